/*
 * Maps a restricted entry onto one row of the Realm table "lastRejectedPackage", whose only column
 * is the string PackageName. The schema is assembled from native Property and OsObjectSchemaInfo
 * calls rather than a builder. LastRejectedPackageColumnInfo resolves the column name to a key,
 * which the getter and setter then use. realm$injectObjectContext has to run before any accessor,
 * toString, hashCode or equals, because each of them dereferences proxyState.
 */
package app.realm;

import app.realm.internal.ColumnInfo;
import app.realm.internal.RealmObjectProxy;
import app.realm.internal.Row;
import app.restrict.RestrictedEntry;
import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;

public class LastRejectedPackageRealmProxy extends RestrictedEntry
    implements RealmObjectProxy, LastRejectedPackageInterface {

    public static final OsObjectSchemaInfo schemaInfo;

    static {
        // One slot for the single persisted property and none for computed ones. The array sizes
        // must match the number of native properties created before nativeAddProperties reads
        // them.
        long[] persistedProperties = new long[1];
        long[] computedProperties = new long[0];
        // Creates a native STRING property that is not required, not a primary key and not
        // indexed. The returned long is a native handle kept in the array for nativeAddProperties.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("PackageName",
                Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        // Wraps a native schema for the object type. info.b is the native pointer to which the
        // property handles are then attached.
        OsObjectSchemaInfo info = new OsObjectSchemaInfo(OsObjectSchemaInfo.nativeCreateRealmObjectSchema("lastRejectedPackage"));
        OsObjectSchemaInfo.nativeAddProperties(info.b, persistedProperties, computedProperties);
        schemaInfo = info;
    }

    public static final class LastRejectedPackageColumnInfo extends ColumnInfo {
        public long packageNameColKey;

        /**
         * Sized for one column. The type name and property name must match those used in the
         * static schema, because the key is found by name.
         */
        public LastRejectedPackageColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("lastRejectedPackage");
            this.packageNameColKey = this.addColumnDetails("PackageName", "PackageName", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final LastRejectedPackageColumnInfo srcInfo = (LastRejectedPackageColumnInfo) src;
            final LastRejectedPackageColumnInfo dstInfo = (LastRejectedPackageColumnInfo) dst;
            dstInfo.packageNameColKey = srcInfo.packageNameColKey;
        }
    }

    public LastRejectedPackageColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext fills it. Its non-null value is what makes later
     * injection calls return early.
     */
    public ProxyState<RestrictedEntry> proxyState;

    public LastRejectedPackageRealmProxy() {
        proxyState.underConstruction = false;
    }

    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }

        BaseRealm.RealmObjectContext contextData = BaseRealm.objectContext.get();
        columnInfo = (LastRejectedPackageColumnInfo) contextData.columnInfo;
        proxyState = new ProxyState<RestrictedEntry>(this);
        proxyState.realm = contextData.realm;
        proxyState.row = contextData.row;
        proxyState.acceptDefaultValue = contextData.acceptDefaultValue;
        proxyState.setExcludeFields(contextData.excludedFields);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String getPackageName() {
        // Validates the realm and then reads the string cell by the key resolved in
        // LastRejectedPackageColumnInfo.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.packageNameColKey);
    }

    @Override
    public void setPackageName(String value) {
        // While under construction the write goes through the table with the trailing true flag,
        // or nothing is written at all if acceptDefaultValue is false. Afterwards it goes through
        // the row, after a validity check.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.packageNameColKey, row.g(), true);
            } else {
                row.getTable().setString(columnInfo.packageNameColKey, row.g(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.packageNameColKey);
            return;
        }
        proxyState.row.setString(columnInfo.packageNameColKey, value);
    }

    /**
     * Produces the column-info type that realm$injectObjectContext casts its context's columnInfo
     * to.
     */
    public static LastRejectedPackageColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LastRejectedPackageColumnInfo(schemaInfo);
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For package "a" this yields lastRejectedPackage = proxy[{PackageName:a}]. A null package
        // prints as {PackageName:null}.
        StringBuilder stringBuilder = new StringBuilder("lastRejectedPackage = proxy[");
        stringBuilder.append("{PackageName:");
        stringBuilder.append(getPackageName() != null ? getPackageName() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Combines realm path, table name and row key with the 17/31 scheme. This keeps hashCode
        // consistent with equals, which compares the same three values.
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.g();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another LastRejectedPackageRealmProxy can be equal. A RestrictedEntry with the same
        // package name is not.
        if (o == null || LastRejectedPackageRealmProxy.class != o.getClass()) return false;

        LastRejectedPackageRealmProxy alastRejectedPackage = (LastRejectedPackageRealmProxy)o;

        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = alastRejectedPackage.proxyState.realm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = alastRejectedPackage.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same file and table, so two proxies are equal exactly when they point at the same row
        // key.
        return proxyState.row.g() == alastRejectedPackage.proxyState.row.g();
    }
}
