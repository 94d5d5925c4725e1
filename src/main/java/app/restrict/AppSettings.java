/*
 * Plain field-backed accessors that AppSettingsRealmProxy overrides to read the row; enabled has
 * no setter here, so only locked is written.
 */
package app.restrict;

import app.realm.u;

/**
 * The kiosk's settings (table "AppSettings"). Unset flags read null.
 */
public class AppSettings extends u {

    private Boolean enabled;
    private Boolean locked;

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
