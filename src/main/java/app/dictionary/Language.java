/*
 * Lists the supported translation languages, each with a three-letter code, and sends per-language
 * reads and writes on Translations and Word to the matching getter or setter. fromCode and detect
 * pick a language from a code or from the default Locale, and both fall back to ENGLISH. A Word
 * keeps its examples as raw JSON strings. getExamples parses them with one shared Gson instance
 * and caches the list in the word's field for that language. setExamples writes both the cached
 * list and fresh JSON, so the two stay in step.
 */
package app.dictionary;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import model.Example;
import model.Translations;
import ru.prideren.data.entities.db.Word;

public enum Language {
    ENGLISH("ENG"),
    TURKISH("TUR"),
    GERMAN("DEU"),
    SPANISH("SPA"),
    FRENCH("FRA"),
    CHINESE_HANS("ZHS"),
    CHINESE_HANT("ZHT");

    /**
     * Locales are built once per class load; getLocale hands out these shared instances.
     */
    private static final Locale englishLocale = new Locale("en");
    private static final Locale turkishLocale = new Locale("tr");
    private static final Locale germanLocale = new Locale("de");
    private static final Locale spanishLocale = new Locale("es");
    private static final Locale frenchLocale = new Locale("fr");
    private static final Locale simplifiedChineseLocale = Locale.SIMPLIFIED_CHINESE;
    private static final Locale traditionalChineseLocale = Locale.TRADITIONAL_CHINESE;
    private static final Gson gson = new Gson();
    /**
     * The TypeToken keeps the generic element type, so Gson builds Example objects rather than
     * untyped maps.
     */
    private static final Type examplesType = new TypeToken<List<Example>>(){}.getType();
    /**
     * Upper-case three-letter code, returned by getCode and getIsoCode and used to form
     * getNameKey.
     */
    private final String code;

    Language(String code) {
        this.code = code;
    }

    /**
     * The match ignores case and scans in declaration order. "deu" gives GERMAN, while an unknown
     * code such as "rus" or a null code matches nothing and gives ENGLISH.
     */
    public static Language fromCode(String code) {
        for (Language value : values()) {
            if (value.getCode().equalsIgnoreCase(code)) {
                return value;
            }
        }
        return ENGLISH;
    }

    /**
     * Chinese is handled before the ISO3 lookup so that the script can choose between the two
     * Chinese variants. The Hans-or-CN test runs first, so zh-Hant-CN yields CHINESE_HANS. zh-TW
     * yields CHINESE_HANT, and zh with no script or known country, such as zh-SG, falls to
     * CHINESE_HANS.
     */
    public static Language detect(Context context) {
        Locale locale = Locale.getDefault();
        if ("zh".equalsIgnoreCase(locale.getLanguage())) {
            if ("Hans".equalsIgnoreCase(locale.getScript()) || "CN".equalsIgnoreCase(locale.getCountry())) {
                return CHINESE_HANS;
            } else if ("Hant".equalsIgnoreCase(locale.getScript()) || "TW".equalsIgnoreCase(locale.getCountry()) || "HK".equalsIgnoreCase(locale.getCountry())) {
                return CHINESE_HANT;
            }
            return CHINESE_HANS;
        }
        // For other languages the three-letter ISO code is matched. For example "de" gives "deu",
        // which is GERMAN, and "fr" gives "fra", which is FRENCH.
        return fromCode(locale.getISO3Language());
    }

    /**
     * GERMAN gives "NAME_DEU".
     */
    public String getNameKey() {
        return "NAME_" + getCode();
    }

    /**
     * The final return covers a constant that has no case in the switch.
     */
    public String getTranslation(Translations translations) {
        switch (this) {
            case ENGLISH:
                return translations.getEng();
            case TURKISH:
                return translations.getTur();
            case GERMAN:
                return translations.getDeu();
            case SPANISH:
                return translations.getSpa();
            case FRENCH:
                return translations.getFra();
            case CHINESE_HANS:
                return translations.getZhs();
            case CHINESE_HANT:
                return translations.getZht();
        }
        return "";
    }

    public Locale getLocale() {
        switch (this) {
            case ENGLISH:
                return englishLocale;
            case TURKISH:
                return turkishLocale;
            case GERMAN:
                return germanLocale;
            case SPANISH:
                return spanishLocale;
            case FRENCH:
                return frenchLocale;
            case CHINESE_HANS:
                return simplifiedChineseLocale;
            case CHINESE_HANT:
                return traditionalChineseLocale;
        }
        return englishLocale;
    }

    /**
     * Locale.ENGLISH keeps the lowering independent of the device locale, so "ZHS" always becomes
     * "zhs".
     */
    public String getLowerCaseCode() {
        return code.toLowerCase(Locale.ENGLISH);
    }

    public String getIsoCode() {
        return getCode();
    }

    public String getCode() {
        return code;
    }

    /**
     * A null field means the examples have not been parsed yet. Empty or null raw text caches an
     * empty list, so later calls skip parsing. Any exception, such as malformed JSON, returns an
     * empty list without caching, so the next call tries to parse again. The cached list object
     * itself is returned, so changes a caller makes to it show up in later calls.
     */
    public List<Example> getExamples(Word word) {
        try {
            switch (this) {
                case ENGLISH:
                    if (word.examplesEng == null) {
                        String rawExamples = word.getExamplesRawEng();
                        word.examplesEng = TextUtils.isEmpty(rawExamples)
                                ? Collections.<Example>emptyList()
                                : gson.fromJson(rawExamples, examplesType);
                    }
                    return word.examplesEng;
                case TURKISH:
                    if (word.examplesTur == null) {
                        String rawExamples = word.getExamplesRawTur();
                        word.examplesTur = TextUtils.isEmpty(rawExamples)
                                ? Collections.<Example>emptyList()
                                : gson.fromJson(rawExamples, examplesType);
                    }
                    return word.examplesTur;
                case GERMAN:
                    if (word.examplesDeu == null) {
                        String rawExamples = word.getExamplesRawDeu();
                        word.examplesDeu = TextUtils.isEmpty(rawExamples)
                                ? Collections.<Example>emptyList()
                                : gson.fromJson(rawExamples, examplesType);
                    }
                    return word.examplesDeu;
                case SPANISH:
                    if (word.examplesSpa == null) {
                        String rawExamples = word.getExamplesRawSpa();
                        word.examplesSpa = TextUtils.isEmpty(rawExamples)
                                ? Collections.<Example>emptyList()
                                : gson.fromJson(rawExamples, examplesType);
                    }
                    return word.examplesSpa;
                case FRENCH:
                    if (word.examplesFra == null) {
                        String rawExamples = word.getExamplesRawFra();
                        word.examplesFra = TextUtils.isEmpty(rawExamples)
                                ? Collections.<Example>emptyList()
                                : gson.fromJson(rawExamples, examplesType);
                    }
                    return word.examplesFra;
                case CHINESE_HANS:
                    if (word.examplesZhs == null) {
                        String rawExamples = word.getExamplesRawZhs();
                        word.examplesZhs = TextUtils.isEmpty(rawExamples)
                                ? Collections.<Example>emptyList()
                                : gson.fromJson(rawExamples, examplesType);
                    }
                    return word.examplesZhs;
                case CHINESE_HANT:
                    if (word.examplesZht == null) {
                        String rawExamples = word.getExamplesRawZht();
                        word.examplesZht = TextUtils.isEmpty(rawExamples)
                                ? Collections.<Example>emptyList()
                                : gson.fromJson(rawExamples, examplesType);
                    }
                    return word.examplesZht;
            }
            return Collections.emptyList();
        } catch (Exception e) {
            return Collections.emptyList();
        }
    }

    public String getWord(Word word) {
        switch (this) {
            case ENGLISH:
                return word.getEng();
            case TURKISH:
                return word.getTur();
            case GERMAN:
                return word.getDeu();
            case SPANISH:
                return word.getSpa();
            case FRENCH:
                return word.getFra();
            case CHINESE_HANS:
                return word.getZhs();
            case CHINESE_HANT:
                return word.getZht();
        }
        return "";
    }

    /**
     * A constant without a case leaves translations unchanged.
     */
    public void setTranslation(Translations translations, String translation) {
        switch (this) {
            case ENGLISH:
                translations.setEng(translation);
                break;
            case TURKISH:
                translations.setTur(translation);
                break;
            case GERMAN:
                translations.setDeu(translation);
                break;
            case SPANISH:
                translations.setSpa(translation);
                break;
            case FRENCH:
                translations.setFra(translation);
                break;
            case CHINESE_HANS:
                translations.setZhs(translation);
                break;
            case CHINESE_HANT:
                translations.setZht(translation);
                break;
        }
    }

    /**
     * examples must not be null. The input is copied into a new list. With removeEmpty, entries
     * whose text and translation are both empty are dropped. For example, [("a",""), ("","")]
     * keeps only the first entry.
     */
    public void setExamples(Word word, List<Example> examples, boolean removeEmpty) {
        List<Example> list = new ArrayList<>(examples.size());
        for (Example example : examples) {
            if (removeEmpty && TextUtils.isEmpty(example.getText())
                    && TextUtils.isEmpty(example.getTranslation())) {
                continue;
            }
            list.add(example);
        }
        // The cache and the raw JSON are written together. getExamples then returns this list
        // without parsing, and the stored JSON matches it.
        switch (this) {
            case ENGLISH:
                word.examplesEng = list;
                word.setExamplesRawEng(gson.toJson(list));
                break;
            case TURKISH:
                word.examplesTur = list;
                word.setExamplesRawTur(gson.toJson(list));
                break;
            case GERMAN:
                word.examplesDeu = list;
                word.setExamplesRawDeu(gson.toJson(list));
                break;
            case SPANISH:
                word.examplesSpa = list;
                word.setExamplesRawSpa(gson.toJson(list));
                break;
            case FRENCH:
                word.examplesFra = list;
                word.setExamplesRawFra(gson.toJson(list));
                break;
            case CHINESE_HANS:
                word.examplesZhs = list;
                word.setExamplesRawZhs(gson.toJson(list));
                break;
            case CHINESE_HANT:
                word.examplesZht = list;
                word.setExamplesRawZht(gson.toJson(list));
                break;
        }
    }

    public void setWord(Word word, String value) {
        switch (this) {
            case ENGLISH:
                word.setEng(value);
                break;
            case TURKISH:
                word.setTur(value);
                break;
            case GERMAN:
                word.setDeu(value);
                break;
            case SPANISH:
                word.setSpa(value);
                break;
            case FRENCH:
                word.setFra(value);
                break;
            case CHINESE_HANS:
                word.setZhs(value);
                break;
            case CHINESE_HANT:
                word.setZht(value);
                break;
        }
    }

    public boolean isChinese() {
        return this == CHINESE_HANS || this == CHINESE_HANT;
    }
}
