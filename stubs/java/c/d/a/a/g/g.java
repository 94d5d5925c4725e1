// Stand-in for the Tasks API's SuccessContinuation.
package c.d.a.a.g;

public interface g<TResult, TContinuationResult> {
    h<TContinuationResult> a(TResult result) throws Exception;
}
