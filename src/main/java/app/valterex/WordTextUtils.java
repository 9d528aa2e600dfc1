/*
 * Supplies fixed values and small text builders for the Russian-word side of the app: ISO codes,
 * locale, default question mode and text sizes. It also builds the display text, transcription and
 * answer-input model for a word. The input model puts either the Russian word or its translation
 * in the chosen Language as the expected answer, depending on the reverse mode.
 */
package app.valterex;

import android.content.Context;
import android.text.SpannableStringBuilder;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import app.dictionary.Language;
import app.dictionary.WordFilter;
import quiz.QuestionMode;
import model.Translations;
import prefs.Settings;
import util.ScreenUtils;
import res.DimenRes;
import res.StringRes;
import ru.prideren.data.entities.db.Word;
import examples.WordExamples;

public class WordTextUtils {

    /**
     * Returned by localeOf for every filter.
     */
    private static final Locale locale = new Locale("ru");

    public static String getGoogleClientId() {
        return "YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com";
    }

    public static List<WordExamples.ExampleSentence> noExamples(Context context, List<Translations> translations) {
        return Collections.emptyList();
    }

    public static boolean isOfflineOnly() {
        return false;
    }

    public static float mediumTextSize(Context context, int screenWidth) {
        return context.getResources().getDimension(DimenRes.text_size_medium);
    }

    public static float textSize(Context context, int screenWidth) {
        return adaptiveTextSize(context, screenWidth);
    }

    /**
     * Compares the given width with the real screen width. For example, with a 1080 px screen, 50
     * gives about 0.046 and picks the epic size, while 100 gives about 0.093 and picks large. A
     * zero screen width gives Infinity or NaN, and both fail the test, so the result is large.
     */
    public static float adaptiveTextSize(Context context, int screenWidth) {
        int width = ScreenUtils.getScreenWidth(context);
        final float result;
        if (((float) screenWidth / width) <= 0.053f) {
            result = context.getResources().getDimension(DimenRes.text_size_epic);
        } else {
            result = context.getResources().getDimension(DimenRes.text_size_large);
        }
        return result;
    }

    public static QuestionMode getDefaultMode() {
        return QuestionMode.WITH_WORD;
    }

    public static Locale localeOf(WordFilter filter) {
        return locale;
    }

    public static String getIso3Code() {
        return "rus";
    }

    public static String getIso3CodeUpper() {
        return "RUS";
    }

    public static String emptyString() {
        return "";
    }

    /**
     * Returns an empty builder when transcription is disabled. Otherwise it appends the
     * transcription for the selected type code.
     */
    public static SpannableStringBuilder buildTranscription(Word word, Settings settings, Context context) {
        SpannableStringBuilder transc = new SpannableStringBuilder();
        if (settings.isTranscriptionEnabled()) {
            transc.append(word.getTranscription(settings.getTranscriptionType().getCode()));
        }
        return transc;
    }

    /**
     * In reverse mode, the expected answer is the word in the given language and the input code is
     * that language's lower-case code, for example "deu". Otherwise the answer is the Russian word
     * and the code is "rus".
     */
    public static InputModels.WordInputModel buildWordInput(boolean reverseMode, Language language, Word word, Settings settings, Context context) {
        return new InputModels.WordInputModel(
                context.getString(StringRes.enter_word_here),
                Collections.singletonList(reverseMode ? language.getWord(word) : word.getWord()),
                reverseMode ? language.getLowerCaseCode() : getIso3Code()
        );
    }

    public static SpannableStringBuilder buildWordText(
            Word word, Settings settings, Context context) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        // Trimmed, so surrounding whitespace in the stored word is not shown.
        text.append(word.getWord().trim());
        return text;
    }

    public static SpannableStringBuilder buildWordLabel(
            Word word, Settings settings, Context context) {
        return buildWordText(word, settings, context);
    }

    /**
     * Returns the word as stored, without the trimming buildWordText applies.
     */
    public static String getWordText(Word word, Settings settings, Context context) {
        return word.getWord();
    }
}
