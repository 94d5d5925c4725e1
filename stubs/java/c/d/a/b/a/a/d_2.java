// Stand-in for Play Core's in-app update manager: talks to the update service f.
package c.d.a.b.a.a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import c.d.a.b.a.b.c_2;

public class d_2 implements b_2 {

    public final f a;
    public final Context c;

    public d_2(f service, Context context) {
        a = service;
        c = context;
    }

    /** Registers an install-state listener (once, however often it is registered). */
    public void a(c_2 listener) {
        f.LISTENERS.add(listener);
    }

    /** Unregisters an install-state listener. */
    public void b(c_2 listener) {
        f.LISTENERS.remove(listener);
    }

    /** Opens the store's page of this app for the update, with requestCode as result code. */
    public boolean a(a_2 info, int updateType, Activity activity, int requestCode)
            throws IntentSender.SendIntentException {
        activity.startActivityForResult(
                new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + c.getPackageName())), requestCode);
        // This always returns true, with info and updateType ignored; Play Core returns false when
        // the type is not allowed.
        return true;
    }
}
