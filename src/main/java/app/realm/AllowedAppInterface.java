/*
 * Setters cover who added the package (user, admin or developer) and a drawable resource; only the
 * package name has a getter.
 */
package app.realm;

/**
 * The accessors of the "allowedApps" table that its proxy overrides.
 */
public interface AllowedAppInterface {

    String getPackageName();

    void setPackageName(String value);

    void setAddedByUser(Boolean value);

    void setAddedByAdmin(Boolean value);

    void setAddedByDeveloper(Boolean value);

    void setDrawableResource(String value);
}
