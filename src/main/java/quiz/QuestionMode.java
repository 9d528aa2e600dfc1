/*
 * Holds one constant, WITH_WORD; no other mode is defined here.
 */
package quiz;

/**
 * What a quiz question shows.
 */
public enum QuestionMode {
    WITH_WORD
}
