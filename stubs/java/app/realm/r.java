// Stand-in for Realm's configuration: which file, at which schema version, with which migration.
package app.realm;

import android.content.Context;

import java.io.File;
import java.util.Objects;

public class r {

    public final String canonicalPath;
    private final long schemaVersion;
    private final RealmMigration migration;

    r(String canonicalPath, long schemaVersion, RealmMigration migration) {
        this.canonicalPath = canonicalPath;
        this.schemaVersion = schemaVersion;
        this.migration = migration;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof r)) return false;
        r other = (r) o;
        return canonicalPath.equals(other.canonicalPath) && schemaVersion == other.schemaVersion
                && Objects.equals(migration, other.migration);
    }

    @Override
    public int hashCode() {
        return Objects.hash(canonicalPath, schemaVersion, migration);
    }

    public static class a_2 {
        private final File directory;
        private String fileName = "default.realm";
        private long schemaVersion;
        private RealmMigration migration;

        public a_2(Context context) {
            this.directory = context.getFilesDir();
        }

        public a_2 a(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public a_2 a(long schemaVersion) {
            this.schemaVersion = schemaVersion;
            return this;
        }

        public a_2 a(RealmMigration migration) {
            this.migration = migration;
            return this;
        }

        public r a() {
            return new r(new File(directory, fileName).getAbsolutePath(), schemaVersion, migration);
        }
    }
}
