/*
 * Holds int constants for the STATUS column; the private constructor stops instances.
 */
package app.dictionary;

/**
 * Learning states stored in the STATUS column of a word.
 */
public final class WordStatus {

    /** A word that is not learned yet. */
    public static final int NEW = 0;

    private WordStatus() {
    }
}
