/*
 * Stands in for androidx.room.DatabaseConfiguration: a = the context, plus the two migration
 * switches the builder sets.
 */
package l1;

import android.content.Context;

public final class e_2 {
    public final Context a;
    public final boolean requireMigration;
    public final boolean allowDestructiveMigrationOnDowngrade;

    public e_2(Context context, boolean requireMigration, boolean allowDestructiveMigrationOnDowngrade) {
        this.a = context;
        this.requireMigration = requireMigration;
        this.allowDestructiveMigrationOnDowngrade = allowDestructiveMigrationOnDowngrade;
    }

    /** True when going from one version to the other needs a migration, as Room decides it. */
    public boolean isMigrationRequired(int fromVersion, int toVersion) {
        if (fromVersion > toVersion && allowDestructiveMigrationOnDowngrade) {
            return false;
        }
        return requireMigration;
    }
}
