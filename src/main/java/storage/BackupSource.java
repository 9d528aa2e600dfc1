/*
 * Each backup reads the closed database file into the target and then stores the current time in
 * Settings, which AccountRepository.loadBackupInfo reads. Each restore writes the source stream
 * over the database file. Every method returns a Completable whose work runs only when subscribed.
 * try-with-resources closes each stream even when copying fails.
 */
package storage;

import android.content.Context;
import android.net.Uri;

import com.google.api.services.drive.Drive;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.dictionary.DaoSession;
import drivebackup.DriveBackup;
import io.reactivex.Completable;
import prefs.Settings;

/**
 * Backs up the word database file to a file or Google Drive, and restores it from there. The
 * database is closed first, so that a backup holds every change and a restore can replace the
 * file; the session's next use opens it again.
 */
public class BackupSource {

    private final Context context;
    private final DriveBackup driveBackup = new DriveBackup();

    public BackupSource(Context context) {
        this.context = context.getApplicationContext();
    }

    public Completable backupToFile(Uri uri) {
        return Completable.fromAction(() -> {
            try (InputStream input = openClosedDatabase();
                 OutputStream output = context.getContentResolver().openOutputStream(uri, "wt")) {
                copy(input, output);
            }
            // The time is recorded only after both streams have closed without error, so a failed
            // backup keeps the previous time.
            new Settings(context).setLastBackupTime(System.currentTimeMillis());
        });
    }

    public Completable backupToDrive(Drive drive) {
        return Completable.fromAction(() -> {
            try (InputStream input = openClosedDatabase()) {
                driveBackup.uploadBackup(input, drive);
            }
            new Settings(context).setLastBackupTime(System.currentTimeMillis());
        });
    }

    public Completable restoreFromFile(Uri uri) {
        return Completable.fromAction(() -> {
            try (InputStream input = context.getContentResolver().openInputStream(uri)) {
                replaceDatabase(input);
            }
        });
    }

    public Completable restoreFromDrive(Drive drive) {
        return Completable.fromAction(() -> {
            // Only the pair's second element, the stream, is used here.
            try (InputStream input = driveBackup.downloadBackup(drive).second) {
                replaceDatabase(input);
            }
        });
    }

    private File databaseFile() {
        return context.getDatabasePath("english-words-db");
    }

    private InputStream openClosedDatabase() throws IOException {
        DaoSession.close();
        return new FileInputStream(databaseFile());
    }

    /**
     * Writes the backup over the closed database file and removes the old journal files, which
     * belong to the replaced database.
     */
    private void replaceDatabase(InputStream input) throws IOException {
        DaoSession.close();
        File database = databaseFile();
        // File.delete returning false for a missing file is ignored, so a restore still goes on
        // when there are no journal files. They are removed first so that no old journal is
        // applied to the new file when the session reopens it.
        for (String suffix : new String[]{"-journal", "-wal", "-shm"}) {
            new File(database.getPath() + suffix).delete();
        }
        // FileOutputStream truncates the file, so no bytes of the old database remain past the end
        // of the backup.
        try (OutputStream output = new FileOutputStream(database)) {
            copy(input, output);
        }
    }

    private static void copy(InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[8192];
        int count;
        // The loop ends on -1 at end of stream. InputStream.read never returns 0 for a non-empty
        // buffer, so the 0 case does not cut a copy short.
        while ((count = input.read(buffer)) > 0) {
            output.write(buffer, 0, count);
        }
    }
}
