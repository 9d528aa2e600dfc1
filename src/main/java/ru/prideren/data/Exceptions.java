/*
 * Groups the exceptions the data layer throws. They are unchecked, so they can leave a transaction
 * callback and reach the caller as the error of an Rx stream.
 */
package ru.prideren.data;

import model.Translations;

/**
 * The data layer's own failures.
 */
public class Exceptions {

    /**
     * Thrown when a category is added under an id that is already taken; it carries the stored one.
     */
    public static class CategoryExistsException extends RuntimeException {

        private final Translations category;

        public CategoryExistsException(Translations category) {
            // The message is built from category.getId(), so a null category fails here with
            // NullPointerException.
            super("Category exists: " + category.getId());
            this.category = category;
        }

        public Translations getCategory() {
            return category;
        }
    }
}
