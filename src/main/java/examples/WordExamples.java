/*
 * Holds nested example types; the private constructor stops instances of the holder.
 */
package examples;

public final class WordExamples {

    private WordExamples() {
    }

    /**
     * An example sentence shown with a word.
     */
    public static class ExampleSentence {
    }
}
