// Stand-in for Realm's PendingRow: the row of an asynchronous query; FrontEnd is what waits for it.
package app.realm.internal;

/**
 * Not a Row here, unlike Realm's PendingRow.
 */
public final class PendingRow {

    public interface FrontEnd {
    }
}
