// Plain stand-in for the crash-reporting kit (Crashlytics): it reports nowhere.
package c.b.a;

import android.content.Context;
import d.a.a.a.l;

public class a_2 extends l {

    @Override
    protected void start(Context context) {
        // Nothing to set up: no crash reports are sent anywhere.
    }
}
