// Stand-in for Realm's RealmResults: the objects a query found.
package app.realm;

import io.realm.internal.OsResults;

public class y<E> extends d.b.l<E> {

    public y(BaseRealm realm, OsResults results, Class<E> clazz) {
        super(realm, results, clazz);
    }
}
