// Stand-in for Realm's RealmSchema: each stored class's table and column keys in an open Realm.
package app.realm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSharedRealm;

import java.util.HashMap;
import java.util.Map;

public final class RealmSchema {

    private final Map<Class<?>, RealmObjectSchema> objectSchemas = new HashMap<>();

    RealmSchema(OsSharedRealm sharedRealm) {
        for (Map.Entry<Class<? extends RealmModel>, OsObjectSchemaInfo> entry
                : DefaultRealmModuleMediator.schemaInfos.entrySet()) {
            objectSchemas.put(entry.getKey(), new RealmObjectSchema(
                    sharedRealm.getTable(entry.getValue().getClassName()),
                    DefaultRealmModuleMediator.createColumnInfo(entry.getKey(), sharedRealm.schemaInfo)));
        }
    }

    public RealmObjectSchema a(Class<?> clazz) {
        return objectSchemas.get(clazz);
    }
}
