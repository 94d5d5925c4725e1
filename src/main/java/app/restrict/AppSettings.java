package app.restrict;

import app.realm.internal.RealmObjectProxy;
import app.realm.u;

/**
 * The kiosk's settings (table "AppSettings"). Unset flags read null.
 */
public class AppSettings extends u {

    private Boolean enabled;
    private Boolean locked;

    public AppSettings() {
        // No bytecode step binds a proxy to its row here, so the constructor does it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Boolean isEnabled() {
        return enabled;
    }

    public Boolean isLocked() {
        return locked;
    }

    public void setLocked(Boolean value) {
        locked = value;
    }
}
