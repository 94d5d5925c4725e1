// Stand-in for the Tasks API's listener queue: the listeners a task runs once complete.
package c.d.a.a.g;

import java.util.ArrayDeque;

public final class q<TResult> {

    private final ArrayDeque<t<TResult>> pending = new ArrayDeque<>();

    public synchronized void a(t<TResult> listener) {
        pending.add(listener);
    }

    /** Hands the completed task to every queued listener, emptying the queue. */
    void runAll(h<TResult> task) {
        t<TResult> next;
        while ((next = poll()) != null) {
            next.a(task);
        }
    }

    private synchronized t<TResult> poll() {
        return pending.poll();
    }
}
