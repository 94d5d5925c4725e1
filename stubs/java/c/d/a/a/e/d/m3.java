// Stand-in for Remote Config's get-parameter handler: reads values from the activated and default caches.
package c.d.a.a.e.d;

public class m3 {

    /** Activated values. */
    public final y2 a;
    /** Default values. */
    public final y2 b;

    public m3(y2 activated, y2 defaults) {
        a = activated;
        b = defaults;
    }

    /** The key's value as a Long; null when there is no container, no such key, or no number. */
    public static Long a(y2 cache, String key) {
        String value = read(cache, key);
        if (value == null) {
            return null;
        }
        try {
            return Long.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The activated value, else the default, else "". */
    public String a(String key) {
        String value = read(a, key);
        if (value == null) {
            value = read(b, key);
        }
        return value == null ? "" : value;
    }

    private static String read(y2 cache, String key) {
        d3 container = cache.get();
        return container == null ? null : container.configs.optString(key, null);
    }
}
