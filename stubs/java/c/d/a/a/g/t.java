// Stand-in for the Tasks API's complete-listener wrapper: a listener with the executor it runs on.
package c.d.a.a.g;

import java.util.concurrent.Executor;

public class t<TResult> {

    private final Executor executor;
    private final c_2<TResult> listener;

    public t(Executor executor, c_2<TResult> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    /** Runs the listener with the completed task on the executor. */
    public void a(h<TResult> task) {
        executor.execute(() -> listener.a(task));
    }
}
