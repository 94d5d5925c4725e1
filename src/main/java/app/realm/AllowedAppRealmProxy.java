/*
 * Maps a whitelist entry onto one row of the Realm table "allowedApps", so each getter and setter
 * reads or writes a native column instead of a Java field. The static block declares the
 * five-column schema, and AllowedAppColumnInfo resolves those column names into column keys.
 * realm$injectObjectContext copies the realm, row and column info from BaseRealm's object context
 * into a ProxyState. Every accessor, toString, hashCode and equals dereferences proxyState and
 * columnInfo, so the context has to be injected before any of them runs. Two proxies count as the
 * same object when they share realm path, table name and row key.
 */
package app.realm;

import app.realm.internal.ColumnInfo;
import app.realm.internal.RealmObjectProxy;
import app.realm.internal.Row;
import app.restrict.WhitelistEntry;
import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

public class AllowedAppRealmProxy extends WhitelistEntry
    implements RealmObjectProxy, AllowedAppInterface {

    /**
     * Built once when the class loads. The property names here must match the names
     * AllowedAppColumnInfo looks up, because column keys are resolved by these strings.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    static {
        // The 5 and 0 size the builder for the five persisted properties added below and for no
        // computed ones. Adding a column means changing both the count and the list of calls.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("allowedApps", 5, 0);
        // The three false flags leave each column without a primary key, index or required
        // constraint. Null can therefore be stored, which is why the Boolean getters check isNull
        // before reading.
        builder.addPersistedProperty("PackageName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("AddedByUser", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("AddedByAdmin", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("AddedByDeveloper", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("DrawableResource", RealmFieldType.STRING, false, false, false);
        schemaInfo = builder.build();
    }

    /**
     * Holds one native column key per property. The keys are resolved by name against a live
     * schema, so the accessors address row cells by key rather than by name.
     */
    public static final class AllowedAppColumnInfo extends ColumnInfo {
        public long packageNameColKey;
        public long addedByUserColKey;
        public long addedByAdminColKey;
        public long addedByDeveloperColKey;
        public long drawableResourceColKey;

        public AllowedAppColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 sizes the base ColumnInfo for five column entries, one for each
            // addColumnDetails call below.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("allowedApps");
            // The Java field name and the Realm column name are the same string. The key returned
            // here is the one every PackageName getter and setter passes to the row.
            this.packageNameColKey = this.addColumnDetails("PackageName", "PackageName", objectSchemaInfo);
            this.addedByUserColKey = this.addColumnDetails("AddedByUser", "AddedByUser", objectSchemaInfo);
            this.addedByAdminColKey = this.addColumnDetails("AddedByAdmin", "AddedByAdmin", objectSchemaInfo);
            this.addedByDeveloperColKey = this.addColumnDetails("AddedByDeveloper", "AddedByDeveloper", objectSchemaInfo);
            this.drawableResourceColKey = this.addColumnDetails("DrawableResource", "DrawableResource", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final AllowedAppColumnInfo srcInfo = (AllowedAppColumnInfo) src;
            final AllowedAppColumnInfo dstInfo = (AllowedAppColumnInfo) dst;
            dstInfo.packageNameColKey = srcInfo.packageNameColKey;
            dstInfo.addedByUserColKey = srcInfo.addedByUserColKey;
            dstInfo.addedByAdminColKey = srcInfo.addedByAdminColKey;
            dstInfo.addedByDeveloperColKey = srcInfo.addedByDeveloperColKey;
            dstInfo.drawableResourceColKey = srcInfo.drawableResourceColKey;
        }
    }

    /**
     * Assigned only in realm$injectObjectContext and null until then.
     */
    public AllowedAppColumnInfo columnInfo;
    /**
     * Binds this proxy to its realm and row. It stays null until injection, and once it is
     * non-null any further injection call returns without changing anything.
     */
    public ProxyState<WhitelistEntry> proxyState;

    public AllowedAppRealmProxy() {
        proxyState.underConstruction = false;
    }

    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }

        // The context's columnInfo must be an AllowedAppColumnInfo, as produced by
        // createColumnInfo, or the cast below throws.
        BaseRealm.RealmObjectContext contextData = BaseRealm.objectContext.get();
        columnInfo = (AllowedAppColumnInfo) contextData.columnInfo;
        proxyState = new ProxyState<WhitelistEntry>(this);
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
        // Outside construction, each accessor validates the realm with checkIfValid before it
        // touches the row.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.packageNameColKey);
    }

    @Override
    public void setPackageName(String value) {
        // During construction the value is written through the table, addressed by the row key
        // from row.g() and passed with a trailing true flag, and the realm is not validated. When
        // acceptDefaultValue is false, the value is dropped and nothing is written.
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

        // After construction, the realm is validated first. The row then gets either a null or the
        // string.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.packageNameColKey);
            return;
        }
        proxyState.row.setString(columnInfo.packageNameColKey, value);
    }

    /**
     * Returns null for a null cell and the boxed boolean otherwise. The isNull check has to come
     * first because the stored value is read back as a primitive boolean.
     */
    public Boolean getAddedByUser() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.addedByUserColKey)) {
            return null;
        }
        return (boolean) proxyState.row.getBoolean(columnInfo.addedByUserColKey);
    }

    @Override
    public void setAddedByUser(Boolean value) {
        // Uses the same two-phase write as setPackageName: a table write during construction and a
        // row write afterwards, here with boolean values.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.addedByUserColKey, row.g(), true);
            } else {
                row.getTable().setBoolean(columnInfo.addedByUserColKey, row.g(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.addedByUserColKey);
            return;
        }
        // The cast unboxes value. It is reached only after the null check, so it cannot throw
        // NullPointerException.
        proxyState.row.setBoolean(columnInfo.addedByUserColKey, (boolean) value);
    }

    /**
     * Like getAddedByUser, a null cell yields null instead of false.
     */
    public Boolean getAddedByAdmin() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.addedByAdminColKey)) {
            return null;
        }
        return (boolean) proxyState.row.getBoolean(columnInfo.addedByAdminColKey);
    }

    @Override
    public void setAddedByAdmin(Boolean value) {
        // Skipped entirely while under construction if acceptDefaultValue is false, so the cell
        // keeps whatever it held.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.addedByAdminColKey, row.g(), true);
            } else {
                row.getTable().setBoolean(columnInfo.addedByAdminColKey, row.g(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.addedByAdminColKey);
            return;
        }
        proxyState.row.setBoolean(columnInfo.addedByAdminColKey, (boolean) value);
    }

    /**
     * A null check precedes the primitive read, the same as for the other two boolean columns.
     */
    public Boolean getAddedByDeveloper() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.addedByDeveloperColKey)) {
            return null;
        }
        return (boolean) proxyState.row.getBoolean(columnInfo.addedByDeveloperColKey);
    }

    @Override
    public void setAddedByDeveloper(Boolean value) {
        // The null and non-null construction branches both pass the row key from row.g() with the
        // trailing true flag.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.addedByDeveloperColKey, row.g(), true);
            } else {
                row.getTable().setBoolean(columnInfo.addedByDeveloperColKey, row.g(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.addedByDeveloperColKey);
            return;
        }
        proxyState.row.setBoolean(columnInfo.addedByDeveloperColKey, (boolean) value);
    }

    @Override
    public void setDrawableResource(String value) {
        // Follows the same construction-then-row pattern as the other setters, storing a string or
        // null in the DrawableResource column.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.drawableResourceColKey, row.g(), true);
            } else {
                row.getTable().setString(columnInfo.drawableResourceColKey, row.g(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.drawableResourceColKey);
            return;
        }
        proxyState.row.setString(columnInfo.drawableResourceColKey, value);
    }

    /**
     * Produces the AllowedAppColumnInfo type that realm$injectObjectContext casts the context's
     * columnInfo to.
     */
    public static AllowedAppColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AllowedAppColumnInfo(schemaInfo);
    }

    @Override
    public String toString() {
        // Checks validity first, so none of the getters below are called on an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For package "a", AddedByUser true and every other column null, the result is allowedApps
        // =
        // proxy[{PackageName:a},{AddedByUser:true},{AddedByAdmin:null},{AddedByDeveloper:null},{DrawableResource:null}].
        // Each non-null value is fetched twice: once for the test and once for the append.
        StringBuilder stringBuilder = new StringBuilder("allowedApps = proxy[");
        stringBuilder.append("{PackageName:");
        stringBuilder.append(getPackageName() != null ? getPackageName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{AddedByUser:");
        stringBuilder.append(getAddedByUser() != null ? getAddedByUser() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{AddedByAdmin:");
        stringBuilder.append(getAddedByAdmin() != null ? getAddedByAdmin() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{AddedByDeveloper:");
        stringBuilder.append(getAddedByDeveloper() != null ? getAddedByDeveloper() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{DrawableResource:");
        // Stays the text "null" unless the column holds a string. The column is read twice, and
        // each read is preceded by a validity check.
        String drawableResource = "null";
        // The drawable resource column is read directly from the row.
        proxyState.realm.checkIfValid();
        if (proxyState.row.getString(columnInfo.drawableResourceColKey) != null) {
            proxyState.realm.checkIfValid();
            drawableResource = proxyState.row.getString(columnInfo.drawableResourceColKey);
        }
        stringBuilder.append(drawableResource);
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Hashes the same three values that equals compares, so equal proxies get equal hashes.
        // With a null path and null table name and row key 5: 17, then 31*17+0=527, then
        // 31*527+0=16337, then 31*16337+5=506452.
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.g();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into 32 bits by XORing its high and low halves. For key 5 the
        // high half is zero, so the result is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires an exact class match, so a plain WhitelistEntry or a subclass of this proxy is
        // never equal to it, whatever data it holds.
        if (o == null || AllowedAppRealmProxy.class != o.getClass()) return false;

        AllowedAppRealmProxy aallowedApps = (AllowedAppRealmProxy)o;

        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = aallowedApps.proxyState.realm.configuration.canonicalPath;
        // A null-safe comparison: two null paths count as equal, but a null against a non-null
        // path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aallowedApps.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With the realm file and table already matched, equality rests on the row key alone.
        // Field values are never compared.
        return proxyState.row.g() == aallowedApps.proxyState.row.g();
    }
}
