// Stand-in for the design library's snackbar manager: shows one snackbar at a time
// and dismisses a timed one when its duration is over.
package a.b.d.t;

import android.os.Handler;
import android.os.Looper;
import android.support.design.widget.Snackbar;

public class t {

    /** A snackbar as the manager sees it. */
    public interface Callback {
        void show();

        void dismiss();
    }

    private static final t INSTANCE = new t();

    private Callback current;
    private Handler timer;

    /** The one manager. */
    public static t b() {
        return INSTANCE;
    }

    /** Shows callback's snackbar in place of the one shown; a timed duration dismisses it afterwards. */
    public void a(int duration, Callback callback) {
        if (current != null) {
            a(current);
        }
        current = callback;
        callback.show();
        if (duration != Snackbar.LENGTH_INDEFINITE) {
            int millis = duration == Snackbar.LENGTH_SHORT ? 1500 : duration == Snackbar.LENGTH_LONG ? 2750 : duration;
            timer = new Handler(Looper.getMainLooper());
            timer.postDelayed(() -> a(callback), millis);
        }
    }

    /** Dismisses callback's snackbar if it is the one shown. */
    public void a(Callback callback) {
        if (callback != current) {
            return;
        }
        if (timer != null) {
            timer.removeCallbacksAndMessages(null);
            timer = null;
        }
        current = null;
        callback.dismiss();
    }
}
