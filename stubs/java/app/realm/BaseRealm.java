// Stand-in for Realm's BaseRealm: an open Realm's configuration, file and schema, and the context by
// which a new proxy finds its row while it is constructed.
package app.realm;

import app.realm.internal.ColumnInfo;
import app.realm.internal.Row;
import io.realm.internal.OsSharedRealm;

import java.util.List;

public abstract class BaseRealm {

    public static final ThreadLocal<RealmObjectContext> objectContext = new ThreadLocal<>();

    public final r configuration;
    public final OsSharedRealm sharedRealm;
    /** The same shared realm, under the name the app's code reads. */
    public final OsSharedRealm e;
    public final RealmSchema j;

    /** How often this Realm is open on its thread; kept by p. */
    int openCount;

    BaseRealm(r configuration, OsSharedRealm sharedRealm) {
        this.configuration = configuration;
        this.sharedRealm = sharedRealm;
        this.e = sharedRealm;
        this.j = new RealmSchema(sharedRealm);
    }

    public void checkIfValid() {
        // There is no thread check here; Realm also throws when an instance is used from a thread
        // other than the one that opened it.
        if (openCount == 0 || sharedRealm.isClosed()) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    public void b() {
        checkIfValid();
    }

    /** A proxy of the class over the row: its constructor takes the row from the object context. */
    public <E> E newProxy(Class<E> clazz, Row row) {
        RealmObjectContext context = new RealmObjectContext();
        context.realm = this;
        context.row = row;
        context.columnInfo = j.a(clazz).columnInfo;
        objectContext.set(context);
        try {
            return DefaultRealmModuleMediator.newInstance(clazz);
        } finally {
            objectContext.remove();
        }
    }

    public static final class RealmObjectContext {
        public BaseRealm realm;
        public Row row;
        public ColumnInfo columnInfo;
        public boolean acceptDefaultValue;
        public List<String> excludedFields;
    }
}
