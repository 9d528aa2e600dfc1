/*
 * Drives a content provider that stores words from outside sources through the app's
 * ContentResolver, then checks the stored rows with raw SQL on the DaoSession database. The first
 * path segment after the authority names a source and the second a word id, so a word is keyed by
 * source plus id. Each test inserts through the resolver, reads back with query or delete, and
 * uses single to look into the WORD, WORD_CATEGORY and PICTURE tables that the provider fills. The
 * session is closed after every test.
 */
package ru.prideren.englishwords.contentprovider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import app.dictionary.DaoSession;

@RunWith(RobolectricTestRunner.class)
public class ExtWordsContentProviderTest {

    /**
     * Base URI: the tests append /<source> to insert or list and /<source>/<id> to delete one
     * word.
     */
    private static final String AUTHORITY = "content://ru.prideren.learn.russian.language.words.vocabulary.ext_words";

    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

    /**
     * The provider and single both reach the database through DaoSession, so closing it here ends
     * each test's use of it before the next test starts.
     */
    @After
    public void closeDatabase() {
        DaoSession.close();
    }

    @Test
    public void insertsListsAndDeletesAnExternalWord() {
        ContentValues values = word("42", "собака", "home");
        values.put("transcription", "{\"ipa\":\"[sɐˈbakə]\"}");
        values.put("deu", "Hund");
        values.put("picture_url", "https://example.org/dog.png");
        // Insert answers with the word's own URI: source dict and id 42 give .../dict/42.
        assertEquals(Uri.parse(AUTHORITY + "/dict/42"), resolver.insert(Uri.parse(AUTHORITY + "/dict"), values));
        // The same id under source other must neither show in the dict listing nor be removed by
        // the dict delete, which the last assertion checks.
        resolver.insert(Uri.parse(AUTHORITY + "/other"), word("42", "кот", "home"));

        Cursor cursor = resolver.query(Uri.parse(AUTHORITY + "/dict"), null, null, null, null);
        // One row, not two: listing dict leaves out the other source's word with the same id.
        assertEquals(1, cursor.getCount());
        cursor.moveToFirst();
        assertEquals("42", cursor.getString(cursor.getColumnIndexOrThrow("id")));
        assertEquals("собака", cursor.getString(cursor.getColumnIndexOrThrow("word")));
        assertEquals("{\"ipa\":\"[sɐˈbakə]\"}", cursor.getString(cursor.getColumnIndexOrThrow("transcription")));
        assertEquals("dog", cursor.getString(cursor.getColumnIndexOrThrow("eng")));
        assertEquals("Hund", cursor.getString(cursor.getColumnIndexOrThrow("deu")));
        // A language column that was never put comes back null.
        assertNull(cursor.getString(cursor.getColumnIndexOrThrow("zht")));
        cursor.close();

        // EXT_SOURCE holds the path segment, and category_id becomes a WORD_CATEGORY row for the
        // word.
        assertEquals("home", single("SELECT C.CATEGORY_ID FROM WORD_CATEGORY C JOIN WORD W ON W.ID = C.WORD_ID"
                + " WHERE W.EXT_SOURCE = ?", "dict"));
        // picture_url becomes a PICTURE row of type url that the word points at through
        // PICTURE_ID.
        assertEquals("url https://example.org/dog.png", single("SELECT P.TYPE || ' ' || P.VALUE FROM PICTURE P"
                + " JOIN WORD W ON W.PICTURE_ID = P.ID WHERE W.EXT_SOURCE = ?", "dict"));

        assertEquals(1, resolver.delete(Uri.parse(AUTHORITY + "/dict/42"), null, null));
        // The LEFT JOIN also counts category rows whose word is gone, so 0 means the delete
        // removed the word's categories as well as the word.
        assertEquals("0", single("SELECT COUNT(*) FROM WORD_CATEGORY C LEFT JOIN WORD W ON W.ID = C.WORD_ID"
                + " WHERE W.ID IS NULL OR W.EXT_SOURCE = ?", "dict"));
        // A second delete of the same URI finds nothing and reports 0 rows.
        assertEquals(0, resolver.delete(Uri.parse(AUTHORITY + "/dict/42"), null, null));
        assertEquals("1", single("SELECT COUNT(*) FROM WORD WHERE EXT_SOURCE = ?", "other"));
    }

    @Test
    public void insertAgainReplacesTheWordOfTheSameSourceAndId() {
        resolver.insert(Uri.parse(AUTHORITY + "/dict"), word("7", "собака", "home"));
        // Same source and id: the second insert replaces the word rather than adding another.
        resolver.insert(Uri.parse(AUTHORITY + "/dict"), word("7", "пёс", "animals"));

        Cursor cursor = resolver.query(Uri.parse(AUTHORITY + "/dict"), null, null, null, null);
        assertEquals(1, cursor.getCount());
        cursor.moveToFirst();
        assertEquals("пёс", cursor.getString(cursor.getColumnIndexOrThrow("word")));
        // Transcription was not given this time and reads back as an empty string, while a
        // language that is not given reads null.
        assertEquals("", cursor.getString(cursor.getColumnIndexOrThrow("transcription")));
        cursor.close();
        // Categories add up: home from the first insert stays beside animals; the inner ORDER BY
        // is there to give GROUP_CONCAT a fixed order, "animals,home".
        assertEquals("animals,home", single("SELECT GROUP_CONCAT(CATEGORY_ID) FROM (SELECT C.CATEGORY_ID"
                + " FROM WORD_CATEGORY C JOIN WORD W ON W.ID = C.WORD_ID WHERE W.EXT_SOURCE = ?"
                + " ORDER BY C.CATEGORY_ID)", "dict"));
    }

    @Test
    public void failedInsertIsReportedAndStoresNothing() {
        ShadowLog.clear();
        // A null category_id makes the insert fail: it returns null instead of a URI and no word
        // of the source is stored.
        assertNull(resolver.insert(Uri.parse(AUTHORITY + "/dict"), word("9", "собака", null)));
        assertEquals("0", single("SELECT COUNT(*) FROM WORD WHERE EXT_SOURCE = ?", "dict"));
        boolean reported = false;
        // The failure must reach the log under tag ErrorReporter at ERROR level with its exception
        // attached.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ErrorReporter")) {
            reported |= item.type == Log.ERROR && item.throwable != null;
        }
        assertTrue(reported);
    }

    /**
     * Builds the smallest insert values; eng is always dog, and a null categoryId is put as a null
     * value.
     */
    private static ContentValues word(String id, String text, String categoryId) {
        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("word", text);
        values.put("eng", "dog");
        values.put("category_id", categoryId);
        return values;
    }

    /**
     * Runs one raw query with arg bound to its single ? and returns the first column of the first
     * row as text, so a COUNT comes back as "0"; the query must yield a row, which COUNT and
     * GROUP_CONCAT always do.
     */
    private static String single(String sql, String arg) {
        Cursor cursor = DaoSession.getInstance(RuntimeEnvironment.getApplication()).getDatabase()
                .rawQuery(sql, new String[] {arg});
        cursor.moveToFirst();
        String value = cursor.getString(0);
        cursor.close();
        return value;
    }
}
