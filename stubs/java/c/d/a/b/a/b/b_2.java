// Stand-in for Play Core's install state (InstallState).
package c.d.a.b.a.b;

public class b_2 {

    private final int installStatus;

    public b_2(int installStatus) {
        this.installStatus = installStatus;
    }

    /** The install status (11 = downloaded, 4 = installed). */
    public int a() {
        return installStatus;
    }
}
