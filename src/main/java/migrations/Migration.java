/*
 * Pairs a schema version with a raw SQL resource. migrate hands the database and the script to
 * WordDatabaseHelper.executeScript, with false as its last argument.
 */
package migrations;

import android.content.res.Resources;

import org.greenrobot.greendao.database.Database;

import app.dictionary.WordDatabaseHelper;

/**
 * Brings the word database from the previous schema version to this one by running a raw SQL
 * script.
 */
public class Migration {

    private final int version;
    private final Resources resources;
    private final int scriptResId;

    public Migration(int version, Resources resources, int scriptResId) {
        this.version = version;
        this.resources = resources;
        this.scriptResId = scriptResId;
    }

    /**
     * The number the migration was registered with in MigrationRegistry.
     */
    public int getVersion() {
        return version;
    }

    public void migrate(Database db) {
        WordDatabaseHelper.executeScript(db, resources, scriptResId, false);
    }
}
