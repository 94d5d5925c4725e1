// Stand-in for the Tasks API's Task: the outcome of an asynchronous operation.
package c.d.a.a.g;

import android.app.Activity;

import java.util.concurrent.Executor;

public abstract class h<TResult> {

    /** Whether the task completed without error. */
    public abstract boolean d();

    /** The result; IllegalStateException if not complete, a RuntimeException wrapping the error if it failed. */
    public abstract TResult b();

    /** Continue-with-task: runs the continuation with this task once it completes either way. */
    public abstract <R> h<R> b(Executor executor, a_2<TResult, h<R>> continuation);

    /** On-success-task: runs the continuation with the result; a failure passes through. */
    public abstract <R> h<R> a(Executor executor, g<TResult, R> continuation);

    /** Adds a complete listener bound to the activity; it runs on the main thread. */
    public abstract h<TResult> a(Activity activity, c_2<TResult> listener);
}
