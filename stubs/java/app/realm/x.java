// Stand-in for Realm's query: equal-to conditions on a stored class's columns (a(field, value)), and
// find all (a()).
package app.realm;

import io.realm.internal.OsResults;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.core.DescriptorOrdering;

public class x<E> {

    private final BaseRealm realm;
    private final Class<E> clazz;
    private final Table table;
    private final TableQuery query;

    public x(BaseRealm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        this.table = realm.j.a(clazz).a();
        this.query = new TableQuery(table.c, table, table.nativeWhere(table.b));
    }

    public x<E> a(String fieldName, Object value) {
        // Realm checks that the Realm is open on each condition; this stub checks only in a().
        query.equalTo(table.getColumnKey(fieldName), value);
        return this;
    }

    public y<E> a() {
        realm.checkIfValid();
        return new y<>(realm, OsResults.a(realm.e, query, new DescriptorOrdering()), clazz);
    }
}
