// Stand-in for Realm's migration, part of a configuration. The schema version never changes here, so
// no migration runs; a configuration compares its migration by equals.
package app.realm;

/**
 * There is no migrate method here, unlike Realm's interface.
 */
public interface RealmMigration {
}
