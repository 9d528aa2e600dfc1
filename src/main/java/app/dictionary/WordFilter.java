/*
 * Holds one constant, NONE; no other filter is defined here.
 */
package app.dictionary;

/**
 * Which words a word list shows.
 */
public enum WordFilter {
    NONE
}
