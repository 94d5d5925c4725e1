// Stand-in for Realm's OsObject: holds the observers of one stored object.
package io.realm.internal;

import app.realm.RealmModel;
import app.realm.internal.ObserverPairList;

public class OsObject {

    private ObserverPairList<ObjectObserverPair> observerPairs;

    /**
     * Empty here, unlike Realm, whose constructor binds this object to the row's native object.
     */
    public OsObject(OsSharedRealm sharedRealm, UncheckedRow row) {
    }

    public void setObserverPairs(ObserverPairList<ObjectObserverPair> observerPairs) {
        this.observerPairs = observerPairs;
    }

    public abstract static class ObjectObserverPair extends ObserverPairList.ObserverPair {
        public abstract void onChange(RealmModel object, Object changeSet);
    }
}
