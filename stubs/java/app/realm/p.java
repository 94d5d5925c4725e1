// Stand-in for Realm's instance cache: one Realm per file on each thread, counted, all of them on one
// open file. The file is closed when its last Realm is.
package app.realm;

import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;

import java.util.HashMap;
import java.util.Map;

public final class p {

    private static final ThreadLocal<Map<String, n>> threadRealms = ThreadLocal.withInitial(HashMap::new);
    private static final Map<String, OsSharedRealm> openFiles = new HashMap<>();
    private static final Map<String, Integer> fileUsers = new HashMap<>();

    static synchronized n a(r configuration) {
        String path = configuration.canonicalPath;
        n realm = threadRealms.get().get(path);
        if (realm == null) {
            OsSharedRealm sharedRealm = openFiles.get(path);
            if (sharedRealm == null) {
                // schemaVersion and migration are never applied here; Realm migrates the file or
                // throws on a version mismatch.
                sharedRealm = new OsSharedRealm(path, new OsSchemaInfo(DefaultRealmModuleMediator.schemaInfos.values()));
                openFiles.put(path, sharedRealm);
            }
            realm = new n(configuration, sharedRealm);
            threadRealms.get().put(path, realm);
            fileUsers.merge(path, 1, Integer::sum);
        } else if (!realm.configuration.equals(configuration)) {
            // The configuration is checked against this thread's Realm only; Realm also rejects a
            // different configuration for the same file opened on another thread.
            throw new IllegalArgumentException("Configurations cannot be different if used to open the same file.");
        }
        realm.openCount++;
        return realm;
    }

    /** Closes the Realm once; closing one that is closed already does nothing. */
    static synchronized void a(n realm) {
        if (realm.openCount == 0 || --realm.openCount > 0) {
            return;
        }
        String path = realm.configuration.canonicalPath;
        threadRealms.get().remove(path);
        if (fileUsers.merge(path, -1, Integer::sum) == 0) {
            fileUsers.remove(path);
            openFiles.remove(path).close();
        }
    }

    /** How often the Realm of this configuration is open on this thread. */
    public static int b(r configuration) {
        n realm = threadRealms.get().get(configuration.canonicalPath);
        return realm == null ? 0 : realm.openCount;
    }
}
