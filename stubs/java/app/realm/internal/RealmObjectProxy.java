// Stand-in for Realm's RealmObjectProxy: a stored object bound to its row.
package app.realm.internal;

import app.realm.ProxyState;

public interface RealmObjectProxy {

    void realm$injectObjectContext();

    ProxyState<?> realmGet$proxyState();
}
