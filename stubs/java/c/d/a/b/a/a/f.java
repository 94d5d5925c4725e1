// Plain stand-in for the Play store's update service: no store is reached. One process-wide
// state (no update until a test sets one) answers update requests and install progress.
package c.d.a.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import c.d.a.b.a.b.c_2;
import c.d.a.b.a.e.Task;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public class f {

    /** Registered install-state listeners. */
    static final Set<c_2> LISTENERS = new LinkedHashSet<>();

    private static int updateAvailability = 1;
    private static int installStatus = 0;

    public f(Context context) {
    }

    /** A task handing the current update info (a_2) to its success listeners. */
    public Task a(String packageName) {
        return new Task(new a_2(updateAvailability, installStatus));
    }

    /** Completes a downloaded update (install status 11): it becomes installed (4), with no update left. */
    public void b(String packageName) {
        if (installStatus == 11) {
            setState(1, 4);
        }
    }

    /** Test hook: sets the store's state and tells the registered listeners the new install status. */
    public static void setState(int updateAvailability, int installStatus) {
        f.updateAvailability = updateAvailability;
        f.installStatus = installStatus;
        c.d.a.b.a.b.b_2 state = new c.d.a.b.a.b.b_2(installStatus);
        new Handler(Looper.getMainLooper()).post(() -> {
            for (c_2 listener : new ArrayList<>(LISTENERS)) {
                listener.a(state);
            }
        });
    }
}
