/*
 * Adds a picture row with raw SQL and points the word at it. Both writes run in one transaction,
 * so the new row and the word's update are kept or dropped together. The work is deferred until
 * the Completable is subscribed.
 */
package ru.prideren.data.repository;

import javax.inject.Inject;

import org.greenrobot.greendao.database.DatabaseStatement;

import app.dictionary.DaoSession;
import io.reactivex.Completable;
import ru.prideren.data.entities.db.Word;

/**
 * Stores the pictures of words in the PICTURE table.
 */
public class ImageRepository {

    private final DaoSession daoSession;

    @Inject
    public ImageRepository(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    /**
     * Stores a picture record (for the "url" type the value is the URL; nothing is downloaded) and
     * saves it as the word's picture.
     */
    public Completable addPicture(Word word, String type, String value, byte[] data) {
        return Completable.fromAction(() -> daoSession.runInTx(() -> {
            DatabaseStatement statement = daoSession.getDatabase()
                    .compileStatement("INSERT INTO PICTURE (TYPE, VALUE, DATA) VALUES (?, ?, ?)");
            statement.bindString(1, type);
            statement.bindString(2, value);
            // When data is null, parameter 3 is left unbound and SQLite stores NULL in DATA.
            if (data != null) {
                statement.bindBlob(3, data);
            }
            // executeInsert gives the new row id, which becomes the word's picture id before the
            // word row is updated. The passed Word object keeps this id even if the update then
            // fails and the transaction is rolled back.
            word.setPictureId(statement.executeInsert());
            statement.close();
            daoSession.getWordDao().update(word);
        }));
    }
}
