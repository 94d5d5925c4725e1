// Stand-in for Play Core's task success listener.
package c.d.a.b.a.e;

public interface a_2 {
    void a(Object result);
}
