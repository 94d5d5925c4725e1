// Stand-in for the Tasks API's task implementation: completes once, with a result or an error.
package c.d.a.a.g;

import android.app.Activity;

import java.util.concurrent.Executor;

public class e0<TResult> extends h<TResult> {

    /** Listeners to run once the task is complete. */
    public final q<TResult> b = new q<>();

    private boolean complete;
    private TResult result;
    private Exception error;

    public e0<TResult> setResult(TResult value) {
        finish(value, null);
        return this;
    }

    public void setException(Exception e) {
        finish(null, e);
    }

    private void finish(TResult value, Exception e) {
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            error = e;
        }
        f();
    }

    /** Runs the queued listeners if the task is complete. */
    public void f() {
        synchronized (this) {
            if (!complete) {
                return;
            }
        }
        b.runAll(this);
    }

    @Override
    public synchronized boolean d() {
        return complete && error == null;
    }

    @Override
    public synchronized TResult b() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (error != null) {
            // This is a plain RuntimeException; the Tasks API throws RuntimeExecutionException,
            // its subclass.
            throw new RuntimeException(error);
        }
        return result;
    }

    @Override
    public <R> h<R> b(Executor executor, a_2<TResult, h<R>> continuation) {
        e0<R> next = new e0<>();
        b.a(new t<>(executor, task -> {
            try {
                next.follow(continuation.a(task));
            } catch (Exception e) {
                next.setException(e);
            }
        }));
        f();
        return next;
    }

    @Override
    public <R> h<R> a(Executor executor, g<TResult, R> continuation) {
        e0<R> next = new e0<>();
        b.a(new t<>(executor, task -> {
            if (error != null) {
                next.setException(error);
                return;
            }
            try {
                next.follow(continuation.a(result));
            } catch (Exception e) {
                next.setException(e);
            }
        }));
        f();
        return next;
    }

    @Override
    public h<TResult> a(Activity activity, c_2<TResult> listener) {
        b.a(new t<>(j.a, task -> {
            // The activity is checked only when the listener runs, so it still runs after the
            // activity stops; the Tasks API drops such listeners at the activity's onStop.
            if (!activity.isDestroyed()) {
                listener.a(task);
            }
        }));
        f();
        return this;
    }

    /** Completes this task as the given one completes. */
    private void follow(h<TResult> source) {
        e0<TResult> other = (e0<TResult>) source;
        other.b.a(new t<>(Runnable::run, done -> finish(other.result, other.error)));
        other.f();
    }
}
