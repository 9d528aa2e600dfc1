/*
 * Holds one sentence and its translation in fields set once by the constructor, with getters and
 * no setters.
 */
package model;

/**
 * One example sentence and its translation, as stored in the EXAMPLES_* JSON of a word.
 */
public class Example {

    private String text;
    private String translation;

    public Example(String text, String translation) {
        this.text = text;
        this.translation = translation;
    }

    public String getText() {
        return text;
    }

    public String getTranslation() {
        return translation;
    }
}
