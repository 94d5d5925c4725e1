// Stand-in for the Tasks API's Continuation.
package c.d.a.a.g;

public interface a_2<TResult, TContinuationResult> {
    TContinuationResult a(h<TResult> task) throws Exception;
}
