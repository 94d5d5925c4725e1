// Stand-in for Realm's Table: the rows of one stored class, kept by row key in insertion order.
package io.realm.internal;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class Table {

    public final long b;
    public final NativeContext c = NativeContext.dummyContext;

    private final String name;
    private final List<String> columnNames;
    private final OsSharedRealm sharedRealm;
    final LinkedHashMap<Long, Object[]> rows = new LinkedHashMap<>();
    private long nextRowKey;

    Table(OsSharedRealm sharedRealm, OsObjectSchemaInfo schemaInfo) {
        this.sharedRealm = sharedRealm;
        this.name = schemaInfo.getClassName();
        this.columnNames = schemaInfo.getColumnNames();
        this.b = NativeContext.register(this);
    }

    public String getName() {
        return name;
    }

    public long getColumnKey(String columnName) {
        return columnNames.indexOf(columnName);
    }

    /** Stored objects change only inside a write transaction. */
    public void checkImmutable() {
        if (!sharedRealm.isInTransaction()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    public long addRow() {
        checkImmutable();
        return putRow(new Object[columnNames.size()]);
    }

    long putRow(Object[] values) {
        rows.put(nextRowKey, values);
        return nextRowKey++;
    }

    public void removeRow(long rowKey) {
        checkImmutable();
        rows.remove(rowKey);
    }

    boolean isValid(long rowKey) {
        return !sharedRealm.isClosed() && rows.containsKey(rowKey);
    }

    Object get(long columnKey, long rowKey) {
        if (!isValid(rowKey)) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted?");
        }
        return rows.get(rowKey)[(int) columnKey];
    }

    private void set(long columnKey, long rowKey, Object value) {
        checkImmutable();
        get(columnKey, rowKey);
        rows.get(rowKey)[(int) columnKey] = value;
    }

    /**
     * No column type or required check is made here, while Realm rejects null in a required
     * column.
     */
    public void setNull(long columnKey, long rowKey, boolean isDefault) {
        set(columnKey, rowKey, null);
    }

    public void setString(long columnKey, long rowKey, String value, boolean isDefault) {
        set(columnKey, rowKey, value);
    }

    public void setBoolean(long columnKey, long rowKey, boolean value, boolean isDefault) {
        set(columnKey, rowKey, value);
    }

    public static void nativeSetLong(long nativeTablePtr, long columnKey, long rowKey, long value, boolean isDefault) {
        ((Table) NativeContext.get(nativeTablePtr)).set(columnKey, rowKey, value);
    }

    /** A new query on this table: the list of conditions a row must meet, adopted by a TableQuery. */
    public long nativeWhere(long nativeTablePtr) {
        return NativeContext.register(new ArrayList<>());
    }
}
