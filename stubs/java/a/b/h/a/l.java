// Stand-in for the app-compat base activity (AppCompatActivity) that MainActivity extends.
package a.b.h.a;

import android.app.Activity;

/**
 * Empty here, unlike AppCompatActivity, which adds a support action bar.
 */
public class l extends Activity {
}
