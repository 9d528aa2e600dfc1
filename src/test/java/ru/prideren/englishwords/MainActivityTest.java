/*
 * Checks MainActivity's list of starting words, its seeding on the first start only, and the
 * screens that a row click and the backup button start. The tests centre on the word 'свобода',
 * found by freedom(). markLearned gives it status 3 and a display time, so seeding can be seen
 * resetting it and a later start can be seen leaving it alone. The DaoSession is closed after each
 * test.
 */
package ru.prideren.englishwords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.dictionary.DaoSession;
import app.dictionary.WordStatus;
import backup.ui.BackupActivity;
import prefs.Settings;
import ru.prideren.data.entities.db.Word;
import ru.prideren.data.entities.db.WordDao;
import ru.prideren.englishwords.share.ShareActivity;
import ru.prideren.learn.russian.language.words.vocabulary.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void closeDatabase() {
        DaoSession.close();
    }

    private Word freedom(WordDao dao) {
        return dao.queryRaw(" WHERE WORD = ?", "свобода").get(0);
    }

    private void markLearned(WordDao dao) {
        Word word = freedom(dao);
        word.setStatus(3);
        word.setTsLastDisplayed(1000L);
        dao.update(word);
    }

    @Test
    public void seedsOnTheFirstStartOnlyAndListsTheTenWords() {
        WordDao dao = DaoSession.getInstance(context).getWordDao();
        // Marked before the first activity starts, so seeding on that start puts it back to NEW
        // with no display time.
        markLearned(dao);

        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListAdapter rows = ((ListView) first.findViewById(R.id.words)).getAdapter();
        assertEquals(10, rows.getCount());
        Word seeded = freedom(dao);
        assertEquals(WordStatus.NEW, seeded.getStatus());
        assertNull(seeded.getTsLastDisplayed());

        // Marked again; a second start must not seed, so the status stays 3.
        markLearned(dao);
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(3, freedom(dao).getStatus());
    }

    @Test
    public void rowsShowTheNativeLanguageAndOpenTheShareAndBackupScreens() {
        MainActivity english = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = english.findViewById(R.id.words);
        int row = 0;
        // Finds the row by its text; the index is reused below for the German list.
        while (!list.getAdapter().getItem(row).toString().startsWith("свобода")) {
            row++;
        }
        // Row text is the word, two spaces, the transcription, a newline, then the translation in
        // the native language (English by default).
        assertEquals("свобода  [svɐˈbodə]\nfreedom, liberty", list.getAdapter().getItem(row).toString());

        // A row click starts ShareActivity with the word's database id in EXTRA_WORD_ID.
        list.performItemClick(null, row, 0);
        Intent intent = shadowOf(english).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(freedom(DaoSession.getInstance(context).getWordDao()).getId(),
                (Long) intent.getLongExtra(ShareActivity.EXTRA_WORD_ID, -1));
        english.findViewById(R.id.backup).performClick();
        assertEquals(BackupActivity.class.getName(),
                shadowOf(english).getNextStartedActivity().getComponent().getClassName());

        // With German as the native language and transcription off, the two spaces remain but the
        // transcription is empty: "свобода  \nFreiheit".
        context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
                .putString(Settings.NATIVE_LANGUAGE, "DEU")
                .putBoolean(Settings.TRANSCRIPTION_ENABLED, false).commit();
        MainActivity german = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("свобода  \nFreiheit",
                ((ListView) german.findViewById(R.id.words)).getAdapter().getItem(row).toString());
    }
}
