/*
 * One nullable password field with plain accessors, which PackageRecordRealmProxy overrides to
 * read and write the stored row.
 */
package app.restrict;

import app.realm.u;

/**
 * The kiosk password (table "PackageRecord").
 */
public class PackageRecord extends u {

    private String password;

    public String getPassword() {
        return password;
    }

    public void setPassword(String value) {
        password = value;
    }
}
