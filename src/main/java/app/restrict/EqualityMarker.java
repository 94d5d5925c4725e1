/*
 * equals accepts any EqualityMarker and hashCode is a constant taken from the class, so the
 * equals/hashCode contract holds across all instances.
 */
package app.restrict;

import app.realm.RealmMigration;

/**
 * The Realm migration of the kiosk's configuration. Every instance is equal, so two configurations
 * built with it compare equal.
 */
public class EqualityMarker implements RealmMigration {

    @Override
    public boolean equals(Object o) {
        return o instanceof EqualityMarker;
    }

    @Override
    public int hashCode() {
        return EqualityMarker.class.hashCode();
    }
}
