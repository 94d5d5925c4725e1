// Stand-in for the crash-reporting framework's entry point (Fabric): starts kits once per process.
package d.a.a.a;

import android.content.Context;
import java.util.HashSet;
import java.util.Set;

public class f {

    private static final Set<Class<?>> STARTED = new HashSet<>();

    /** Starts each kit whose class has not been started yet in this process. */
    public static synchronized void a(Context context, l... kits) {
        for (l kit : kits) {
            // Fabric ignores later calls entirely; here new kit classes still start.
            if (STARTED.add(kit.getClass())) {
                kit.start(context);
            }
        }
    }
}
