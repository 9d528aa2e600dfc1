/*
 * Keeps one greenDAO session on the word database for the whole process and reopens that database
 * when it is needed. getInstance builds a WordDatabaseHelper and the session. The constructor
 * calls createDaos, which binds a WordDao and a CategoryDao to the open Database and registers
 * them for Word and Translations. close() shuts the helper and clears db. After that, every
 * getDatabase, getWordDao, getCategoryDao, runInTx or callInTx goes through openDatabase, which
 * opens a new Database and rebuilds both DAOs on it. All three of those methods lock
 * DaoSession.class, so a reopen never runs alongside a close.
 */
package app.dictionary;

import android.content.Context;

import java.util.concurrent.Callable;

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
 * WordDatabaseHelper on first use. It stays valid for the whole process: after close() its next
 * use opens the database again.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Replaced whenever getInstance gets a context whose application context is a different object
     * from the one this session was built for.
     */
    private static DaoSession instance;

    private final Context appContext;
    private final WordDatabaseHelper helper;
    /**
     * Null from close() until the next openDatabase; only createDaos sets it, so it always matches
     * the Database the DAOs were built on.
     */
    private Database db;
    private WordDao wordDao;
    private CategoryDao categoryDao;

    private DaoSession(Context appContext, WordDatabaseHelper helper, Database db) {
        super(db);
        this.appContext = appContext;
        this.helper = helper;
        createDaos(db);
    }

    /**
     * Runs at construction and after every reopen. IdentityScopeType.None gives no entity cache,
     * so each load makes a new Word or Translations object.
     */
    private void createDaos(Database db) {
        this.db = db;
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
        // One application, and so one session, per process.
        Context appContext = context.getApplicationContext();
        if (instance == null || instance.appContext != appContext) {
            WordDatabaseHelper helper = new WordDatabaseHelper(appContext, "english-words-db");
            instance = new DaoSession(appContext, helper, helper.openDatabase());
        }
        return instance;
    }

    /**
     * Closes the database, so that its file can be copied or replaced; the session's next use opens
     * it again, running the migrations that the file needs.
     */
    public static synchronized void close() {
        if (instance != null) {
            instance.helper.close();
            instance.db = null;
        }
    }

    private Database openDatabase() {
        synchronized (DaoSession.class) {
            if (db == null) {
                createDaos(helper.openDatabase());
            }
            return db;
        }
    }

    @Override
    public Database getDatabase() {
        return openDatabase();
    }

    @Override
    public void runInTx(Runnable runnable) {
        // An exception from the runnable skips setTransactionSuccessful, so endTransaction rolls
        // the work back and the exception reaches the caller.
        Database db = openDatabase();
        db.beginTransaction();
        try {
            runnable.run();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public <V> V callInTx(Callable<V> callable) throws Exception {
        Database db = openDatabase();
        db.beginTransaction();
        try {
            V result = callable.call();
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    public WordDao getWordDao() {
        // Called only so that a closed database is reopened and wordDao is rebuilt before it is
        // returned.
        openDatabase();
        return wordDao;
    }

    public CategoryDao getCategoryDao() {
        openDatabase();
        return categoryDao;
    }
}
