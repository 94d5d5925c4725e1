// Stand-in for Realm's RealmObjectSchema: a stored class's table (b, a()) and column keys in one Realm.
package app.realm;

import app.realm.internal.ColumnInfo;
import io.realm.internal.Table;

/**
 * There is no field editing here, unlike Realm's RealmObjectSchema.
 */
public final class RealmObjectSchema {

    public final Table b;
    final ColumnInfo columnInfo;

    RealmObjectSchema(Table table, ColumnInfo columnInfo) {
        this.b = table;
        this.columnInfo = columnInfo;
    }

    public Table a() {
        return b;
    }
}
