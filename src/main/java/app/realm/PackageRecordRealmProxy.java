/*
 * Declares the "PackageRecord" schema, which has one nullable string column, and reads and writes
 * that column on the row given through BaseRealm.objectContext. createColumnInfo, which
 * DefaultRealmModuleMediator calls, resolves the column key. realm$injectObjectContext binds the
 * realm, row, key holder and default-value flag once. getPassword and setPassword then use them,
 * checking the realm first.
 */
package app.realm;

import app.realm.internal.ColumnInfo;
import app.realm.internal.RealmObjectProxy;
import app.realm.internal.Row;
import app.restrict.PackageRecord;
import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Proxy over one row of the single-column "PackageRecord" table, which holds the kiosk password.
 * Accessors need realm$injectObjectContext to have run first.
 */
public class PackageRecordRealmProxy extends PackageRecord implements RealmObjectProxy {

    public static final OsObjectSchemaInfo schemaInfo;

    static {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PackageRecord", 1, 0);
        // The column is not a primary key, not indexed and not required, so the password may be
        // null.
        builder.addPersistedProperty("Password", RealmFieldType.STRING, false, false, false);
        schemaInfo = builder.build();
    }

    /**
     * Holds the one column key, resolved by the name registered in the static block.
     */
    public static final class PackageRecordColumnInfo extends ColumnInfo {
        public long passwordColKey;

        /**
         * super(1) matches the single column, and the name must equal the one registered above for
         * the lookup to find it.
         */
        public PackageRecordColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PackageRecord");
            this.passwordColKey = this.addColumnDetails("Password", "Password", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final PackageRecordColumnInfo srcInfo = (PackageRecordColumnInfo) src;
            final PackageRecordColumnInfo dstInfo = (PackageRecordColumnInfo) dst;
            dstInfo.passwordColKey = srcInfo.passwordColKey;
        }
    }

    public PackageRecordColumnInfo columnInfo;
    public ProxyState<PackageRecord> proxyState;

    public PackageRecordRealmProxy() {
        proxyState.underConstruction = false;
    }

    @Override
    public void realm$injectObjectContext() {
        // The guard makes injection happen once per proxy, so later calls keep the first row.
        if (proxyState != null) {
            return;
        }

        // The context's columnInfo must be a PackageRecordColumnInfo, such as one made by
        // createColumnInfo.
        BaseRealm.RealmObjectContext contextData = BaseRealm.objectContext.get();
        columnInfo = (PackageRecordColumnInfo) contextData.columnInfo;
        proxyState = new ProxyState<PackageRecord>(this);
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
    public String getPassword() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.passwordColKey);
    }

    @Override
    public void setPassword(String value) {
        // During construction the value reaches the row's table only when defaults are accepted;
        // for example, a password set while acceptDefaultValue is false leaves the stored one
        // untouched.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.passwordColKey, row.g(), true);
            } else {
                row.getTable().setString(columnInfo.passwordColKey, row.g(), value, true);
            }
            return;
        }

        // After construction, null clears the cell and any other string replaces it.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.passwordColKey);
            return;
        }
        proxyState.row.setString(columnInfo.passwordColKey, value);
    }

    public static PackageRecordColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PackageRecordColumnInfo(schemaInfo);
    }
}
