/*
 * LockService deletes every such row before creating one with the rejected name, so at most one is
 * expected.
 */
package app.restrict;

import app.realm.u;

/**
 * The last package the lock service kept out (table "lastRejectedPackage").
 */
public class RestrictedEntry extends u {

    private String packageName;

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String value) {
        packageName = value;
    }
}
