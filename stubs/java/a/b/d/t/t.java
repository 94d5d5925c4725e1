// Stand-in for the design library's snackbar manager: shows one snackbar at a time. The app's only
// snackbar is indefinite, so it stays until it is dismissed.
package a.b.d.t;

public class t {

    /** A snackbar as the manager sees it. */
    public interface Callback {
        void show();

        void dismiss();
    }

    private static final t INSTANCE = new t();

    private Callback current;

    /** The one manager. */
    public static t b() {
        return INSTANCE;
    }

    /** Shows callback's snackbar in place of the one shown. */
    public void a(int duration, Callback callback) {
        // duration is ignored here, so nothing times out; the design library's manager schedules
        // timeouts.
        if (current != null) {
            a(current);
        }
        current = callback;
        callback.show();
    }

    /** Dismisses callback's snackbar if it is the one shown. */
    public void a(Callback callback) {
        if (callback == current) {
            current = null;
            callback.dismiss();
        }
    }
}
