// Stand-in for Realm's ColumnInfo: the column keys by which a proxy reads and writes its row.
package app.realm.internal;

import io.realm.internal.OsObjectSchemaInfo;

public abstract class ColumnInfo {

    protected ColumnInfo(int columnCount) {
    }

    protected final long addColumnDetails(String javaName, String internalName, OsObjectSchemaInfo objectSchemaInfo) {
        // Here a key is the name's position in the list, or -1 if absent.
        return objectSchemaInfo.getColumnNames().indexOf(internalName);
    }

    protected abstract void copy(ColumnInfo src, ColumnInfo dst);
}
