/*
 * Holds the per-object binding that a generated proxy reads: realm, row, whether it is still under
 * construction and whether default values are written. Observers gather in observerPairs until
 * onQueryFinished supplies a row, and are then notified. When the row reports f() on an open
 * shared realm, the observers move into a newly created OsObject and the local list is dropped.
 */
package app.realm;

import app.realm.internal.ObserverPairList;
import app.realm.internal.PendingRow;
import app.realm.internal.Row;
import io.realm.internal.OsObject;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.UncheckedRow;

import java.util.List;

public final class ProxyState<E extends RealmModel> implements PendingRow.FrontEnd {

    public Row row;

    public BaseRealm realm;
    public boolean acceptDefaultValue;
    /**
     * Starts true, so setters on a fresh state take the construction path until something clears
     * the flag.
     */
    public boolean underConstruction = true;
    /**
     * Created at most once, in onQueryFinished, which builds it only while it is still null.
     */
    public OsObject osObject;
    public ObserverPairList<OsObject.ObjectObserverPair> observerPairs = new ObserverPairList<>();

    public ProxyState(E object) {
    }

    /**
     * After the handover observerPairs is null, and from then on the observers live only in
     * osObject.
     */
    public void onQueryFinished(Row newRow) {
        this.row = newRow;
        // Notify the observers registered before the row was available.
        observerPairs.foreach(defaultListener);
        if (newRow.f()) {
            final OsSharedRealm sharedRealm = realm.sharedRealm;
            if (sharedRealm != null && !sharedRealm.isClosed() && row.f() && osObject == null) {
                // Managed objects have a OsObject for holding observers.
                osObject = new OsObject(realm.sharedRealm, (UncheckedRow) row);
                osObject.setObserverPairs(observerPairs);
                observerPairs = null;
            }
        }
    }

    /**
     * Excluded fields are not used.
     *
     * @param excludesFields fields that should be ignored.
     */
    public void setExcludeFields(List<String> excludesFields) {

    }

    public static class ChangeListener implements ObserverPairList.Callback {
        @Override
        public void onCalled(ObserverPairList.ObserverPair observerPair, Object observer) {
            OsObject.ObjectObserverPair castedObserverPair =
                (OsObject.ObjectObserverPair) observerPair;
            // Reports the change with a null second argument, so observers get no change details.
            castedObserverPair.onChange((RealmModel) observer, null);
        }
    }

    public static ChangeListener defaultListener = new ChangeListener();

}
