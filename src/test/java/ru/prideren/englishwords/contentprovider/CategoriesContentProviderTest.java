/*
 * Inserts and reads categories through the categories content provider, then checks the stored
 * rows through CategoryDao's Translations entities. An insert takes its id either from the id
 * value or from the last path segment, and it returns the category's URI. Queries answer only for
 * a single, existing category. The DaoSession is closed after each test.
 */
package ru.prideren.englishwords.contentprovider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.dictionary.DaoSession;
import model.Translations;

@RunWith(RobolectricTestRunner.class)
public class CategoriesContentProviderTest {

    private static final String AUTHORITY = "content://ru.prideren.learn.russian.language.words.vocabulary.categories";

    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

    @After
    public void closeDatabase() {
        DaoSession.close();
    }

    @Test
    public void insertsCategoriesAndReadsOneById() {
        ContentValues values = new ContentValues();
        values.put("id", "verbs");
        values.put("name_eng", "Verbs");
        values.put("name_deu", "Verben");
        // icon_name names no known icon, so the stored icon becomes 'custom' and the category is
        // marked custom.
        values.put("icon_name", "no_such_icon");
        assertEquals(Uri.parse(AUTHORITY + "/verbs"), resolver.insert(Uri.parse(AUTHORITY), values));

        ContentValues byPath = new ContentValues();
        byPath.put("name_fra", "Animaux sauvages");
        byPath.put("icon_name", "animals");
        byPath.put("is_selected", true);
        // The id comes from the path; a known icon name is kept and is_selected is stored as
        // given.
        assertEquals(Uri.parse(AUTHORITY + "/wild"), resolver.insert(Uri.parse(AUTHORITY + "/wild"), byPath));

        // A query by id returns one row of eight columns, among them id and the name columns;
        // names that were not supplied are null.
        Cursor cursor = resolver.query(Uri.parse(AUTHORITY + "/verbs"), null, null, null, null);
        assertEquals(1, cursor.getCount());
        assertEquals(8, cursor.getColumnCount());
        cursor.moveToFirst();
        assertEquals("verbs", cursor.getString(cursor.getColumnIndexOrThrow("id")));
        assertEquals("Verbs", cursor.getString(cursor.getColumnIndexOrThrow("name_eng")));
        assertEquals("Verben", cursor.getString(cursor.getColumnIndexOrThrow("name_deu")));
        assertNull(cursor.getString(cursor.getColumnIndexOrThrow("name_zht")));
        cursor.close();

        // verbs is not selected, since no is_selected value was given.
        Translations verbs = category("verbs");
        assertEquals("custom", verbs.getIcon());
        assertTrue(verbs.getCustom());
        assertFalse(verbs.getSelected());
        Translations wild = category("wild");
        assertEquals("animals", wild.getIcon());
        assertEquals("Animaux sauvages", wild.getFra());
        assertTrue(wild.getSelected());
    }

    @Test
    public void insertForAnExistingIdFillsOnlyEmptyNames() {
        ContentValues again = new ContentValues();
        again.put("name_eng", "Pets");
        again.put("name_spa", "Mascotas");
        again.put("icon_name", "custom");
        // Inserting for the existing 'animals' keeps the names it already has, and icon_name
        // 'custom' neither replaces its icon nor marks it custom.
        assertEquals(Uri.parse(AUTHORITY + "/animals"), resolver.insert(Uri.parse(AUTHORITY + "/animals"), again));

        Translations animals = category("animals");
        assertEquals("Animals", animals.getEng());
        assertEquals("Animales", animals.getSpa());
        assertEquals("animals", animals.getIcon());
        assertFalse(animals.getCustom());

        // Clears NAME_SPA directly in SQL, so the next insert finds that name empty and fills it
        // with Mascotas, while NAME_ENG stays.
        DaoSession.getInstance(RuntimeEnvironment.getApplication()).getDatabase()
                .execSQL("UPDATE CATEGORY SET NAME_SPA = NULL WHERE ID = ?", new Object[] {"animals"});
        resolver.insert(Uri.parse(AUTHORITY + "/animals"), again);
        assertEquals("Mascotas", category("animals").getSpa());
        assertEquals("Animals", category("animals").getEng());
    }

    @Test
    public void missingOrEmptyIdGivesNullAndWritesNothing() {
        long before = categories();
        ContentValues values = new ContentValues();
        values.put("name_eng", "No id");
        // Three ids that fail: missing, empty, and the number 7 rather than text; each insert
        // returns null, and the row count shows nothing was written.
        assertNull(resolver.insert(Uri.parse(AUTHORITY), values));
        values.put("id", "");
        assertNull(resolver.insert(Uri.parse(AUTHORITY), values));
        values.put("id", 7);
        assertNull(resolver.insert(Uri.parse(AUTHORITY), values));
        assertEquals(before, categories());

        // The bare authority and an unknown id both return null instead of an empty cursor.
        assertNull(resolver.query(Uri.parse(AUTHORITY), null, null, null, null));
        assertNull(resolver.query(Uri.parse(AUTHORITY + "/no_such_category"), null, null, null, null));
    }

    /**
     * Reads the stored row directly through the DAO, bypassing the provider.
     */
    private static Translations category(String id) {
        return DaoSession.getInstance(RuntimeEnvironment.getApplication()).getCategoryDao().load(id);
    }

    private static long categories() {
        return DaoSession.getInstance(RuntimeEnvironment.getApplication()).getCategoryDao().count();
    }
}
