// Stand-in for Realm's Property: a column of a stored class, handed to the core by a handle.
package io.realm.internal;

import io.realm.RealmFieldType;

public final class Property {

    /** The core keeps a column by its name; values are typed by the accessor that reads them. */
    public static long nativeCreatePersistedProperty(String name, int type, boolean isPrimaryKey, boolean isIndexed) {
        return NativeContext.register(name);
    }

    public static int convertFromRealmFieldType(RealmFieldType fieldType, boolean isRequired) {
        // isRequired is ignored here, while Realm folds it into the returned type as a nullable or
        // required flag.
        return fieldType.ordinal();
    }
}
