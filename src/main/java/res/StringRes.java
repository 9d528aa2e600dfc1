/*
 * Copies the app's R.string ids into constants of this package, so other code can name these
 * strings without importing the app's R class. Each constant takes its value from the matching
 * R.string field.
 */
package res;

import ru.prideren.learn.russian.language.words.vocabulary.R;

/**
 * The app's string resource ids, as aapt makes them in R.string.
 */
public final class StringRes {

    public static final int enter_word_here = R.string.enter_word_here;
    public static final int share_app_instagram = R.string.share_app_instagram;
    public static final int share_app_twitter = R.string.share_app_twitter;
    public static final int share_app_vk = R.string.share_app_vk;
    public static final int share_app_facebook = R.string.share_app_facebook;
    public static final int share_other_apps = R.string.share_other_apps;
    public static final int share_bottom_text = R.string.share_bottom_text;
    public static final int ios_app_id = R.string.ios_app_id;
    public static final int settings_backup_ok_local = R.string.settings_backup_ok_local;
    public static final int settings_backup_ok_google_drive = R.string.settings_backup_ok_google_drive;

    /**
     * The private constructor keeps this holder from being created; it only carries constants.
     */
    private StringRes() {
    }
}
