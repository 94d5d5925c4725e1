// Stand-in for the Realm object database's native context. The database's core is Android-only, so
// its part is played by Java objects here; this keeps the handles by which the two sides name them.
package io.realm.internal;

import java.util.HashMap;
import java.util.Map;

public final class NativeContext {

    static final NativeContext dummyContext = new NativeContext();

    private static final Map<Long, Object> objects = new HashMap<>();
    private static long lastHandle;

    static synchronized long register(Object object) {
        objects.put(++lastHandle, object);
        return lastHandle;
    }

    static synchronized Object get(long handle) {
        return objects.get(handle);
    }

    /** Gives the object up: a handle the core consumes is not looked up again. */
    static synchronized Object remove(long handle) {
        return objects.remove(handle);
    }
}
