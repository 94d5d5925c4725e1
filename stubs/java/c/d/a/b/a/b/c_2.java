// Stand-in for Play Core's install-state listener; it is given a b_2.
package c.d.a.b.a.b;

public interface c_2 {
    void a(Object state);
}
