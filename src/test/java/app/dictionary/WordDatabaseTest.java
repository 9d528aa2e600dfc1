/*
 * Exercises the word database through DaoSession, WordDatabaseHelper and WordSeeder on a
 * Robolectric application context, always against the one file english-words-db in the app's
 * database directory. Some tests let DaoSession.getInstance create and open that file. Others
 * first build an older file by hand with createDatabase, then reopen it through WordDatabaseHelper
 * so its version-based migrations run. The static DaoSession is closed after every test. The
 * helpers userVersion and single read the first column of the first row of a query, which is all
 * these checks need.
 */
package app.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import res.RawRes;
import ru.prideren.data.entities.db.Word;
import ru.prideren.data.entities.db.WordDao;

@RunWith(RobolectricTestRunner.class)
public class WordDatabaseTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The same file name that WordDatabaseHelper is given below, so files written by
     * createDatabase or by hand are the ones the helper and DaoSession open.
     */
    private final File dbFile = context.getDatabasePath("english-words-db");

    @After
    public void closeDatabase() {
        // Runs after every test, failed ones included, so the static session each test may open is
        // always closed.
        DaoSession.close();
    }

    @Test
    public void firstOpenCopiesTheBundledDatabaseAndSeedsTheStartingWords() {
        // The file must be absent here, so the getInstance call below is the one that creates it;
        // afterwards its user_version must already be 112.
        assertFalse(dbFile.exists());
        DaoSession session = DaoSession.getInstance(context);
        assertTrue(dbFile.exists());
        assertEquals(112, userVersion(session.getDatabase()));

        // Dirties the seeded word first (status 5, a display time) so the checks below can show
        // that seeding resets the words it returns rather than only reading them.
        Word freedom = session.getWordDao().queryRaw(" WHERE WORD = 'свобода'").get(0);
        freedom.setStatus(5);
        freedom.setTsLastDisplayed(1000L);
        session.getWordDao().update(freedom);

        // Seeding returns ten words, and every one comes back NEW with no last display time.
        List<Word> words = WordSeeder.loadStartingWords(session);
        assertEquals(10, words.size());
        for (Word word : words) {
            assertEquals(WordStatus.NEW, word.getStatus());
            assertNull(word.getTsLastDisplayed());
        }
        // loadFreedomWord returns the word changed above, now reset to NEW and carrying its
        // English text "freedom, liberty".
        Word showcase = WordSeeder.loadFreedomWord(session);
        assertEquals("freedom, liberty", showcase.getEng());
        assertEquals(WordStatus.NEW, showcase.getStatus());
        assertNull(showcase.getTsLastDisplayed());
    }

    @Test
    public void aFileWithoutTheSqliteHeaderIsFlaggedForRecreation() throws Exception {
        // Creates the database directory and writes plain text where the database file should be,
        // so the file lacks the SQLite header.
        dbFile.getParentFile().mkdirs();
        try (FileOutputStream output = new FileOutputStream(dbFile)) {
            output.write("not a database at all".getBytes());
        }
        WordDatabaseHelper helper = new WordDatabaseHelper(context, "english-words-db");
        // openDatabase may throw on such a file; whether it throws or not, only the needsRecreate
        // flag it leaves behind is checked.
        try {
            helper.openDatabase();
        } catch (RuntimeException expected) {
            // The encrypted branch needs SQLCipher, which this host lacks.
        }
        assertTrue(helper.getNeedsRecreate());
    }

    @Test
    public void upgradesRunOnlyTheLaterMigrations() {
        // At 110: no PICTURE table, no PICTURE_ID, no CUSTOM or ICON on CATEGORY.
        createDatabase(110, "CREATE TABLE WORD (ID INTEGER PRIMARY KEY, WORD TEXT, EXT_SOURCE TEXT, EXT_SOURCE_ID TEXT)",
                "CREATE TABLE CATEGORY (ID TEXT PRIMARY KEY)", "INSERT INTO CATEGORY (ID) VALUES ('animals')");
        // A version-110 file must be migrated to 112: afterwards PICTURE accepts a row, WORD has
        // PICTURE_ID, and CATEGORY has CUSTOM and ICON.
        Database db = new WordDatabaseHelper(context, "english-words-db").openDatabase();
        assertEquals(112, userVersion(db));
        db.execSQL("INSERT INTO PICTURE (TYPE, VALUE) VALUES ('url', 'u')");
        db.execSQL("UPDATE WORD SET PICTURE_ID = 1");
        // The existing 'animals' row ends with CUSTOM 0 and ICON equal to its ID, so this query
        // returns 'animals'.
        assertEquals("animals", single(db, "SELECT ICON FROM CATEGORY WHERE CUSTOM = 0"));
        db.close();
        // Deleted so the next createDatabase starts from a new file; openOrCreateDatabase would
        // otherwise reopen the migrated one.
        dbFile.delete();

        // At 111 the PICTURE table exists: running 111 again would fail on it.
        createDatabase(111, "CREATE TABLE WORD (ID INTEGER PRIMARY KEY, WORD TEXT, PICTURE_ID INTEGER)",
                "CREATE TABLE PICTURE (ID INTEGER PRIMARY KEY AUTOINCREMENT, TYPE TEXT NOT NULL, VALUE TEXT, DATA BLOB)",
                "CREATE TABLE CATEGORY (ID TEXT PRIMARY KEY)");
        // Reaching 112 from 111 with no error shows the 111 step is not run again; the insert of
        // CUSTOM and ICON shows the 112 step did run.
        db = new WordDatabaseHelper(context, "english-words-db").openDatabase();
        assertEquals(112, userVersion(db));
        db.execSQL("INSERT INTO CATEGORY (ID, CUSTOM, ICON) VALUES ('x', 1, 'custom')");
        db.close();
    }

    @Test
    public void executeScriptStopsAtABadLineUnlessErrorsAreIgnored() {
        // The 112 script's first line fails where CUSTOM already exists.
        SQLiteDatabase raw = SQLiteDatabase.create(null);
        // SQLiteDatabase.create(null) gives an in-memory database, so the script runs against this
        // table alone and never touches the app's file.
        Database db = new StandardDatabase(raw);
        db.execSQL("CREATE TABLE CATEGORY (ID TEXT PRIMARY KEY, CUSTOM INTEGER)");
        db.execSQL("INSERT INTO CATEGORY (ID) VALUES ('food')");
        try {
            // With the last argument false, the first failing statement throws SQLException and
            // ends the script, so nothing after it runs.
            WordDatabaseHelper.executeScript(db, context.getResources(), RawRes.migration_112, false);
            fail();
        } catch (SQLException expected) {
        }
        // getColumnIndex returns -1 for an absent column: ICON was never added because the script
        // stopped.
        assertEquals(-1, raw.rawQuery("SELECT * FROM CATEGORY", null).getColumnIndex("ICON"));

        // With true, the failing line is skipped and the rest runs, adding ICON and filling it
        // from ID, so the 'food' row reads 'food'.
        WordDatabaseHelper.executeScript(db, context.getResources(), RawRes.migration_112, true);
        assertEquals("food", single(db, "SELECT ICON FROM CATEGORY"));
        raw.close();
    }

    @Test
    public void wordDaoStoresAndReadsBackEveryColumn() {
        // Uses the copied database, so WORD has every column the DAO maps.
        WordDao dao = DaoSession.getInstance(context).getWordDao();
        // Every field gets a distinct non-null value, so a column that is swapped or dropped on
        // the way shows up as a mismatch at its index in values().
        Word full = new Word(null, "слово", 7L, "{\"ipa\":\"[ˈslovə]\"}", 3L, "word", "kelime", "Wort", "palabra",
                "mot", "palavra", "parola", "词", "詞", "[1]", "[2]", "[3]", "[4]", "[5]", "[6]", "[7]", "[8]", "[9]",
                2, 4, 11L, 12L, 6, "src", "ext-1");
        long id = dao.insert(full);
        // insert writes the generated key back into the entity, so the returned id and getId()
        // agree.
        assertEquals(id, (long) full.getId());
        Word read = dao.load(id);
        Object[] expected = values(full);
        Object[] actual = values(read);
        for (int i = 0; i < expected.length; i++) {
            assertEquals("column " + i, expected[i], actual[i]);
        }

        // Only WORD and an empty transcription are set; each other column must read back as null
        // or 0, never as some other value.
        Word empty = new Word();
        empty.setWord("пусто");
        empty.setTranscription("");
        Word readEmpty = dao.load(dao.insert(empty));
        for (Object value : values(readEmpty)) {
            assertTrue(value == null || value.equals(0) || value.equals("пусто") || value.equals("")
                    || value.equals(readEmpty.getId()));
        }
    }

    /**
     * Getters in one fixed order, shared by both sides of the comparison; the index in the failure
     * message counts in this order.
     */
    private static Object[] values(Word w) {
        return new Object[]{w.getId(), w.getWord(), w.getRegion(), w.getTranscription(), w.getPictureId(),
                w.getEng(), w.getTur(), w.getDeu(), w.getSpa(), w.getFra(), w.getPor(), w.getIta(), w.getZhs(),
                w.getZht(), w.getExamplesRawEng(), w.getExamplesRawTur(), w.getExamplesRawDeu(),
                w.getExamplesRawSpa(), w.getExamplesRawFra(), w.getExamplesRawPor(), w.getExamplesRawIta(),
                w.getExamplesRawZhs(), w.getExamplesRawZht(), w.getPartsOfSpeech(), w.getStatus(),
                w.getTsLastDisplayed(), w.getOffsetToNextDisplay(), w.getCountRepeated(), w.getExtSource(),
                w.getExtSourceId()};
    }

    /**
     * Builds a database file by hand from the given statements, then stamps the given version the
     * way a file left by an older schema would carry it.
     */
    private void createDatabase(int version, String... statements) {
        dbFile.getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(dbFile, null);
        for (String statement : statements) {
            db.execSQL(statement);
        }
        db.setVersion(version);
        db.close();
    }

    private static int userVersion(Database db) {
        return Integer.parseInt(single(db, "PRAGMA user_version"));
    }

    /**
     * Returns the first column of the first row as a string, and try-with-resources closes the
     * cursor.
     */
    private static String single(Database db, String sql) {
        try (Cursor cursor = db.rawQuery(sql, null)) {
            cursor.moveToFirst();
            return cursor.getString(0);
        }
    }
}
