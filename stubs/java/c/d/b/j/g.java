// Stand-in for the Remote Config component: one config object per namespace.
package c.d.b.j;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class g {

    private final Context context;
    private final Map<String, a_2> configs = new HashMap<>();

    public g(Context context) {
        this.context = context;
    }

    public synchronized a_2 a(String namespace) {
        return configs.computeIfAbsent(namespace, name -> new a_2(context));
    }
}
