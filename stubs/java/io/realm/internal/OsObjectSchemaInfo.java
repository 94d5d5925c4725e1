// Stand-in for Realm's OsObjectSchemaInfo: the schema of one stored class, its name and its columns
// in order; a column's key is its position.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.List;

public class OsObjectSchemaInfo {

    public final long b;

    public OsObjectSchemaInfo(long nativePtr) {
        this.b = nativePtr;
    }

    /** The core's schema of a class is its name followed by its column names. */
    public static long nativeCreateRealmObjectSchema(String className) {
        List<String> names = new ArrayList<>();
        names.add(className);
        return NativeContext.register(names);
    }

    public static void nativeAddProperties(long nativePtr, long[] persistedProperties, long[] computedProperties) {
        List<String> names = names(nativePtr);
        // Computed properties are dropped here, unlike Realm, whose schema also holds them, such
        // as backlinks.
        for (long property : persistedProperties) {
            names.add((String) NativeContext.remove(property));
        }
    }

    @SuppressWarnings("unchecked")
    private static List<String> names(long nativePtr) {
        return (List<String>) NativeContext.get(nativePtr);
    }

    public String getClassName() {
        return names(b).get(0);
    }

    public List<String> getColumnNames() {
        List<String> names = names(b);
        return names.subList(1, names.size());
    }

    public static final class Builder {
        private final long nativePtr;
        private final long[] persistedProperties;
        private int persistedCount;

        public Builder(String className, int persistedPropertyCapacity, int computedPropertyCapacity) {
            nativePtr = nativeCreateRealmObjectSchema(className);
            persistedProperties = new long[persistedPropertyCapacity];
        }

        public Builder addPersistedProperty(String name, RealmFieldType type, boolean isPrimaryKey,
                                            boolean isIndexed, boolean isRequired) {
            // The type, primary key, index and required flags are dropped here; Realm's schema
            // keeps them and enforces them, for example unique primary keys.
            persistedProperties[persistedCount++] = Property.nativeCreatePersistedProperty(name,
                    Property.convertFromRealmFieldType(type, isRequired), isPrimaryKey, isIndexed);
            return this;
        }

        public OsObjectSchemaInfo build() {
            nativeAddProperties(nativePtr, persistedProperties, new long[0]);
            return new OsObjectSchemaInfo(nativePtr);
        }
    }
}
