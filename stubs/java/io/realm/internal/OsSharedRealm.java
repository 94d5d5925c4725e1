// Stand-in for Realm's OsSharedRealm: one open database file, its tables and its write transaction.
// A commit writes the tables to the file; opening the file again reads them back.
package io.realm.internal;

import io.realm.exceptions.RealmError;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class OsSharedRealm {

    public final OsSchemaInfo schemaInfo;

    private final File file;
    private final Map<String, Table> tables = new HashMap<>();
    private boolean closed;
    private boolean inTransaction;

    public OsSharedRealm(String path, OsSchemaInfo schemaInfo) {
        this.file = new File(path);
        this.schemaInfo = schemaInfo;
        for (OsObjectSchemaInfo info : schemaInfo.getObjectSchemaInfos()) {
            tables.put(info.getClassName(), new Table(this, info));
        }
        if (file.exists()) {
            read();
        }
    }

    public Table getTable(String name) {
        return tables.get(name);
    }

    public boolean isClosed() {
        return closed;
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    public void beginTransaction() {
        // A second begin is accepted here, while Realm refuses to begin a write transaction while
        // one is already open.
        inTransaction = true;
    }

    public void commitTransaction() {
        // This writes even when no transaction is open, where Realm refuses to commit a write
        // transaction that does not exist.
        write();
        inTransaction = false;
    }

    public void close() {
        closed = true;
        for (Table table : tables.values()) {
            NativeContext.remove(table.b);
        }
    }

    @SuppressWarnings("unchecked")
    private void read() {
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            Map<String, List<Object[]>> stored = (Map<String, List<Object[]>>) in.readObject();
            for (Map.Entry<String, List<Object[]>> entry : stored.entrySet()) {
                Table table = tables.get(entry.getKey());
                for (Object[] row : entry.getValue()) {
                    table.putRow(row);
                }
            }
        } catch (IOException | ClassNotFoundException e) {
            throw new RealmError("Could not read " + file + ": " + e);
        }
    }

    private void write() {
        HashMap<String, List<Object[]>> stored = new HashMap<>();
        for (Table table : tables.values()) {
            stored.put(table.getName(), new ArrayList<>(table.rows.values()));
        }
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(stored);
        } catch (IOException e) {
            throw new RealmError("Could not write " + file + ": " + e);
        }
    }
}
