/*
 * SettingsActivity creates rows with addedByUser true and deletes only those. LockService matches
 * rows by package name alone, so an entry added by an admin or the developer still lets an app
 * through. The three flags have setters only.
 */
package app.restrict;

import app.realm.u;

/**
 * A package the kiosk lets through (table "allowedApps"), added by the user, an admin or the
 * developer.
 */
public class WhitelistEntry extends u {

    private String packageName;
    private Boolean addedByUser;
    private Boolean addedByAdmin;
    private Boolean addedByDeveloper;

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String value) {
        packageName = value;
    }

    public void setAddedByUser(Boolean value) {
        addedByUser = value;
    }

    public void setAddedByAdmin(Boolean value) {
        addedByAdmin = value;
    }

    public void setAddedByDeveloper(Boolean value) {
        addedByDeveloper = value;
    }
}
