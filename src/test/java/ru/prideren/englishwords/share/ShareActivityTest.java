/*
 * Starts the word-card sharing screen under Robolectric and checks what it shows and what its
 * Share dialog sends. Each test builds the activity with start, which also runs pending
 * main-looper work, taps Share through openDialog and clicks a list item, then inspects the intent
 * the application recorded as started. Which targets the dialog offers depends on packages
 * registered with installApp, and the store link in the shared text depends on the installer the
 * package manager reports. FileProvider's static root cache is cleared before each test and the
 * DaoSession is closed after it.
 */
package ru.prideren.englishwords.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Map;

import app.dictionary.DaoSession;
import dialogs.ShareDialog;
import ru.prideren.data.entities.db.Word;
import ru.prideren.learn.russian.language.words.vocabulary.R;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {

    private final Application context = RuntimeEnvironment.getApplication();

    @After
    public void closeDatabase() {
        DaoSession.close();
    }

    /**
     * FileProvider keeps its roots in a static cache, which would keep an earlier test's cache
     * folder; on a device the app has one.
     */
    @Before
    public void forgetFileProviderRoots() throws Exception {
        // Reads a private field of androidx FileProvider by its name; if the library has no such
        // field, getDeclaredField throws and every test fails at setup.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    private ShareActivity start(Intent intent) {
        // setup takes the activity through create, start and resume; idling the main looper then
        // runs any work the activity posted, so the views are filled before the asserts.
        ShareActivity activity = Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String text(ShareActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps Share and returns the dialog it opens. */
    private static AlertDialog openDialog(ShareActivity activity) {
        activity.findViewById(R.id.share).performClick();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * Registers a package with only its name and no activities: enough for the dialog to list it,
     * but nothing in it can answer an intent.
     */
    private static void installApp(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @Test
    public void showsTheGivenWordOrTheShowcaseWord() {
        // Looks up the word's id in the database the app opens, so this relies on that data
        // holding угол.
        Word corner = DaoSession.getInstance(context).getWordDao().queryRaw(" WHERE WORD = ?", "угол").get(0);
        ShareActivity given = start(new Intent(context, ShareActivity.class)
                .putExtra(ShareActivity.EXTRA_WORD_ID, corner.getId()));
        assertEquals("угол", text(given, R.id.word));
        assertEquals("[ˈuɡəl]", text(given, R.id.transcription));

        // Without EXTRA_WORD_ID the screen falls back to свобода.
        ShareActivity showcase = start(new Intent(context, ShareActivity.class));
        assertEquals("свобода", text(showcase, R.id.word));
        assertEquals("[svɐˈbodə]", text(showcase, R.id.transcription));
    }

    @Test
    public void aKnownAppGetsTheCardAsAPngWithTheStoreLinks() throws Exception {
        installApp("com.vkontakte.android");
        ShareActivity activity = start(new Intent(context, ShareActivity.class));
        AlertDialog dialog = openDialog(activity);
        ListAdapter items = dialog.getListView().getAdapter();
        // With vk installed, the dialog lists it first and other last.
        assertEquals(2, items.getCount());
        assertEquals("vk", ((ShareDialog.Item) items.getItem(0)).id);
        assertEquals("other", ((ShareDialog.Item) items.getItem(1)).id);

        dialog.getListView().performItemClick(null, 0, 0);
        Intent intent = shadowOf(context).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        // The intent names vk's activity directly rather than going through a chooser.
        assertEquals("com.vkontakte.android/com.vkontakte.android.SendActivity",
                intent.getComponent().flattenToString());
        // The read grant lets the receiving app open the card's content URI.
        assertTrue((intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        String text = intent.getStringExtra(Intent.EXTRA_TEXT);
        // text is also the failure message, so a failed check prints the whole shared text.
        assertTrue(text, text.contains("https://play.google.com/store/apps/details?id=" + context.getPackageName()));
        assertTrue(text, text.contains("https://apps.apple.com/app/id1000000000"));
        // The card is served by the app's FileProvider; decoding it to a non-null Bitmap shows the
        // stream holds a readable image.
        Uri uri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("ru.prideren.learn.russian.language.words.vocabulary.provider", uri.getAuthority());
        try (InputStream png = context.getContentResolver().openInputStream(uri)) {
            assertNotNull(BitmapFactory.decodeStream(png));
        }
    }

    @Test
    @SuppressWarnings("deprecation")
    public void otherOpensTheChooserAndAFailureIsReported() {
        // Naming Amazon's store as installer switches the link in the text to Amazon's; the call
        // is deprecated, hence the suppression.
        context.getPackageManager().setInstallerPackageName(context.getPackageName(), "com.amazon.venezia");
        ShareActivity activity = start(new Intent(context, ShareActivity.class));
        // No package has been registered with installApp yet in this test, so the first item opens
        // the chooser.
        openDialog(activity).getListView().performItemClick(null, 0, 0);
        Intent chooser = shadowOf(context).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // No component: the target is left to the chooser.
        assertNull(send.getComponent());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(
                "https://www.amazon.com/gp/mas/dl/android?p=" + context.getPackageName()));

        // The app is installed, but it has no such activity.
        installApp("com.twitter.android");
        // From here the shadow application throws ActivityNotFoundException for an intent that no
        // registered activity answers, so starting the shared app's activity fails.
        shadowOf(context).checkActivities(true);
        openDialog(activity).getListView().performItemClick(null, 0, 0);
        assertNull(shadowOf(context).getNextStartedActivity());
        // The failure is logged once under ErrorReporter and nothing is started.
        assertEquals(1, ShadowLog.getLogsForTag("ErrorReporter").size());
    }
}
