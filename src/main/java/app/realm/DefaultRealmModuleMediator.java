/*
 * Keeps the mapping from model class to proxy for the five stored models in three places that must
 * agree: schemaInfos, createColumnInfo and newInstance. Each dispatches on exact class identity,
 * so any other class, a subclass included, gets an IllegalArgumentException. Adding a model means
 * adding one line to each of the three.
 */
package app.realm;

import app.realm.internal.ColumnInfo;
import app.restrict.AppSettings;
import app.restrict.FlagRecord;
import app.restrict.PackageRecord;
import app.restrict.RestrictedEntry;
import app.restrict.WhitelistEntry;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Maps each stored model class to its proxy: the proxy's schema, its column keys and new proxies.
 */
public final class DefaultRealmModuleMediator {

    /**
     * LinkedHashMap keeps insertion order, so iteration yields WhitelistEntry, FlagRecord,
     * RestrictedEntry, AppSettings and then PackageRecord.
     */
    public static final Map<Class<? extends RealmModel>, OsObjectSchemaInfo> schemaInfos = new LinkedHashMap<>();

    static {
        schemaInfos.put(WhitelistEntry.class, AllowedAppRealmProxy.schemaInfo);
        schemaInfos.put(FlagRecord.class, UpdateMyAppRealmProxy.schemaInfo);
        schemaInfos.put(RestrictedEntry.class, LastRejectedPackageRealmProxy.schemaInfo);
        schemaInfos.put(AppSettings.class, AppSettingsRealmProxy.schemaInfo);
        schemaInfos.put(PackageRecord.class, PackageRecordRealmProxy.schemaInfo);
    }

    /**
     * Compares with ==, so only the model classes themselves match; for example, passing
     * AppSettingsRealmProxy.class throws instead of mapping to AppSettings.
     */
    public static ColumnInfo createColumnInfo(Class<?> clazz, OsSchemaInfo schemaInfo) {
        if (clazz == WhitelistEntry.class) return AllowedAppRealmProxy.createColumnInfo(schemaInfo);
        if (clazz == FlagRecord.class) return UpdateMyAppRealmProxy.createColumnInfo(schemaInfo);
        if (clazz == RestrictedEntry.class) return LastRejectedPackageRealmProxy.createColumnInfo(schemaInfo);
        if (clazz == AppSettings.class) return AppSettingsRealmProxy.createColumnInfo(schemaInfo);
        if (clazz == PackageRecord.class) return PackageRecordRealmProxy.createColumnInfo(schemaInfo);
        throw new IllegalArgumentException(clazz + " is not part of the schema.");
    }

    /**
     * A new proxy of the class; BaseRealm.objectContext must hold its row.
     */
    public static <E> E newInstance(Class<E> clazz) {
        // clazz.cast returns the new proxy typed as E without an unchecked cast.
        if (clazz == WhitelistEntry.class) return clazz.cast(new AllowedAppRealmProxy());
        if (clazz == FlagRecord.class) return clazz.cast(new UpdateMyAppRealmProxy());
        if (clazz == RestrictedEntry.class) return clazz.cast(new LastRejectedPackageRealmProxy());
        if (clazz == AppSettings.class) return clazz.cast(new AppSettingsRealmProxy());
        if (clazz == PackageRecord.class) return clazz.cast(new PackageRecordRealmProxy());
        throw new IllegalArgumentException(clazz + " is not part of the schema.");
    }
}
