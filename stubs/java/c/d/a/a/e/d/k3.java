// Stand-in for Remote Config's metadata client: settings and the last fetch's outcome, in SharedPreferences.
package c.d.a.a.e.d;

import android.content.Context;
import android.content.SharedPreferences;

import c.d.b.j.f;

public class k3 {

    public final SharedPreferences a;

    public k3(Context context) {
        a = context.getSharedPreferences("remote_config_metadata", Context.MODE_PRIVATE);
    }

    /** Stores the settings. */
    public void a(f settings) {
        a.edit()
                .putBoolean("is_developer_mode_enabled", settings.a)
                .putLong("minimum_fetch_interval_in_seconds", settings.c_4)
                .apply();
    }

    /** Records the last fetch's status ("success" or "failure") and time (now, in milliseconds). */
    public void recordFetch(boolean success) {
        a.edit()
                .putString("last_fetch_status", success ? "success" : "failure")
                .putLong("last_fetch_time_in_millis", System.currentTimeMillis())
                .apply();
    }
}
