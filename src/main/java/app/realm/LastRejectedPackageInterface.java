/*
 * Covers just the package name, read by getPackageName and written by setPackageName.
 */
package app.realm;

/**
 * The accessors of the "lastRejectedPackage" table that its proxy overrides.
 */
public interface LastRejectedPackageInterface {

    String getPackageName();

    void setPackageName(String value);
}
