/*
 * Copies the app's R.raw ids into constants of this package, so other code can refer to these raw
 * resources without importing the app's R class.
 */
package res;

import ru.prideren.learn.russian.language.words.vocabulary.R;

/**
 * The app's raw resource ids, as aapt makes them in R.raw.
 */
public final class RawRes {

    public static final int englishwordsdb = R.raw.englishwordsdb;
    public static final int migration_110 = R.raw.migration_110;
    public static final int migration_111 = R.raw.migration_111;
    public static final int migration_112 = R.raw.migration_112;

    private RawRes() {
    }
}
