/*
 * Groups the input models as nested classes; the private constructor keeps the holder itself from
 * being created.
 */
package app.valterex;

import java.util.List;

public final class InputModels {

    private InputModels() {
    }

    /**
     * What an answer field asks for: its hint, the accepted answers and their language code.
     */
    public static class WordInputModel {
        public final String hint;
        public final List<String> answers;
        public final String languageCode;

        /**
         * Keeps the answers list as given, with no copy, so later changes to the caller's list
         * show here.
         */
        public WordInputModel(String hint, List<String> answers, String languageCode) {
            this.hint = hint;
            this.answers = answers;
            this.languageCode = languageCode;
        }
    }
}
