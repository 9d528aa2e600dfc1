/*
 * Writes words together with their category link, each in a single transaction, and finds words
 * from outside sources by the pair of ExtSource and ExtSourceId columns. Both public methods
 * return Singles that do their work only when subscribed. They return either the saved word or
 * whether a delete happened.
 */
package ru.prideren.data.repository;

import javax.inject.Inject;

import app.dictionary.DaoSession;
import io.reactivex.Single;
import ru.prideren.data.entities.db.Word;
import ru.prideren.data.entities.db.WordDao;

/**
 * Stores words and their links to categories (the WORD_CATEGORY table).
 */
public class WordRepository {

    private final DaoSession daoSession;

    @Inject
    public WordRepository(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    /**
     * Saves the word and links it to the category; without a category nothing is saved and the
     * Single fails. With replaceExtWord, a stored word of the same external source and id is
     * replaced (it keeps its row id and links).
     */
    public Single<Word> addWord(Word word, String categoryId, boolean replaceExtWord) {
        return Single.fromCallable(() -> daoSession.callInTx(() -> {
            // A replacement is looked up only when the caller asks for one and the word has an
            // external source; otherwise the word keeps its own id. For example, an incoming word
            // whose source pair is already stored under row 42 takes id 42 and overwrites that row
            // and its links.
            Word existing = replaceExtWord && word.getExtSource() != null
                    ? findExtWord(word.getExtSource(), word.getExtSourceId()) : null;
            if (existing != null) {
                word.setId(existing.getId());
            }
            // insertOrReplace fills in the row id of a word that had none, and the link insert
            // below needs that id.
            daoSession.getWordDao().insertOrReplace(word);
            // If this statement fails, the word insert above is undone too, because both run in
            // the same transaction.
            daoSession.getDatabase().execSQL(
                    "INSERT OR REPLACE INTO WORD_CATEGORY (WORD_ID, CATEGORY_ID) VALUES (?, ?)",
                    new Object[] {word.getId(), categoryId});
            return word;
        }));
    }

    /**
     * Deletes the word of this external source and id with its category links; gives true when
     * there was such a word.
     */
    public Single<Boolean> deleteExtWord(String source, String id) {
        return Single.fromCallable(() -> daoSession.callInTx(() -> {
            Word word = findExtWord(source, id);
            if (word == null) {
                return false;
            }
            // The links are removed before the word, so no WORD_CATEGORY row is left pointing at a
            // deleted word.
            daoSession.getDatabase().execSQL("DELETE FROM WORD_CATEGORY WHERE WORD_ID = ?",
                    new Object[] {word.getId()});
            daoSession.getWordDao().delete(word);
            return true;
        }));
    }

    /**
     * limit(1) makes unique() return the first match instead of throwing when several rows share
     * the pair. It returns null when no row matches.
     */
    private Word findExtWord(String source, String id) {
        return daoSession.getWordDao().queryBuilder()
                .where(WordDao.Properties.ExtSource.eq(source), WordDao.Properties.ExtSourceId.eq(id))
                .limit(1)
                .unique();
    }
}
