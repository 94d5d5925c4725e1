// Stand-in for Realm's ObserverPairList: observers, each paired with what it observes.
package app.realm.internal;

import java.util.ArrayList;
import java.util.List;

public class ObserverPairList<T extends ObserverPairList.ObserverPair> {

    private final List<T> pairs = new ArrayList<>();

    /**
     * There is no add here, so foreach never calls back.
     */
    public void foreach(Callback callback) {
        for (T pair : pairs) {
            callback.onCalled(pair, pair.observer);
        }
    }

    public static class ObserverPair {
        public Object observer;
    }

    public interface Callback {
        void onCalled(ObserverPair pair, Object observer);
    }
}
