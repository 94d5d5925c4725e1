// Stand-in for Realm's TableQuery: the rows of a table that meet every condition.
package io.realm.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;

public class TableQuery {

    private final Table table;
    private final List<Predicate<Object[]>> conditions;

    @SuppressWarnings("unchecked")
    public TableQuery(NativeContext context, Table table, long nativeQueryPtr) {
        this.table = table;
        this.conditions = (List<Predicate<Object[]>>) NativeContext.remove(nativeQueryPtr);
    }

    public TableQuery equalTo(long columnKey, Object value) {
        // Values are compared with equals, so an Integer never matches a stored Long, while
        // Realm's typed equalTo compares numbers by value.
        conditions.add(row -> Objects.equals(row[(int) columnKey], value));
        return this;
    }

    Table getTable() {
        return table;
    }

    List<Long> find() {
        List<Long> rowKeys = new ArrayList<>();
        for (Map.Entry<Long, Object[]> row : table.rows.entrySet()) {
            if (conditions.stream().allMatch(condition -> condition.test(row.getValue()))) {
                rowKeys.add(row.getKey());
            }
        }
        return rowKeys;
    }
}
