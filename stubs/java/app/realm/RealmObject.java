// Stand-in for Realm's RealmObject: the base of stored objects, and the check whether one is usable.
package app.realm;

import app.realm.internal.RealmObjectProxy;

/**
 * Only the static isValid exists here; Realm's RealmObject also has instance methods.
 */
public abstract class RealmObject implements RealmModel {

    /** An object not bound to a row is valid; a bound one while its row exists in an open Realm. */
    public static boolean isValid(RealmModel object) {
        if (!(object instanceof RealmObjectProxy)) {
            return true;
        }
        return ((RealmObjectProxy) object).realmGet$proxyState().row.f();
    }
}
