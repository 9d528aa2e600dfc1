/*
 * Lets other apps add, list and remove words they own, with each word keyed by a source name and
 * that source's own id. insert creates a word under the source named in the path, fills its fields
 * from the values through ExtWordColumns, saves it into the given category, attaches a picture
 * when a URL is given, and notifies observers on the word's URI. query runs raw SQL over the word
 * table for one source, and delete removes one word by source and id.
 */
package ru.prideren.englishwords.contentprovider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import java.util.List;

import javax.inject.Inject;

import ru.prideren.data.entities.db.Word;
import ru.prideren.data.repository.ImageRepository;
import ru.prideren.data.repository.WordRepository;

import common.ErrorReporter;

import app.dictionary.DaoSession;

import di.AppModule;
import di.DaggerAppComponent;

public class ExtWordsContentProvider extends ContentProvider {
    /**
     * Code 1 matches a source path, and code 2 matches a source followed by a word id.
     */
    private static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
    static {
        uriMatcher.addURI("ru.prideren.learn.russian.language.words.vocabulary.ext_words", "*", 1);
        uriMatcher.addURI("ru.prideren.learn.russian.language.words.vocabulary.ext_words", "*/*", 2);
    }

    @Inject WordRepository wordRepository;
    @Inject ImageRepository imageRepository;
    @Inject DaoSession daoSession;
    @Inject ErrorReporter errorReporter;

    public ExtWordsContentProvider() {
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Only one word deletion from third-party app
        switch (uriMatcher.match(uri)) {
            case 2:
                List<String> pathSegments = uri.getPathSegments();
                // The Boolean from deleteExtWord decides between 1 and 0 rows, and observers are
                // notified only when a word was removed.
                if (wordRepository.deleteExtWord(pathSegments.get(0),
                        pathSegments.get(1)).blockingGet()) {
                    getContext().getContentResolver()
                            .notifyChange(uri, null);
                    return 1;
                }
                return 0;
        }
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
     public Uri insert(Uri uri, ContentValues contentValues) {
        // Null values give a null result before the URI is even matched.
        if (contentValues == null) {
            return null;
        }

        try {
            switch (uriMatcher.match(uri)) {
                case 1: // Insert one word
                    Word word = new Word();
                    // The source comes from the path and the word's own id from the "id" value;
                    // together they form the word's URI below.
                    word.setExtSource(uri.getPathSegments().get(0));
                    word.setExtSourceId(contentValues.getAsString("id"));
                    ExtWordColumns.fillWord(word, contentValues);
                    // blockingGet waits for the save, so the picture below is attached to the
                    // stored word.
                    Word savedWord = wordRepository.addWord(word,
                            contentValues.getAsString("category_id"), true).blockingGet();
                    if (contentValues.get("picture_url") instanceof String) {
                        String pictureUrl = contentValues.getAsString("picture_url");
                        // A missing, non-string or empty URL skips the picture step without
                        // failing the insert.
                        if (!pictureUrl.isEmpty()) {
                            imageRepository.addPicture(savedWord, "url", pictureUrl, null).blockingAwait();
                        }
                    }
                    Uri wordUri = buildExtWordUri(word.getExtSource(), word.getExtSourceId());
                    getContext().getContentResolver().notifyChange(wordUri, null);
                    return wordUri;
            }
        } catch (Exception e) {
            // Failures from the blocking repository calls land here, are reported, and end in a
            // null result, the same result an unmatched URI gets.
            errorReporter.report(e);
        }
        return null;
    }

    @Override
    public boolean onCreate() {
        DaggerAppComponent.builder().appModule(new AppModule(getContext())).build().inject(this);
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        switch (uriMatcher.match(uri)) {
            case 1:
                // Query for ext source
                String query = "SELECT " + TextUtils.join(", ", ExtWordColumns.getColumns()) +
                        " FROM WORD W " +
                        "WHERE EXT_SOURCE = ?";
                return daoSession.getDatabase()
                        .rawQuery(query, new String[] {uri.getPathSegments().get(0)});
        }
        // Code 2 and unmatched URIs return no cursor.
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        return 0;
    }

    private Uri buildExtWordUri(String source, String extWordId) {
        StringBuilder uri = new StringBuilder();
        uri.append("content://").append(getContext().getPackageName())
                .append(".ext_words/").append(source)
                .append("/").append(extWordId);
        return Uri.parse(uri.toString());
    }
}
