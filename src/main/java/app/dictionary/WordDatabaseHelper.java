/*
 * Opens the bundled word database. If no file exists yet, it first copies a raw-resource database
 * into the app's database directory. It then checks whether the file begins with the plain SQLite
 * header and opens it as a normal writable database, or as an encrypted one when the header does
 * not match. Schema upgrades run through registered migrations, and executeScript runs SQL scripts
 * that hold one statement per line.
 */
package app.dictionary;

import android.content.Context;
import android.content.res.Resources;
import android.database.SQLException;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

import migrations.Migration;
import migrations.MigrationRegistry;
import res.RawRes;

public class WordDatabaseHelper extends DatabaseOpenHelper {

    private final Context appContext;
    /**
     * Recomputed by each openDatabase call; true when the header check fails.
     */
    private boolean needsRecreate = false;

    public WordDatabaseHelper(Context appContext, String name) {
        // schema version
        super(appContext, name, 112);
        this.appContext = appContext;
    }

    /**
     * Nothing is created here, because openDatabase puts the prebuilt file in place before the
     * helper opens it.
     */
    @Override
    public void onCreate(Database db) {
    }

    /**
     * Runs every migration whose version is above oldVersion, in registry order. For example, with
     * oldVersion 110 and migrations 109, 111 and 112, only 111 and 112 run.
     */
    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        List<Migration> migrations = MigrationRegistry.getMigrations(appContext);
        for (Migration migration : migrations) {
            if (oldVersion < migration.getVersion()) {
                migration.migrate(db);
            }
        }
    }

    /**
     * Executes sql script from raw resources.
     *
     * @param db              database to execute the script on
     * @param resources       resources to operate on
     * @param rawResId        script source resource id
     * @param ignoreSqlErrors ignore any SQLExceptions thrown while executing statements
     */
    public static void executeScript(Database db,
                                     Resources resources,
                                     int rawResId,
                                     boolean ignoreSqlErrors) {
        // Each non-empty line runs as one statement, so a statement must not span lines. An
        // IOException ends the script quietly, and statements that already ran stay applied.
        String line;
        try (InputStream inputStream = resources.openRawResource(rawResId);
             BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream))) {
            while ((line = reader.readLine()) != null) {
                if (!line.isEmpty()) {
                    try {
                        db.execSQL(line);
                    } catch (SQLException e) {
                        if (!ignoreSqlErrors) {
                            throw e;
                        }
                    }
                }
            }
        } catch (IOException ignored) {
        }
    }

    Database openDatabase() {
        // The file name is fixed here rather than taken from the constructor's name argument.
        final File db = appContext.getDatabasePath("english-words-db");
        final File dir = new File(db.getParent());
        dir.mkdirs();
        // The bundled file is copied only when none exists, so an existing file is never
        // overwritten. A copy interrupted by an IOException leaves a partial file for the header
        // check below.
        if (!db.exists()) {
            try (InputStream input = appContext.getResources().openRawResource(RawRes.englishwordsdb);
                 FileOutputStream output = new FileOutputStream(db)) {
                byte[] buffer = new byte[4096];
                int count;
                while ((count = input.read(buffer)) > 0) {
                    output.write(buffer, 0, count);
                }
            } catch (IOException e) {
            }
        }
        needsRecreate = false;

        // check file header
        if (db.exists()) {
            try (InputStream inputStream = new FileInputStream(db)) {
                // 15 bytes is the length of "SQLite format 3". A shorter file, or a different
                // prefix, sets needsRecreate.
                byte[] header = new byte[15];
                int bytesRead = inputStream.read(header, 0, 15);

                if (bytesRead != 15) {
                    needsRecreate = true;
                } else {
                    String headerString = new String(header);
                    if (!"SQLite format 3".equals(headerString)) {
                        needsRecreate = true;
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (!needsRecreate) {
            return super.getWritableDb();
        } else {
            String packageName = appContext.getPackageName();
            String packageSplit[] = packageName.split("\\.");
            // The package name needs at least two dot-separated parts. The first two are swapped
            // and joined, so "a.b.c" gives "ba".
            String fixedPackageName = packageSplit[1] + packageSplit[0];
            return super.getEncryptedWritableDb(fixedPackageName);
        }
    }

    public boolean getNeedsRecreate() {
        return needsRecreate;
    }
}
