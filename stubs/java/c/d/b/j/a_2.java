// Stand-in for FirebaseRemoteConfig: one namespace's config, with its caches, fetch handler and metadata.
package c.d.b.j;

import android.content.Context;

import c.d.a.a.e.d.d3;
import c.d.a.a.e.d.i3;
import c.d.a.a.e.d.k3;
import c.d.a.a.e.d.m3;
import c.d.a.a.e.d.y2;

import java.util.concurrent.Executor;

public class a_2 {

    public final Context a;
    /** Runs on the main looper. */
    public final Executor c_4 = c.d.a.a.g.j.a;
    /** Default values. */
    public final y2 f = new y2();
    public final i3 g;
    public final m3 h;
    public final k3 i;

    public a_2(Context context) {
        a = context;
        i = new k3(context);
        g = new i3(i);
        h = new m3(new y2(), f);
    }

    /** The value of the key: activated, else default, else "". */
    public String a(String key) {
        return h.a(key);
    }

    /** Records the fetch's outcome in the metadata. */
    public void a(c.d.a.a.g.h<d3> task) {
        i.recordFetch(task.d());
    }
}
