/*
 * Maps an external word between ContentValues keys and WORD table columns, in both directions.
 * fillWord writes incoming values into a Word. getColumns gives the projection that renames the
 * table's columns back to those same keys, so reads and writes use one naming per language.
 */
package ru.prideren.englishwords.contentprovider;

import android.content.ContentValues;

import java.util.ArrayList;
import java.util.List;

import app.dictionary.Language;
import ru.prideren.data.entities.db.Word;

/**
 * The keys an external word has in ContentValues and in query results: "id", "word",
 * "transcription" and one per Language, its lower-case code.
 */
public class ExtWordColumns {

    private ExtWordColumns() {
    }

    /**
     * Reads the word, its transcription ("" when absent, as the columns are NOT NULL) and its
     * translations into the word.
     */
    public static void fillWord(Word word, ContentValues values) {
        word.setWord(textOrEmpty(values.getAsString("word")));
        word.setTranscription(textOrEmpty(values.getAsString("transcription")));
        for (Language language : Language.values()) {
            // A key missing from the values gives null, so setWord receives null for that language
            // and the previous translation is not kept.
            language.setWord(word, values.getAsString(language.getLowerCaseCode()));
        }
    }

    /**
     * The SELECT list over the WORD table that names each column by its key.
     */
    public static List<String> getColumns() {
        List<String> columns = new ArrayList<>();
        columns.add("EXT_SOURCE_ID AS id");
        columns.add("WORD AS word");
        columns.add("TRANSCRIPTION AS transcription");
        for (Language language : Language.values()) {
            // getCode names the table column and getLowerCaseCode the key, so each language's
            // column is selected under its key.
            columns.add(language.getCode() + " AS " + language.getLowerCaseCode());
        }
        return columns;
    }

    private static String textOrEmpty(String text) {
        return text == null ? "" : text;
    }
}
