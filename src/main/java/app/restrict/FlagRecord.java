/*
 * Plain boxed fields with matching getters and setters, and DefaultRealmModuleMediator pairs this
 * class with UpdateMyAppRealmProxy; the boxed types let a field that was never set read null.
 */
package app.restrict;

import app.realm.u;

/**
 * The update hold (table "UpdateMyApp"): whether the user put an update off, and the app version
 * installed then.
 */
public class FlagRecord extends u {

    private Boolean updateOnHold;
    private Integer appVersion;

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
