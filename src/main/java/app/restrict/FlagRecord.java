package app.restrict;

import app.realm.internal.RealmObjectProxy;
import app.realm.u;

/**
 * The update hold (table "UpdateMyApp"): whether the user put an update off, and the app version
 * installed then.
 */
public class FlagRecord extends u {

    private Boolean updateOnHold;
    private Integer appVersion;

    public FlagRecord() {
        // No bytecode step binds a proxy to its row here, so the constructor does it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Boolean getUpdateOnHold() {
        return updateOnHold;
    }

    public void setUpdateOnHold(Boolean value) {
        updateOnHold = value;
    }

    public Integer getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(Integer value) {
        appVersion = value;
    }
}
