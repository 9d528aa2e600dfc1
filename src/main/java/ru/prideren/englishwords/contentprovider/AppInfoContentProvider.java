/*
 * Serves read-only app information to other apps through a content provider: the version name, the
 * chosen native language, the list of all supported languages, and the current premium tier.
 * onCreate injects dependencies and caches the version name, and query picks a case by the URI
 * match code and builds a MatrixCursor for it. The write methods delete, insert and update change
 * nothing and answer with zero or null.
 */
package ru.prideren.englishwords.contentprovider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import javax.inject.Inject;

import billing.PremiumStatus;

import premium.PremiumManager;

import prefs.Settings;

import app.dictionary.Language;

import di.AppModule;
import di.DaggerAppComponent;

public class AppInfoContentProvider extends ContentProvider {
    /**
     * Maps the four paths under the info authority to the codes 1 to 4 that query switches on; any
     * other URI gets NO_MATCH, so query returns null for it.
     */
    private static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
    static {
        uriMatcher.addURI("ru.prideren.learn.russian.language.words.vocabulary.info", "app_version", 1);
        uriMatcher.addURI("ru.prideren.learn.russian.language.words.vocabulary.info", "native_languages/current", 2);
        uriMatcher.addURI("ru.prideren.learn.russian.language.words.vocabulary.info", "native_languages", 3);
        uriMatcher.addURI("ru.prideren.learn.russian.language.words.vocabulary.info", "premium_status", 4);
    }

    /**
     * Set once in onCreate, so it is empty before onCreate runs and "-1" if the package lookup
     * fails.
     */
    private String appVersion = "";
    /**
     * Both injected fields are filled by the Dagger component built in onCreate, and query relies
     * on them being set.
     */
    @Inject Settings languageSettings;
    @Inject PremiumManager premiumManager;
    public AppInfoContentProvider() {
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues contentValues) {
        return null;
    }

    @Override
    public boolean onCreate() {
        // Injection has to come first, because query reads languageSettings and premiumManager
        // with no null checks.
        DaggerAppComponent.builder().appModule(new AppModule(getContext())).build().inject(this);
        PackageInfo packageInfo;
        try {
            packageInfo = getContext()
                    .getPackageManager()
                    .getPackageInfo(getContext().getPackageName(), 0);
            appVersion = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // "-1" marks that the app's own package could not be looked up; callers still get a
            // row with a value.
            appVersion = "-1";
        }

        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        switch (uriMatcher.match(uri)) {
            case 1:
                // Code 1 gives one row with a single "version" column.
                MatrixCursor versionCursor = new MatrixCursor(new String[]{"version"}, 1);
                versionCursor.addRow(new String[] {appVersion});
                return versionCursor;
            case 2:
                // Code 2 returns a null cursor rather than an empty one when no native language
                // has been chosen.
                if (!languageSettings.isNativeLanguageSelected()) {
                    return null;
                }

                MatrixCursor currentLanguageCursor = new MatrixCursor(new String[] {"iso6392t_code", "iso6393_code"}, 1);
                Language language = languageSettings.getNativeLanguage();
                // Both columns receive the same lower-case code taken from the Language value.
                currentLanguageCursor.addRow(new String[] {language.getLowerCaseCode(), language.getLowerCaseCode()});
                return currentLanguageCursor;
            case 3:
                MatrixCursor languagesCursor = new MatrixCursor(new String[] {"iso6392t_code", "iso6393_code"}, 1);
                // Code 3 adds one row per Language constant in declaration order; the 1 passed
                // above is only the initial capacity, and the cursor grows as rows are added.
                for (Language l : Language.values()) {
                    languagesCursor.addRow(new String[] {l.getLowerCaseCode(), l.getLowerCaseCode()});
                }
                return languagesCursor;
            case 4:
                MatrixCursor premiumCursor = new MatrixCursor(new String[]{"premium_status"}, 1);
                PremiumStatus status = premiumManager.getPremiumStatus();
                // Starts as "free", and any status without a case below keeps that name; for
                // example SUB_3_MONTHS becomes "subscription_3_months", while a status not listed
                // stays "free".
                String statusName = "free";
                switch (status) {
                    case SUB_1_MONTH:
                        statusName = "subscription_1_month";
                        break;
                    case SUB_3_MONTHS:
                        statusName = "subscription_3_months";
                        break;
                    case SUB_12_MONTHS:
                        statusName = "subscription_12_months";
                        break;
                    case FOREVER:
                        statusName = "forever";
                        break;
                    case FREE_TRIAL:
                        statusName = "free_trial";
                        break;
                    case FOREVER_ALL_LANGS:
                        statusName = "forever_all_langs";
                        break;
                }
                premiumCursor.addRow(new String[]{statusName});
                return premiumCursor;
        }
        // Reached only by URIs that match none of the four paths.
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        return 0;
    }
}
