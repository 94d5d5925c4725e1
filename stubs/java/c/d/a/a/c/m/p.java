// Stand-in for the Play services precondition checks.
package c.d.a.a.c.m;

public final class p {

    /** Returns reference, or throws NullPointerException when it is null. */
    public static <T> T a(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
