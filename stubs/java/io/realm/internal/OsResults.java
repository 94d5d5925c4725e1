// Stand-in for Realm's OsResults: the rows a query found, evaluated once when first needed.
package io.realm.internal;

import io.realm.internal.core.DescriptorOrdering;

import java.util.List;

public final class OsResults {

    public final long b;
    /** Whether the results are loaded: evaluated and announced. */
    public boolean f;

    private final TableQuery query;
    private List<Long> rowKeys;

    private OsResults(TableQuery query) {
        this.query = query;
        this.b = NativeContext.register(this);
    }

    public static OsResults a(OsSharedRealm sharedRealm, TableQuery query, DescriptorOrdering ordering) {
        return new OsResults(query);
    }

    public static void nativeEvaluateQueryIfNeeded(long nativePtr, boolean wantsNotifications) {
        // Evaluated once: the core lets go of the results then.
        OsResults results = (OsResults) NativeContext.remove(nativePtr);
        // The query runs at most once here, so later changes to the table never show, while
        // Realm's results stay live and follow changes.
        if (results != null) {
            results.rowKeys = results.query.find();
        }
    }

    /** The first notification, with no change set (0), marks the results loaded. */
    public void notifyChangeListeners(long nativeChangeSetPtr) {
        f = true;
    }

    public int size() {
        return rowKeys.size();
    }

    public UncheckedRow getUncheckedRow(int index) {
        return new UncheckedRow(query.getTable(), rowKeys.get(index));
    }
}
