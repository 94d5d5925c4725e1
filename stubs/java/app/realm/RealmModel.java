// Stand-in for Realm's RealmModel: a class whose objects are stored in a Realm.
package app.realm;

public interface RealmModel extends d.b.t {
}
