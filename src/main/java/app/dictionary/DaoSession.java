package app.dictionary;

import android.content.Context;

import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import model.CategoryDao;
import model.Translations;
import ru.prideren.data.entities.db.Word;
import ru.prideren.data.entities.db.WordDao;

/**
 * The app's one session on the word database "english-words-db", opened through
 * WordDatabaseHelper on first use.
 */
public class DaoSession extends AbstractDaoSession {

    private static DaoSession instance;

    private final WordDatabaseHelper helper;
    private final WordDao wordDao;
    private final CategoryDao categoryDao;

    private DaoSession(WordDatabaseHelper helper, Database db) {
        super(db);
        this.helper = helper;
        DaoConfig wordDaoConfig = new DaoConfig(db, WordDao.class);
        wordDaoConfig.initIdentityScope(IdentityScopeType.None);
        wordDao = new WordDao(wordDaoConfig, this);
        registerDao(Word.class, wordDao);
        DaoConfig categoryDaoConfig = new DaoConfig(db, CategoryDao.class);
        categoryDaoConfig.initIdentityScope(IdentityScopeType.None);
        categoryDao = new CategoryDao(categoryDaoConfig, this);
        registerDao(Translations.class, categoryDao);
    }

    public static synchronized DaoSession getInstance(Context context) {
        if (instance == null) {
            WordDatabaseHelper helper = new WordDatabaseHelper(context.getApplicationContext(), "english-words-db");
            instance = new DaoSession(helper, helper.openDatabase());
        }
        return instance;
    }

    /**
     * Closes the database, so that its file can be replaced; the next getInstance opens it again.
     */
    public static synchronized void close() {
        if (instance != null) {
            instance.helper.close();
            instance = null;
        }
    }

    public WordDao getWordDao() {
        return wordDao;
    }

    public CategoryDao getCategoryDao() {
        return categoryDao;
    }
}
