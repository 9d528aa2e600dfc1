/*
 * Reads and writes the user's settings in a private SharedPreferences file named settings. Each
 * getter supplies its own default for a missing key. The setters use apply, and the public
 * constants are the keys of the stored entries.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.api.services.drive.Drive;

import app.dictionary.Language;

/**
 * The user's settings, kept in the "settings" SharedPreferences.
 */
public class Settings {

    public static final String NATIVE_LANGUAGE = "native_language";
    public static final String TRANSCRIPTION_ENABLED = "transcription_enabled";
    public static final String TRANSCRIPTION_TYPE = "transcription_type";
    public static final String GOOGLE_ACCOUNT = "google_account";
    public static final String DRIVE_ROOT_URL = "drive_root_url";
    public static final String LAST_BACKUP_TIME = "last_backup_time";
    public static final String STARTING_WORDS_SEEDED = "starting_words_seeded";

    private final SharedPreferences preferences;

    public Settings(Context context) {
        preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    /**
     * True once any value is stored under the key; when none is, getNativeLanguage passes null to
     * Language.fromCode.
     */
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
        // Transcription is on until false is stored.
        return preferences.getBoolean(TRANSCRIPTION_ENABLED, true);
    }

    public TranscriptionType getTranscriptionType() {
        // The stored value is the constant's name, such as IPA, not its code ipa. valueOf throws
        // IllegalArgumentException for an unknown name, and IPA is the default.
        return TranscriptionType.valueOf(preferences.getString(TRANSCRIPTION_TYPE, TranscriptionType.IPA.name()));
    }

    /**
     * The name of the signed-in Google account, as the sign-in stand-in gives it; null when nobody
     * is signed in.
     */
    public String getGoogleAccount() {
        return preferences.getString(GOOGLE_ACCOUNT, null);
    }

    /**
     * The root URL of the Google Drive client: Google's own unless runs and tests point it at a
     * local server.
     */
    public String getDriveRootUrl() {
        return preferences.getString(DRIVE_ROOT_URL, Drive.DEFAULT_ROOT_URL);
    }

    /**
     * The time of the last backup in milliseconds, or 0 before the first one.
     */
    public long getLastBackupTime() {
        return preferences.getLong(LAST_BACKUP_TIME, 0);
    }

    public void setLastBackupTime(long time) {
        // apply writes to disk in the background, but a read right after already returns the new
        // value from memory.
        preferences.edit().putLong(LAST_BACKUP_TIME, time).apply();
    }

    /**
     * Whether the starting words were seeded, on the app's first start.
     */
    public boolean isStartingWordsSeeded() {
        return preferences.getBoolean(STARTING_WORDS_SEEDED, false);
    }

    public void setStartingWordsSeeded() {
        // Only ever stores true; nothing here clears the flag.
        preferences.edit().putBoolean(STARTING_WORDS_SEEDED, true).apply();
    }

    /**
     * The kinds of transcription a word holds; the code is the key in the word's TRANSCRIPTION JSON.
     */
    public enum TranscriptionType {
        IPA("ipa"),
        LATIN("lat");

        /**
         * Differs from name(), which is what the preference holds; LATIN's code is lat.
         */
        private final String code;

        TranscriptionType(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }
}
