/*
 * Loads fixed seed words through raw WHERE clauses that match both the WORD and ENG columns. Each
 * loaded word is reset to NEW status with no last-displayed timestamp, so it appears unseen. No
 * save call is made here.
 */
package app.dictionary;

import java.util.List;

import ru.prideren.data.entities.db.Word;
import ru.prideren.data.entities.db.WordDao;

public final class WordSeeder {

    public static WordFilter defaultFilter() {
        return WordFilter.NONE;
    }

    /**
     * The clause is appended to the DAO's SELECT. get(0) throws if no row matches, so the word
     * must exist in the table.
     */
    public static Word loadFreedomWord(DaoSession session) {
        WordDao wordDao = session.getWordDao();
        String wordSqlStub = " WHERE " +
                "WORD = 'свобода' AND " +
                "ENG = 'freedom, liberty'" +
                " LIMIT 1";
        List<Word> words = wordDao.queryRaw(wordSqlStub);
        Word word = words.get(0);
        word.setStatus(WordStatus.NEW);
        word.setTsLastDisplayed(null);
        return word;
    }

    public static List<Word> loadStartingWords(DaoSession session) {
        WordDao wordDao = session.getWordDao();
        String wordSqlStub = " WHERE " +
                "(WORD = 'свобода' AND ENG = 'freedom, liberty') OR " +
                "(WORD = 'угол' AND ENG = 'corner, angle') OR " +
                "(WORD = 'возникнуть' AND ENG = 'to arise, to emerge, to originate') OR " +
                "(WORD = 'после' AND ENG = 'after, afterwards, later (on), following') OR " +
                "(WORD = 'работник' AND ENG = 'worker, employee') OR " +
                "(WORD = 'против' AND ENG = 'against, versus, opposite') OR " +
                "(WORD = 'чувствовать' AND ENG = 'to feel, to experience, to sense, to perceive') OR " +
                "(WORD = 'плохой, плохая, плохое, плохие' AND ENG = 'bad, poor, wrong, low') OR " +
                "(WORD = 'прошлый, прошлая, прошлое, прошлые' AND ENG = 'last, past, previous') OR " +
                "(WORD = 'скоро' AND ENG = 'soon, fast, quickly, quick')";
        // Returns one word per matching row, in database order rather than clause order, or an
        // empty list if nothing matches. The null array cast passes no bind arguments.
        List<Word> words = wordDao.queryRaw(wordSqlStub, (String[]) null);
        for (Word word : words) {
            word.setStatus(WordStatus.NEW);
            word.setTsLastDisplayed(null);
        }
        return words;
    }
}
