/*
 * Copies R.dimen ids into constants of the same name in package res; all three are text size
 * dimensions.
 */
package res;

import ru.prideren.learn.russian.language.words.vocabulary.R;

/**
 * The app's dimen resource ids, as aapt makes them in R.dimen.
 */
public final class DimenRes {

    public static final int text_size_medium = R.dimen.text_size_medium;
    public static final int text_size_large = R.dimen.text_size_large;
    public static final int text_size_epic = R.dimen.text_size_epic;

    private DimenRes() {
    }
}
