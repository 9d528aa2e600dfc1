/*
 * Drives BackupActivity end to end: backup to a file chosen through a document picker and to Drive
 * served by LocalDriveServer, restore from both, and the texts the screen shows. setUp routes the
 * RxJava io scheduler and the Android main-thread scheduler to trampoline, so the work a click
 * starts has finished before performClick returns. It also points the Drive client at the local
 * server through DRIVE_ROOT_URL in settings. tearDown closes the shared DaoSession, stops the
 * server and resets both plugins so other tests get the normal schedulers. changeWord alters a
 * stored word so each restore can be seen bringing it back.
 */
package backup.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.drive.Drive;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import app.dictionary.DaoSession;
import drivebackup.DriveBackup;
import google.drive.LocalDriveServer;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import prefs.Settings;
import ru.prideren.data.entities.db.Word;
import ru.prideren.englishwords.MainActivity;
import ru.prideren.learn.russian.language.words.vocabulary.R;

@RunWith(RobolectricTestRunner.class)
public class BackupActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private LocalDriveServer drive;

    @Before
    public void setUp() throws Exception {
        // trampoline runs each task on the calling thread, so both the background step and the UI
        // step run inline during the click.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        drive = new LocalDriveServer();
        // DRIVE_ROOT_URL sends Drive requests to the local server; a signed-in account is also
        // stored for the account line to show.
        settings().putString(Settings.DRIVE_ROOT_URL, drive.getRootUrl())
                .putString(Settings.GOOGLE_ACCOUNT, "learner@example.com").commit();
    }

    @After
    public void tearDown() {
        DaoSession.close();
        drive.stop();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void backupToFileAndRestoreBringTheWordBack() {
        // Kept so that, after the restore, its English text can be compared with what the database
        // then holds.
        Word word = firstWord();
        BackupActivity activity = Robolectric.buildActivity(BackupActivity.class).setup().get();
        assertEquals("No backup yet", text(activity, R.id.backup_info));
        // The URI the picker is answered with: a plain file in the cache directory that the backup
        // is written to and later read from.
        Uri uri = Uri.fromFile(new File(context.getCacheDir(), "words.backup"));

        // The click only opens a create-document picker; the backup is written once answerPicker
        // hands the URI back.
        activity.findViewById(R.id.backup_file).performClick();
        answerPicker(activity, Intent.ACTION_CREATE_DOCUMENT, uri);
        assertEquals("The backup is done", text(activity, R.id.message));
        assertTrue(text(activity, R.id.backup_info).startsWith("Last backup: "));

        // Changed after the backup, so the restore has something to undo.
        changeWord(word);
        DaoSession before = DaoSession.getInstance(context);
        activity.findViewById(R.id.restore_file).performClick();
        answerPicker(activity, Intent.ACTION_OPEN_DOCUMENT, uri);
        // The restore must leave the same DaoSession instance in place, with the backed-up data
        // now behind it.
        assertSame(before, DaoSession.getInstance(context));
        assertEquals(word.getEng(), DaoSession.getInstance(context).getWordDao().load(word.getId()).getEng());
        assertEquals("The backup is restored from the file", text(activity, R.id.message));
        // When the work is done, the progress view is gone and the error text is empty.
        assertEquals(View.GONE, activity.findViewById(R.id.progress).getVisibility());
        assertEquals("", text(activity, R.id.error));
    }

    @Test
    public void providersKeepAnsweringAfterABackupAndARestore() {
        Uri categories = Uri.parse("content://ru.prideren.learn.russian.language.words.vocabulary.categories");
        Uri extWords = Uri.parse("content://ru.prideren.learn.russian.language.words.vocabulary.ext_words/dict");
        ContentResolver resolver = context.getContentResolver();
        // Uses the categories provider once before the backup, so the restore happens while that
        // provider has already been in use.
        resolver.query(Uri.withAppendedPath(categories, "animals"), null, null, null, null).close();
        // Reaches the backup screen as a user would, through MainActivity's backup button,
        // building BackupActivity from the intent MainActivity started.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.backup).performClick();
        BackupActivity activity = Robolectric.buildActivity(BackupActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        Uri uri = Uri.fromFile(new File(context.getCacheDir(), "words.backup"));
        activity.findViewById(R.id.backup_file).performClick();
        answerPicker(activity, Intent.ACTION_CREATE_DOCUMENT, uri);

        // A category added after the backup; the restore must drop it.
        ContentValues later = new ContentValues();
        later.put("name_eng", "Later");
        assertEquals(Uri.withAppendedPath(categories, "later"),
                resolver.insert(Uri.withAppendedPath(categories, "later"), later));
        assertEquals(1, count(resolver, Uri.withAppendedPath(categories, "later")));

        activity.findViewById(R.id.restore_file).performClick();
        answerPicker(activity, Intent.ACTION_OPEN_DOCUMENT, uri);
        // After the restore the later category is gone, so the query returns null, while top100
        // from the backup is still found.
        assertNull(resolver.query(Uri.withAppendedPath(categories, "later"), null, null, null, null));
        assertEquals(1, count(resolver, Uri.withAppendedPath(categories, "top100")));
        // The ext_words provider still accepts an insert after the restore and returns a URI
        // ending in the given id.
        ContentValues word = new ContentValues();
        word.put("id", "1");
        word.put("word", "собака");
        word.put("eng", "dog");
        word.put("category_id", "animals");
        assertEquals(Uri.withAppendedPath(extWords, "1"), resolver.insert(extWords, word));
        assertEquals(1, count(resolver, extWords));
    }

    @Test
    public void backupToDriveKeepsOneFileAndRestores() throws Exception {
        Word word = firstWord();
        BackupActivity activity = Robolectric.buildActivity(BackupActivity.class).setup().get();

        // Two backups in a row must leave a single file, named reword_ru.backup, whose only parent
        // is the Drive root.
        activity.findViewById(R.id.backup_drive).performClick();
        activity.findViewById(R.id.backup_drive).performClick();
        assertEquals("", text(activity, R.id.error));
        List<LocalDriveServer.DriveFile> files = drive.getFiles();
        assertEquals(1, files.size());
        assertEquals("reword_ru.backup", files.get(0).name);
        assertEquals(List.of("root"), files.get(0).parents);

        // Changed after the Drive backup, so the restore from Drive must bring back the English
        // text saved earlier.
        changeWord(word);
        activity.findViewById(R.id.restore_drive).performClick();
        assertEquals(word.getEng(), DaoSession.getInstance(context).getWordDao().load(word.getId()).getEng());
        assertEquals("The backup reword_ru.backup is restored from Google Drive", text(activity, R.id.message));

        // A server without a backup: the restore fails and the database stays as it is.
        LocalDriveServer empty = new LocalDriveServer();
        try {
            // Switching DRIVE_ROOT_URL between clicks sends the next restore to the empty server.
            settings().putString(Settings.DRIVE_ROOT_URL, empty.getRootUrl()).commit();
            changeWord(word);
            activity.findViewById(R.id.restore_drive).performClick();
            assertEquals("Backup does not exist", text(activity, R.id.error));
            // The failed restore leaves the changed text in place.
            assertEquals("changed", DaoSession.getInstance(context).getWordDao().load(word.getId()).getEng());
        } finally {
            // Stops the second server even when an assertion above fails.
            empty.stop();
        }
    }

    @Test
    public void aFailedDriveUploadKeepsTheEarlierBackup() {
        firstWord();
        BackupActivity activity = Robolectric.buildActivity(BackupActivity.class).setup().get();
        activity.findViewById(R.id.backup_drive).performClick();
        // Bytes of the first upload, compared later with what the server then holds.
        byte[] earlier = drive.getFiles().get(0).content;

        // A stream that throws on its first read, so the upload fails as soon as content is read.
        InputStream failing = new InputStream() {
            @Override
            public int read() throws IOException {
                throw new IOException("read error");
            }
        };
        // A Drive client built directly against the local server with a fixed bearer header, so
        // DriveBackup is called without the activity.
        Drive client = new Drive.Builder(new NetHttpTransport(), GsonFactory.getDefaultInstance(),
                request -> request.getHeaders().setAuthorization("Bearer token"))
                .setRootUrl(drive.getRootUrl()).build();
        // uploadBackup must pass the IOException on, and the server must still hold one file with
        // the earlier bytes.
        assertThrows(IOException.class, () -> new DriveBackup().uploadBackup(failing, client));
        assertEquals(1, drive.getFiles().size());
        assertArrayEquals(earlier, drive.getFiles().get(0).content);
    }

    @Test
    public void accountShowsAndAFailedLoadReachesOnError() {
        BackupActivity activity = Robolectric.buildActivity(BackupActivity.class).setup().get();
        assertEquals("Google account: learner@example.com", text(activity, R.id.account));
        assertEquals("", text(activity, R.id.error));

        // Nobody signed in, and a backup time that cannot be read.
        settings().remove(Settings.GOOGLE_ACCOUNT).putString(Settings.LAST_BACKUP_TIME, "yesterday").commit();
        activity = Robolectric.buildActivity(BackupActivity.class).setup().get();
        assertEquals("Not signed in to Google", text(activity, R.id.account));
        assertTrue(text(activity, R.id.error).contains("java.lang.String"));
        assertEquals("", text(activity, R.id.backup_info));
    }

    /**
     * An editor for the file Settings reads; callers must commit.
     */
    private android.content.SharedPreferences.Editor settings() {
        return context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit();
    }

    /**
     * The database opened by getInstance already holds words, so index 0 exists.
     */
    private Word firstWord() {
        return DaoSession.getInstance(context).getWordDao().loadAll().get(0);
    }

    /**
     * Loads a separate copy to change and update, so the caller's Word keeps the original English
     * text to compare against later.
     */
    private void changeWord(Word word) {
        Word changed = DaoSession.getInstance(context).getWordDao().load(word.getId());
        changed.setEng("changed");
        DaoSession.getInstance(context).getWordDao().update(changed);
    }

    /**
     * The cursor is closed by try-with-resources; a null cursor would fail here, so only paths
     * that answer are counted.
     */
    private static int count(ContentResolver resolver, Uri uri) {
        try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
            return cursor.getCount();
        }
    }

    /**
     * Takes the activity's pending startActivityForResult intent, checks its action, then answers
     * it with RESULT_OK and the URI, as a user picking a file would.
     */
    private static void answerPicker(Activity activity, String action, Uri uri) {
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(action, picker.getAction());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(uri));
    }

    /**
     * Reads a view's current text; the id must belong to a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
