/*
 * Maps category keys to drawable resource ids. The inherited icons map is filled once, in the
 * private constructor, and the filled map is shared through a lazily created singleton. Related
 * keys such as "time", "time_months" and "time_seasons" are separate entries with their own icons.
 */
package app.dictionary;

import res.DrawableRes;

public class CategoryIcons extends IconMap {

    private static CategoryIcons instance = null;

    private CategoryIcons() {
        icons.put("custom", DrawableRes.cat_ic_custom);
        icons.put("animals", DrawableRes.cat_ic_animals);
        icons.put("body", DrawableRes.cat_ic_body_parts);
        icons.put("clothing", DrawableRes.cat_ic_clothing);
        icons.put("colors", DrawableRes.cat_ic_colors);
        icons.put("family", DrawableRes.cat_ic_family);
        icons.put("food", DrawableRes.cat_ic_food);
        icons.put("home", DrawableRes.cat_ic_home);
        icons.put("numbers", DrawableRes.cat_ic_numbers);
        icons.put("numbers_ordinals", DrawableRes.cat_ic_numbers_ordinals);
        icons.put("politics", DrawableRes.cat_ic_politics);
        icons.put("professions", DrawableRes.cat_ic_career);
        icons.put("sports", DrawableRes.cat_ic_sport);
        icons.put("time", DrawableRes.cat_ic_time);
        icons.put("time_days_of_week", DrawableRes.cat_ic_days_of_week);
        icons.put("time_months", DrawableRes.cat_ic_months);
        icons.put("time_seasons", DrawableRes.cat_ic_seasons);
        icons.put("top100", DrawableRes.cat_ic_top100);
        icons.put("top1000", DrawableRes.cat_ic_top1000);
        icons.put("top3000", DrawableRes.cat_ic_top3000);
        icons.put("town", DrawableRes.cat_ic_town);
        icons.put("transport", DrawableRes.cat_ic_transport);
        icons.put("travel", DrawableRes.cat_ic_travel);
        icons.put("weather", DrawableRes.cat_ic_weather);
    }

    /**
     * The first call builds the instance and fills the map. Later calls return that same object,
     * so the entries above are added only on the first call.
     */
    public static CategoryIcons getInstance() {
        if (instance == null) {
            instance = new CategoryIcons();
        }
        return instance;
    }
}
