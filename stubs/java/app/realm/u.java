// Stand-in for the Realm model base that the stored models extend.
package app.realm;

import app.realm.internal.RealmObjectProxy;

public abstract class u extends RealmObject {

    /**
     * No bytecode step binds a proxy to its row here, so every model's construction does it: the
     * proxy's own constructor needs its proxyState by then.
     */
    protected u() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /** Deletes this object's row; the object is invalid afterwards. Needs a write transaction. */
    public final void d() {
        if (!(this instanceof RealmObjectProxy)) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        ProxyState<?> proxyState = ((RealmObjectProxy) this).realmGet$proxyState();
        proxyState.realm.checkIfValid();
        proxyState.row.getTable().removeRow(proxyState.row.g());
    }
}
