// Stand-in for Realm's Row: one stored object's row; f() whether it is still valid, g() its key.
package app.realm.internal;

import io.realm.internal.Table;

/**
 * Only string, boolean and long columns exist here, unlike Realm's Row.
 */
public interface Row {

    boolean f();

    long g();

    Table getTable();

    boolean isNull(long columnKey);

    String getString(long columnKey);

    boolean getBoolean(long columnKey);

    long getLong(long columnKey);

    void setNull(long columnKey);

    void setString(long columnKey, String value);

    void setBoolean(long columnKey, boolean value);

    void setLong(long columnKey, long value);
}
