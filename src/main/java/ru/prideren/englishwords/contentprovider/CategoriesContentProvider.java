/*
 * Lets other apps create categories and read them by id through a content provider. insert takes
 * the category id either from the "id" value or from the single path segment. It then fills in
 * missing translated names of an existing category, or builds a new custom category and stores it
 * through the repository, and in both cases notifies observers on the category URI. query returns
 * one row holding the id and one name column per Language, while delete and update change nothing.
 */
package ru.prideren.englishwords.contentprovider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.prideren.data.Exceptions.CategoryExistsException;
import ru.prideren.data.repository.CategoryRepository;

import common.ErrorReporter;

import app.dictionary.CategoryIcons;
import app.dictionary.DaoSession;
import app.dictionary.Language;

import model.Translations;

import di.AppModule;
import di.DaggerAppComponent;

public class CategoriesContentProvider extends ContentProvider {
    /**
     * Code 1 is the bare authority, where the id comes from the values; code 2 carries the id as
     * the one path segment.
     */
    private static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
    static {
        uriMatcher.addURI("ru.prideren.learn.russian.language.words.vocabulary.categories", "/", 1);
        uriMatcher.addURI("ru.prideren.learn.russian.language.words.vocabulary.categories", "/*", 2);
    }

    /**
     * The injected fields are filled in onCreate and used by both insert and query.
     */
    @Inject CategoryRepository categoryRepository;
    @Inject ErrorReporter errorReporter;
    @Inject DaoSession daoSession;

    public CategoriesContentProvider() {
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
        // Without values there is no id or name to work with, so nothing is stored.
        if (contentValues == null) {
            return null;
        }

        String extCategoryId = null;
        switch (uriMatcher.match(uri)) {
            case 1:
                // Non-string ids are skipped rather than converted, and a missing key fails the
                // instanceof check too.
                if (contentValues.get("id") instanceof String) {
                    extCategoryId = contentValues.getAsString("id");
                }
                break;
            case 2:
                // With code 2, the first path segment is the category id.
                extCategoryId = uri.getPathSegments().get(0);
                break;
        }
        // Also covers unmatched URIs, because extCategoryId stays null for them.
        if (TextUtils.isEmpty(extCategoryId)) {
            return null;
        }

        try {
            Translations category = categoryRepository.getCategoryById(extCategoryId);
            boolean categoryExists = category != null;
            if (!categoryExists) {
                category = new Translations();
                category.setId(extCategoryId);
            }

            for (Language language : Language.values()) {
                // Reads the key "name_" plus the lower-case language code, for example "name_de"
                // for a language with code "de"; only String values count.
                String categoryName = contentValues.get("name_" + language.getLowerCaseCode()) instanceof String?
                            contentValues.getAsString("name_" + language.getLowerCaseCode()) : null;
                // A name only fills an empty translation and never overwrites an existing one, so
                // a repeated insert with different names leaves the stored names unchanged.
                if (categoryName != null && TextUtils.isEmpty(language.getTranslation(category))) {
                    language.setTranslation(category, categoryName);
                }
            }

            if (!categoryExists) {
                // A new category stays unselected unless a real Boolean true is supplied.
                boolean isSelected = contentValues.get("is_selected") instanceof Boolean?
                        contentValues.getAsBoolean("is_selected") : false;
                category.setSelected(isSelected);
                // Categories created here are marked custom and start with progress 0.
                category.setCustom(true);

                // Replace unknown icon names by the default custom icon
                if (contentValues.get("icon_name") instanceof String) {
                    String iconName = contentValues.getAsString("icon_name");
                    if (CategoryIcons.getInstance().hasIcon(iconName)) {
                        category.setIcon(iconName);
                    } else {
                        category.setIcon("custom");
                    }
                } else {
                    category.setIcon("custom");
                }

                category.setProgress(0.0F);

                // blockingGet waits for the repository's add to finish, and the category it
                // returns is the one whose id builds the result URI.
                category = categoryRepository.addCategory(category).blockingGet();
            } else {
                // An existing category is written straight through the DAO so the names filled in
                // above are saved.
                daoSession.getCategoryDao().update(category);
            }

            Uri categoryUri = buildCategoryUri(category.getId());
            // Observers of this category URI are notified both when the category is created and
            // when it is only updated.
            getContext().getContentResolver()
                    .notifyChange(categoryUri, null);
            return categoryUri;
        } catch (CategoryExistsException e) {
            // If the repository reports that the category already exists, the caller still gets
            // that category's URI, but no change notification is sent.
            return buildCategoryUri(e.getCategory().getId());
        } catch (Exception e) {
            // Any other failure is reported and turned into a null result, so it does not reach
            // the calling app.
            errorReporter.report(e);
            return null;
        }
    }

    @Override
    public boolean onCreate() {
        // Injection has to run before insert or query, because both use the repository without
        // null checks.
        DaggerAppComponent.builder().appModule(new AppModule(getContext())).build().inject(this);
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String extCategoryId = null;
        // Only code 2 supplies an id, so a query on the bare authority returns null.
        switch (uriMatcher.match(uri)) {
            case 2:
                extCategoryId = uri.getPathSegments().get(0);
                break;
        }
        if (TextUtils.isEmpty(extCategoryId)) {
            return null;
        }

        Translations category = categoryRepository.getCategoryById(extCategoryId);
        if (category == null) {
            return null;
        }

        // The columns are "id" followed by "name_" plus each language code in declaration order;
        // the row below is built in the same order, so each value lines up with its column.
        List<String> columns = new ArrayList<String>(Language.values().length + 1);
        columns.add("id");
        for (Language language : Language.values()) {
            columns.add("name_" + language.getLowerCaseCode());
        }
        MatrixCursor result = new MatrixCursor(columns.toArray(new String[0]), 1);

        List<String> categoryData = new ArrayList<String>(Language.values().length + 1);
        categoryData.add(category.getId());
        for (Language language : Language.values()) {
            categoryData.add(language.getTranslation(category));
        }
        result.addRow(categoryData.toArray(new String[0]));
        return result;
    }

    @Override
    public int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        return 0;
    }

    private Uri buildCategoryUri(String extCategoryId) {
        // This URI matches the authority registered above only when the package name is
        // "ru.prideren.learn.russian.language.words.vocabulary".
        return Uri.parse("content://" + getContext().getPackageName() + ".categories/" + extCategoryId);
    }
}
