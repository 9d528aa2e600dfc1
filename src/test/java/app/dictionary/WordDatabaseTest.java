package app.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import ru.prideren.data.entities.db.Word;

@RunWith(RobolectricTestRunner.class)
public class WordDatabaseTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void closeDatabase() {
        DaoSession.close();
    }

    @Test
    public void firstOpenCopiesTheBundledDatabase() {
        assertFalse(context.getDatabasePath("english-words-db").exists());
        DaoSession session = DaoSession.getInstance(context);
        assertTrue(context.getDatabasePath("english-words-db").exists());
        List<Word> words = WordSeeder.loadStartingWords(session);
        assertEquals(10, words.size());
    }
}
