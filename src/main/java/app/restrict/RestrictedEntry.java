package app.restrict;

import app.realm.internal.RealmObjectProxy;
import app.realm.u;

/**
 * The last package the lock service kept out (table "lastRejectedPackage").
 */
public class RestrictedEntry extends u {

    private String packageName;

    public RestrictedEntry() {
        // No bytecode step binds a proxy to its row here, so the constructor does it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String value) {
        packageName = value;
    }
}
