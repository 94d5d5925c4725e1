// Stand-in for Realm's RealmError: the database could not read or write its file.
package io.realm.exceptions;

public class RealmError extends Error {

    public RealmError(String detailMessage) {
        super(detailMessage);
    }
}
