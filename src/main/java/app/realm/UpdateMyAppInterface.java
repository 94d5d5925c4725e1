/*
 * Covers the update-hold flag and the app version, both boxed so that either can be null.
 */
package app.realm;

/**
 * The accessors of the "UpdateMyApp" table that its proxy overrides.
 */
public interface UpdateMyAppInterface {

    Boolean getUpdateOnHold();

    void setUpdateOnHold(Boolean value);

    Integer getAppVersion();

    void setAppVersion(Integer value);
}
