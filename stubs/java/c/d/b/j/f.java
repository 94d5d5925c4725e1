// Stand-in for FirebaseRemoteConfigSettings.
package c.d.b.j;

import c.d.a.a.e.d.i3;

public class f {

    /** Developer mode. */
    public final boolean a;
    /** Minimum fetch interval, in seconds. */
    public final long c_4;

    public f(a_2 builder, Object unused) {
        a = builder.a;
        c_4 = builder.c_4;
    }

    /** Settings builder. */
    public static class a_2 {
        public boolean a;
        public long c_4 = i3.m;
    }
}
