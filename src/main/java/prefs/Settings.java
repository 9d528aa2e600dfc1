package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.dictionary.Language;

/**
 * The user's settings, kept in the "settings" SharedPreferences.
 */
public class Settings {

    public static final String NATIVE_LANGUAGE = "native_language";
    public static final String TRANSCRIPTION_ENABLED = "transcription_enabled";
    public static final String TRANSCRIPTION_TYPE = "transcription_type";
    public static final String STARTING_WORDS_SEEDED = "starting_words_seeded";

    private final SharedPreferences preferences;

    public Settings(Context context) {
        preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public boolean isNativeLanguageSelected() {
        return preferences.contains(NATIVE_LANGUAGE);
    }

    /**
     * The chosen language's code, as Language.fromCode reads it.
     */
    public Language getNativeLanguage() {
        return Language.fromCode(preferences.getString(NATIVE_LANGUAGE, null));
    }

    public boolean isTranscriptionEnabled() {
        return preferences.getBoolean(TRANSCRIPTION_ENABLED, true);
    }

    public TranscriptionType getTranscriptionType() {
        return TranscriptionType.valueOf(preferences.getString(TRANSCRIPTION_TYPE, TranscriptionType.IPA.name()));
    }

    /**
     * Whether the starting words were seeded, on the app's first start.
     */
    public boolean isStartingWordsSeeded() {
        return preferences.getBoolean(STARTING_WORDS_SEEDED, false);
    }

    public void setStartingWordsSeeded() {
        preferences.edit().putBoolean(STARTING_WORDS_SEEDED, true).apply();
    }

    /**
     * The kinds of transcription a word holds; the code is the key in the word's TRANSCRIPTION JSON.
     */
    public enum TranscriptionType {
        IPA("ipa"),
        LATIN("lat");

        private final String code;

        TranscriptionType(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }
}
