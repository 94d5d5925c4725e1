package app.restrict;

import app.realm.internal.RealmObjectProxy;
import app.realm.u;

/**
 * The kiosk password (table "PackageRecord").
 */
public class PackageRecord extends u {

    private String password;

    public PackageRecord() {
        // No bytecode step binds a proxy to its row here, so the constructor does it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String value) {
        password = value;
    }
}
