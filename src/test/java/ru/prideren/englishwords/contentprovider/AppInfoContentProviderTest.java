/*
 * Queries the info content provider at several paths and checks each answer: app version, the list
 * of native languages, the current native language and the premium status. For single values,
 * first() reads the first column of the first row. Unknown paths, and the current language before
 * one is stored, return null. reset puts BillingStandIn back to FREE and closes the DaoSession
 * after every test.
 */
package ru.prideren.englishwords.contentprovider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.dictionary.DaoSession;
import app.dictionary.Language;
import billing.BillingStandIn;
import billing.PremiumStatus;
import prefs.Settings;

@RunWith(RobolectricTestRunner.class)
public class AppInfoContentProviderTest {

    private static final String AUTHORITY = "content://ru.prideren.learn.russian.language.words.vocabulary.info/";

    private final Context context = RuntimeEnvironment.getApplication();
    private final ContentResolver resolver = context.getContentResolver();

    @After
    public void reset() {
        BillingStandIn.setPurchase(PremiumStatus.FREE);
        DaoSession.close();
    }

    @Test
    public void reportsVersionLanguagesAndPremiumStatus() {
        assertEquals("1.0", first("app_version"));

        Cursor languages = resolver.query(Uri.parse(AUTHORITY + "native_languages"), null, null, null, null);
        // One row per Language value in enum order, each carrying its lowercase code in column
        // iso6392t_code.
        assertEquals(Language.values().length, languages.getCount());
        for (Language language : Language.values()) {
            languages.moveToNext();
            assertEquals(language.getLowerCaseCode(), languages.getString(languages.getColumnIndexOrThrow("iso6392t_code")));
        }
        languages.close();

        // Before a native language is stored, this path returns null rather than a default.
        assertNull(resolver.query(Uri.parse(AUTHORITY + "native_languages/current"), null, null, null, null));
        context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
                .putString(Settings.NATIVE_LANGUAGE, "DEU").commit();
        // After DEU is stored, the provider answers with the lowercase code.
        assertEquals("deu", first("native_languages/current"));

        assertEquals("free", first("premium_status"));
        // The purchase set on BillingStandIn changes the answer: SUB_3_MONTHS reads as
        // subscription_3_months.
        BillingStandIn.setPurchase(PremiumStatus.SUB_3_MONTHS);
        assertEquals("subscription_3_months", first("premium_status"));

        assertNull(resolver.query(Uri.parse(AUTHORITY + "unknown"), null, null, null, null));
    }

    /**
     * Returns the first column of the first row and closes the cursor itself; a path that returns
     * null is never passed here.
     */
    private String first(String path) {
        Cursor cursor = resolver.query(Uri.parse(AUTHORITY + path), null, null, null, null);
        cursor.moveToFirst();
        String value = cursor.getString(0);
        cursor.close();
        return value;
    }
}
