// Stand-in for Play Core's task: a completed request whose result goes to each success listener.
package c.d.a.b.a.e;

import android.os.Handler;
import android.os.Looper;

public class Task {

    private final Object result;

    public Task(Object result) {
        this.result = result;
    }

    /** Adds a success listener; it hears the result on the main looper. */
    public Task a(a_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(result));
        return this;
    }
}
