/*
 * Wraps the category DAO of the DAO session. A lookup by id runs at once on the caller's thread,
 * while adding a category is deferred into a Single that does nothing until it is subscribed.
 */
package ru.prideren.data.repository;

import javax.inject.Inject;

import app.dictionary.DaoSession;
import io.reactivex.Single;
import model.Translations;
import ru.prideren.data.Exceptions.CategoryExistsException;

/**
 * Reads and adds the categories of the CATEGORY table.
 */
public class CategoryRepository {

    private final DaoSession daoSession;

    @Inject
    public CategoryRepository(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    /**
     * The category with this id, or null when there is none.
     */
    public Translations getCategoryById(String id) {
        return daoSession.getCategoryDao().load(id);
    }

    /**
     * Stores a new category; fails with CategoryExistsException when its id is already taken.
     */
    public Single<Translations> addCategory(Translations category) {
        // The check and the insert run in one transaction, so another insert of the same id cannot
        // land between them.
        return Single.fromCallable(() -> daoSession.callInTx(() -> {
            Translations existing = getCategoryById(category.getId());
            if (existing != null) {
                // Throwing inside callInTx ends the transaction without committing and makes the
                // Single fail with this exception. The exception carries the stored category, not
                // the one passed in.
                throw new CategoryExistsException(existing);
            }
            daoSession.getCategoryDao().insert(category);
            return category;
        }));
    }
}
