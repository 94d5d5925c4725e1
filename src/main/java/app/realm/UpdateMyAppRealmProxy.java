/*
 * Maps a flag record onto one row of the Realm table "UpdateMyApp", which has a nullable boolean
 * UpdateOnHold and a nullable integer AppVersion. The static block builds the two-column native
 * schema, and UpdateMyAppColumnInfo turns the names into column keys. realm$injectObjectContext
 * fills proxyState and columnInfo from BaseRealm's object context, and every accessor, toString,
 * hashCode and equals then dereferences them. AppVersion is exposed as Integer but read and
 * written as long, so reads narrow and writes widen.
 */
package app.realm;

import app.realm.internal.ColumnInfo;
import app.realm.internal.RealmObjectProxy;
import app.realm.internal.Row;
import app.restrict.FlagRecord;
import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;

public class UpdateMyAppRealmProxy extends FlagRecord
    implements RealmObjectProxy, UpdateMyAppInterface {

    public static final OsObjectSchemaInfo schemaInfo;

    static {
        // Index 0 holds UpdateOnHold and index 1 holds AppVersion. Both arrays are handed together
        // to nativeAddProperties.
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("UpdateOnHold",
                Property.convertFromRealmFieldType(RealmFieldType.BOOLEAN, false), false, false);
        // INTEGER cells are accessed with getLong and setLong below, so the Integer accessors
        // convert between int and long.
        persistedProperties[1] = Property.nativeCreatePersistedProperty("AppVersion",
                Property.convertFromRealmFieldType(RealmFieldType.INTEGER, false), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo(OsObjectSchemaInfo.nativeCreateRealmObjectSchema("UpdateMyApp"));
        OsObjectSchemaInfo.nativeAddProperties(info.b, persistedProperties, computedProperties);
        schemaInfo = info;
    }

    public static final class UpdateMyAppColumnInfo extends ColumnInfo {
        public long updateOnHoldColKey;
        public long appVersionColKey;

        /**
         * Sized for two columns. Both names must match the static schema, because the keys are
         * resolved by name.
         */
        public UpdateMyAppColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UpdateMyApp");
            this.updateOnHoldColKey = this.addColumnDetails("UpdateOnHold", "UpdateOnHold", objectSchemaInfo);
            this.appVersionColKey = this.addColumnDetails("AppVersion", "AppVersion", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final UpdateMyAppColumnInfo srcInfo = (UpdateMyAppColumnInfo) src;
            final UpdateMyAppColumnInfo dstInfo = (UpdateMyAppColumnInfo) dst;
            dstInfo.updateOnHoldColKey = srcInfo.updateOnHoldColKey;
            dstInfo.appVersionColKey = srcInfo.appVersionColKey;
        }
    }

    public UpdateMyAppColumnInfo columnInfo;
    /**
     * Null until injection. Once set, realm$injectObjectContext returns without rebinding.
     */
    public ProxyState<FlagRecord> proxyState;

    public UpdateMyAppRealmProxy() {
        proxyState.underConstruction = false;
    }

    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }

        BaseRealm.RealmObjectContext contextData = BaseRealm.objectContext.get();
        columnInfo = (UpdateMyAppColumnInfo) contextData.columnInfo;
        proxyState = new ProxyState<FlagRecord>(this);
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
    public Boolean getUpdateOnHold() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.updateOnHoldColKey)) {
            return null;
        }
        return (boolean) proxyState.row.getBoolean(columnInfo.updateOnHoldColKey);
    }

    @Override
    public void setUpdateOnHold(Boolean value) {
        // Construction-time writes go through the table with the trailing true flag and are
        // skipped when acceptDefaultValue is false. Later writes validate the realm and then go
        // through the row.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.updateOnHoldColKey, row.g(), true);
            } else {
                row.getTable().setBoolean(columnInfo.updateOnHoldColKey, row.g(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.updateOnHoldColKey);
            return;
        }
        // Unboxing is reached only after the null check, so value is non-null here.
        proxyState.row.setBoolean(columnInfo.updateOnHoldColKey, (boolean) value);
    }

    @Override
    public Integer getAppVersion() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.appVersionColKey)) {
            return null;
        }
        return (int) proxyState.row.getLong(columnInfo.appVersionColKey);
    }

    @Override
    public void setAppVersion(Integer value) {
        // For a non-null value during construction, the setter calls checkImmutable and then
        // Table.nativeSetLong on the table's native pointer b directly, with the int widened to
        // long. For example, 7 is stored as 7L with the trailing true flag.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.appVersionColKey, row.g(), true);
            } else {
                Table table = row.getTable();
                long columnKey = columnInfo.appVersionColKey;
                long rowKey = row.g();
                long longValue = value.intValue();
                table.checkImmutable();
                Table.nativeSetLong(table.b, columnKey, rowKey, longValue, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.appVersionColKey);
            return;
        }
        // (long) value unboxes the Integer and widens it, so every int is stored without loss.
        proxyState.row.setLong(columnInfo.appVersionColKey, (long) value);
    }

    /**
     * Produces the UpdateMyAppColumnInfo that realm$injectObjectContext expects in its context.
     */
    public static UpdateMyAppColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UpdateMyAppColumnInfo(schemaInfo);
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For UpdateOnHold false and AppVersion 12 the result is UpdateMyApp =
        // proxy[{UpdateOnHold:false},{AppVersion:12}]. Null cells print as null.
        StringBuilder stringBuilder = new StringBuilder("UpdateMyApp = proxy[");
        stringBuilder.append("{UpdateOnHold:");
        stringBuilder.append(getUpdateOnHold() != null ? getUpdateOnHold() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{AppVersion:");
        stringBuilder.append(getAppVersion() != null ? getAppVersion() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Uses the same realm path, table name and row key that equals compares, combined with the
        // 17/31 scheme.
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
        // Demands the exact proxy class, so a FlagRecord holding the same values is never equal.
        if (o == null || UpdateMyAppRealmProxy.class != o.getClass()) return false;

        UpdateMyAppRealmProxy aUpdateMyApp = (UpdateMyAppRealmProxy)o;

        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = aUpdateMyApp.proxyState.realm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aUpdateMyApp.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Reached only with matching path and table, so the row key alone decides equality.
        return proxyState.row.g() == aUpdateMyApp.proxyState.row.g();
    }
}
