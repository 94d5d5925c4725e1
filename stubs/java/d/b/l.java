// Stand-in for Realm's ordered results: the objects a query found, loaded on first use, in
// insertion order.
package d.b;

import app.realm.BaseRealm;
import io.realm.internal.OsResults;

import java.util.Iterator;

public abstract class l<E> {

    public final BaseRealm b;
    public final OsResults e;

    private final Class<E> clazz;

    protected l(BaseRealm realm, OsResults results, Class<E> clazz) {
        this.b = realm;
        this.e = results;
        this.clazz = clazz;
    }

    private OsResults loaded() {
        b.checkIfValid();
        if (!e.f) {
            OsResults.nativeEvaluateQueryIfNeeded(e.b, false);
            e.notifyChangeListeners(0L);
        }
        return e;
    }

    public int size() {
        return loaded().size();
    }

    /** The first object; IndexOutOfBoundsException when there is none. */
    public E b() {
        return get(0);
    }

    private E get(int index) {
        return b.newProxy(clazz, loaded().getUncheckedRow(index));
    }

    public class a_2 implements Iterator<E> {

        private int index;

        @Override
        public boolean hasNext() {
            return index < size();
        }

        @Override
        public E next() {
            // The index is not checked here; Realm's iterator turns an index past the end into
            // NoSuchElementException.
            return get(index++);
        }
    }
}
