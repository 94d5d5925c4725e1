/*
 * Registers the two-boolean "AppSettings" schema once, statically, and reads and writes the row
 * handed over through BaseRealm.objectContext. createColumnInfo builds the key holder for a given
 * schema. realm$injectObjectContext copies the realm, row, key holder and default-value flag from
 * that context once. After that, isEnabled, isLocked and setLocked all go through proxyState,
 * checking the realm before each touch of the row.
 */
package app.realm;

import app.realm.internal.ColumnInfo;
import app.realm.internal.RealmObjectProxy;
import app.realm.internal.Row;
import app.restrict.AppSettings;
import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Proxy over one row of the "AppSettings" table, with two columns. Accessors need
 * realm$injectObjectContext to have run first.
 */
public class AppSettingsRealmProxy extends AppSettings implements RealmObjectProxy {

    public static final OsObjectSchemaInfo schemaInfo;

    static {
        // Two persisted and no computed properties; this count and super(2) change together.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AppSettings", 2, 0);
        // The three flags after the type keep each column out of primary key, index and required;
        // because neither column is required, it can hold null, which the getters report.
        builder.addPersistedProperty("Enabled", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("Locked", RealmFieldType.BOOLEAN, false, false, false);
        schemaInfo = builder.build();
    }

    /**
     * Column keys resolved by name from the "AppSettings" schema.
     */
    public static final class AppSettingsColumnInfo extends ColumnInfo {
        public long enabledColKey;
        public long lockedColKey;

        /**
         * super(2) must match the two columns, and each name must equal the one registered in the
         * static block, because the key is looked up by that name.
         */
        public AppSettingsColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AppSettings");
            this.enabledColKey = this.addColumnDetails("Enabled", "Enabled", objectSchemaInfo);
            this.lockedColKey = this.addColumnDetails("Locked", "Locked", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final AppSettingsColumnInfo srcInfo = (AppSettingsColumnInfo) src;
            final AppSettingsColumnInfo dstInfo = (AppSettingsColumnInfo) dst;
            dstInfo.enabledColKey = srcInfo.enabledColKey;
            dstInfo.lockedColKey = srcInfo.lockedColKey;
        }
    }

    public AppSettingsColumnInfo columnInfo;
    public ProxyState<AppSettings> proxyState;

    public AppSettingsRealmProxy() {
        proxyState.underConstruction = false;
    }

    @Override
    public void realm$injectObjectContext() {
        // Runs at most once, so a second call keeps the first context and the proxy stays bound to
        // the row it was made for.
        if (proxyState != null) {
            return;
        }

        // The context must already hold this proxy's row, and its columnInfo must be an
        // AppSettingsColumnInfo, or the cast fails.
        BaseRealm.RealmObjectContext contextData = BaseRealm.objectContext.get();
        columnInfo = (AppSettingsColumnInfo) contextData.columnInfo;
        proxyState = new ProxyState<AppSettings>(this);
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
    public Boolean isEnabled() {
        proxyState.realm.checkIfValid();
        // An unset flag reads null, not false.
        if (proxyState.row.isNull(columnInfo.enabledColKey)) {
            return null;
        }
        return (boolean) proxyState.row.getBoolean(columnInfo.enabledColKey);
    }

    @Override
    public Boolean isLocked() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.lockedColKey)) {
            return null;
        }
        return (boolean) proxyState.row.getBoolean(columnInfo.lockedColKey);
    }

    @Override
    public void setLocked(Boolean value) {
        // While the object is being built, a value is written only when defaults are accepted, and
        // it goes through the row's table rather than the row; otherwise the call is ignored and
        // the stored value stays.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.lockedColKey, row.g(), true);
            } else {
                row.getTable().setBoolean(columnInfo.lockedColKey, row.g(), value, true);
            }
            return;
        }

        // Outside construction, null clears the cell so that isLocked reads null again, while true
        // or false is stored unboxed.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.lockedColKey);
            return;
        }
        proxyState.row.setBoolean(columnInfo.lockedColKey, (boolean) value);
    }

    /**
     * DefaultRealmModuleMediator.createColumnInfo calls this for AppSettings.class.
     */
    public static AppSettingsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AppSettingsColumnInfo(schemaInfo);
    }
}
