/*
 * Returns a fixed-size list, from Arrays.asList, of three migrations (110, 111 and 112), each
 * built on the context's Resources.
 */
package migrations;

import android.content.Context;
import android.content.res.Resources;

import java.util.Arrays;
import java.util.List;

import res.RawRes;

/**
 * The word database migrations, by ascending version.
 */
public final class MigrationRegistry {

    private MigrationRegistry() {
    }

    public static List<Migration> getMigrations(Context context) {
        Resources resources = context.getResources();
        // A new migration goes at the end with a higher version, so the list stays ascending.
        return Arrays.asList(
                new Migration(110, resources, RawRes.migration_110),
                new Migration(111, resources, RawRes.migration_111),
                new Migration(112, resources, RawRes.migration_112));
    }
}
