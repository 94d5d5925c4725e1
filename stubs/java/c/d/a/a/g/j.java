// Stand-in for the Tasks API's executors: the main-thread executor.
package c.d.a.a.g;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class j {

    /** Posts to the main looper. */
    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);
}
