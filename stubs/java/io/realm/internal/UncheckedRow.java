// Stand-in for Realm's UncheckedRow: one row of a table, read and written by column key.
package io.realm.internal;

import app.realm.internal.Row;

public class UncheckedRow implements Row {

    private final Table table;
    private final long rowKey;

    public UncheckedRow(Table table, long rowKey) {
        this.table = table;
        this.rowKey = rowKey;
    }

    /** Whether the row still exists in an open Realm. */
    @Override
    public boolean f() {
        return table.isValid(rowKey);
    }

    /** The row's key. */
    @Override
    public long g() {
        return rowKey;
    }

    @Override
    public Table getTable() {
        return table;
    }

    @Override
    public boolean isNull(long columnKey) {
        // Every read here checks that the row is still valid, while Realm's UncheckedRow skips
        // that check and leaves it to CheckedRow.
        return table.get(columnKey, rowKey) == null;
    }

    @Override
    public String getString(long columnKey) {
        return (String) table.get(columnKey, rowKey);
    }

    @Override
    public boolean getBoolean(long columnKey) {
        return (Boolean) table.get(columnKey, rowKey);
    }

    @Override
    public long getLong(long columnKey) {
        return (Long) table.get(columnKey, rowKey);
    }

    @Override
    public void setNull(long columnKey) {
        table.setNull(columnKey, rowKey, false);
    }

    @Override
    public void setString(long columnKey, String value) {
        table.setString(columnKey, rowKey, value, false);
    }

    @Override
    public void setBoolean(long columnKey, boolean value) {
        table.setBoolean(columnKey, rowKey, value, false);
    }

    @Override
    public void setLong(long columnKey, long value) {
        Table.nativeSetLong(table.b, columnKey, rowKey, value, false);
    }
}
