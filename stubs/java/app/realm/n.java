// Stand-in for Realm: set-up and the default Realm (g()), write transactions (a() begins, c() commits)
// and new stored objects (a(Class)).
package app.realm;

import android.content.Context;

import io.realm.internal.OsSharedRealm;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.io.Closeable;

public class n extends BaseRealm implements Closeable {

    private static r defaultConfiguration;

    n(r configuration, OsSharedRealm sharedRealm) {
        super(configuration, sharedRealm);
    }

    public static synchronized void b(Context context) {
        // Only the context is kept here; Realm.init also loads Realm's native library.
        d.b.a_2.h = context.getApplicationContext();
    }

    public static synchronized void a(r configuration) {
        // Null is accepted here, whereas Realm's setDefaultConfiguration throws on null.
        defaultConfiguration = configuration;
    }

    public static synchronized r f() {
        return defaultConfiguration;
    }

    /** The default Realm, opened once more on this thread. */
    public static n g() {
        r configuration = f();
        if (d.b.a_2.h == null || configuration == null) {
            throw new IllegalStateException("Call n.b(context) and n.a(configuration) before opening the default Realm.");
        }
        return p.a(configuration);
    }

    public void a() {
        checkIfValid();
        sharedRealm.beginTransaction();
    }

    public void c() {
        checkIfValid();
        sharedRealm.commitTransaction();
    }

    public <E extends RealmModel> E a(Class<E> clazz) {
        checkIfValid();
        Table table = j.a(clazz).a();
        return newProxy(clazz, new UncheckedRow(table, table.addRow()));
    }

    @Override
    public void close() {
        p.a(this);
    }
}
