// Stand-in for the Tasks API's OnCompleteListener.
package c.d.a.a.g;

public interface c_2<TResult> {
    void a(h<TResult> task);
}
