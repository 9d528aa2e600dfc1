/*
 * Checks how WordTextUtils turns a Word and the current Settings into a transcription,
 * answer-input models, display text and a text size. Settings reads the "settings"
 * SharedPreferences file, and the tests edit that file directly between calls to switch the
 * transcription type and then turn transcription off. word() builds a fresh Word on every call,
 * with padded Russian text, a German translation and a JSON transcription holding both an IPA and
 * a Latin form.
 */
package app.valterex;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import app.dictionary.Language;
import prefs.Settings;
import res.DimenRes;
import ru.prideren.data.entities.db.Word;
import util.ScreenUtils;

@RunWith(RobolectricTestRunner.class)
public class WordTextUtilsTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final Settings settings = new Settings(context);

    private static Word word() {
        Word word = new Word();
        word.setWord(" угол ");
        word.setDeu("Ecke");
        word.setTranscription("{\"ipa\":\"[ˈuɡəl]\",\"lat\":\"ugol\"}");
        return word;
    }

    @Test
    public void transcriptionFollowsTheSettings() {
        // With the default settings the IPA form is taken from the JSON.
        assertEquals("[ˈuɡəl]", WordTextUtils.buildTranscription(word(), settings, context).toString());

        // commit writes synchronously, so the very next call already sees LATIN and returns the
        // Latin form.
        preferences().edit().putString(Settings.TRANSCRIPTION_TYPE, "LATIN").commit();
        assertEquals("ugol", WordTextUtils.buildTranscription(word(), settings, context).toString());

        // With transcription disabled the result is empty, even though LATIN is still stored as
        // the type.
        preferences().edit().putBoolean(Settings.TRANSCRIPTION_ENABLED, false).commit();
        assertEquals("", WordTextUtils.buildTranscription(word(), settings, context).toString());
    }

    @Test
    public void answerInputAsksForTheTranslationInReverseModeAndTheRussianWordOtherwise() {
        // In reverse mode the expected answer is the translation for the chosen language, and the
        // language code is that language's lowercase code.
        InputModels.WordInputModel reverse = WordTextUtils.buildWordInput(true, Language.GERMAN, word(), settings, context);
        assertEquals(Collections.singletonList("Ecke"), reverse.answers);
        assertEquals("deu", reverse.languageCode);
        assertEquals("Enter the word here", reverse.hint);

        InputModels.WordInputModel normal = WordTextUtils.buildWordInput(false, Language.GERMAN, word(), settings, context);
        // Otherwise the answer is the Russian word with its padding kept, while buildWordText
        // trims it for display.
        assertEquals(Collections.singletonList(" угол "), normal.answers);
        assertEquals("rus", normal.languageCode);
        assertEquals("угол", WordTextUtils.buildWordText(word(), settings, context).toString());
    }

    @Test
    public void textSizeIsEpicUpToTheThresholdAndLargeAbove() {
        // The second argument at 5% of the screen width gives the epic size and at 6% the large
        // size, so the switch lies between the two.
        int width = ScreenUtils.getScreenWidth(context);
        float epic = context.getResources().getDimension(DimenRes.text_size_epic);
        float large = context.getResources().getDimension(DimenRes.text_size_large);
        assertEquals(epic, WordTextUtils.textSize(context, (int) (width * 0.05f)), 0f);
        assertEquals(large, WordTextUtils.textSize(context, (int) (width * 0.06f)), 0f);
    }

    /**
     * The file Settings reads, edited here to change what the next call sees.
     */
    private android.content.SharedPreferences preferences() {
        return context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }
}
