/*
 * Copies R.drawable ids into constants under the same names, so code in other packages can name a
 * drawable through res without importing the app's R class. The cat_ic_ entries are named for word
 * categories and the ic_share entries for sharing.
 */
package res;

import ru.prideren.learn.russian.language.words.vocabulary.R;

/**
 * The app's drawable resource ids, as aapt makes them in R.drawable.
 */
public final class DrawableRes {

    /**
     * Kept sorted by name; a new category icon goes in its alphabetical place.
     */
    public static final int cat_ic_animals = R.drawable.cat_ic_animals;
    public static final int cat_ic_body_parts = R.drawable.cat_ic_body_parts;
    public static final int cat_ic_career = R.drawable.cat_ic_career;
    public static final int cat_ic_clothing = R.drawable.cat_ic_clothing;
    public static final int cat_ic_colors = R.drawable.cat_ic_colors;
    public static final int cat_ic_custom = R.drawable.cat_ic_custom;
    public static final int cat_ic_days_of_week = R.drawable.cat_ic_days_of_week;
    public static final int cat_ic_family = R.drawable.cat_ic_family;
    public static final int cat_ic_food = R.drawable.cat_ic_food;
    public static final int cat_ic_home = R.drawable.cat_ic_home;
    public static final int cat_ic_months = R.drawable.cat_ic_months;
    public static final int cat_ic_numbers = R.drawable.cat_ic_numbers;
    public static final int cat_ic_numbers_ordinals = R.drawable.cat_ic_numbers_ordinals;
    public static final int cat_ic_politics = R.drawable.cat_ic_politics;
    public static final int cat_ic_seasons = R.drawable.cat_ic_seasons;
    public static final int cat_ic_sport = R.drawable.cat_ic_sport;
    public static final int cat_ic_time = R.drawable.cat_ic_time;
    public static final int cat_ic_top100 = R.drawable.cat_ic_top100;
    public static final int cat_ic_top1000 = R.drawable.cat_ic_top1000;
    public static final int cat_ic_top3000 = R.drawable.cat_ic_top3000;
    public static final int cat_ic_town = R.drawable.cat_ic_town;
    public static final int cat_ic_transport = R.drawable.cat_ic_transport;
    public static final int cat_ic_travel = R.drawable.cat_ic_travel;
    public static final int cat_ic_weather = R.drawable.cat_ic_weather;
    /**
     * The plain share icon first, then one per share target, also sorted by name.
     */
    public static final int ic_share = R.drawable.ic_share;
    public static final int ic_share_facebook = R.drawable.ic_share_facebook;
    public static final int ic_share_instagram = R.drawable.ic_share_instagram;
    public static final int ic_share_twitter = R.drawable.ic_share_twitter;
    public static final int ic_share_vk = R.drawable.ic_share_vk;

    /**
     * No instances; the class only holds constants.
     */
    private DrawableRes() {
    }
}
