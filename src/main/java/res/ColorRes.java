/*
 * Copies R.color ids into constants of the same name, in package res.
 */
package res;

import ru.prideren.learn.russian.language.words.vocabulary.R;

/**
 * The app's color resource ids, as aapt makes them in R.color.
 */
public final class ColorRes {

    public static final int textPrimary = R.color.textPrimary;

    private ColorRes() {
    }
}
