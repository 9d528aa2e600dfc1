/*
 * Robolectric tests for Language covering code lookup, locale detection, and how example lists are
 * parsed, cached and serialized on a Word. The test that changes the default locale restores it in
 * finally, so later tests run under the usual locale.
 */
package app.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import model.Example;
import ru.prideren.data.entities.db.Word;

@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void fromCodeMatchesAnyCaseAndFallsBackToEnglish() {
        assertEquals(Language.GERMAN, Language.fromCode("deu"));
        assertEquals(Language.CHINESE_HANT, Language.fromCode("ZHT"));
        // Codes with no Language, such as "rus", fall back to English, and so does null.
        assertEquals(Language.ENGLISH, Language.fromCode("rus"));
        assertEquals(Language.ENGLISH, Language.fromCode(null));
    }

    @Test
    public void detectTellsChineseScriptsAndCountriesApart() {
        Locale saved = Locale.getDefault();
        try {
            // Traditional Chinese is picked by the Hant script or by the TW and HK countries;
            // plain zh or zh-CN gives simplified.
            assertDetected(Language.CHINESE_HANT, Locale.forLanguageTag("zh-Hant"));
            assertDetected(Language.CHINESE_HANT, Locale.forLanguageTag("zh-TW"));
            assertDetected(Language.CHINESE_HANT, Locale.forLanguageTag("zh-HK"));
            assertDetected(Language.CHINESE_HANS, Locale.forLanguageTag("zh-CN"));
            assertDetected(Language.CHINESE_HANS, Locale.forLanguageTag("zh"));
            assertDetected(Language.TURKISH, Locale.forLanguageTag("tr-TR"));
            assertDetected(Language.ENGLISH, Locale.forLanguageTag("ru-RU"));
        } finally {
            Locale.setDefault(saved);
        }
    }

    private void assertDetected(Language expected, Locale locale) {
        Locale.setDefault(locale);
        // The language tag is the assertion message, so a failure names the locale that was
        // detected wrongly.
        assertEquals(locale.toLanguageTag(), expected, Language.detect(context));
    }

    @Test
    public void examplesAreParsedOnceAndCachedUntilReplaced() {
        Word word = new Word();
        // A word with no raw examples gives an empty list, not null.
        assertTrue(Language.SPANISH.getExamples(word).isEmpty());

        word.setExamplesRawEng("[{\"text\":\"Свобода слова.\",\"translation\":\"Freedom of speech.\"}]");
        List<Example> examples = Language.ENGLISH.getExamples(word);
        assertEquals("Freedom of speech.", examples.get(0).getTranslation());
        // Changing the raw JSON after the first read has no effect because the cached list is
        // kept. Edits to examples therefore have to go through setExamples.
        word.setExamplesRawEng("[]");
        assertSame(examples, Language.ENGLISH.getExamples(word));

        // Unparsable JSON gives an empty list instead of an exception.
        word.setExamplesRawDeu("not json");
        assertTrue(Language.GERMAN.getExamples(word).isEmpty());
    }

    @Test
    public void setExamplesDropsOnlyWhollyEmptyExamplesWhenAsked() {
        Word word = new Word();
        List<Example> examples = Arrays.asList(new Example("", ""), new Example("Угол.", null));
        // With true, only the example whose text and translation are both empty is dropped. The
        // one with a null translation stays, and Gson leaves that null field out of the JSON.
        Language.FRENCH.setExamples(word, examples, true);
        assertEquals(1, Language.FRENCH.getExamples(word).size());
        assertEquals("[{\"text\":\"Угол.\"}]", word.getExamplesRawFra());

        Language.FRENCH.setExamples(word, examples, false);
        // With false, both examples are kept, including the wholly empty one.
        assertEquals(2, Language.FRENCH.getExamples(word).size());

        // An empty list still writes "[]" rather than leaving the raw field null.
        Language.CHINESE_HANT.setExamples(word, Collections.<Example>emptyList(), true);
        assertEquals("[]", word.getExamplesRawZht());
    }
}
