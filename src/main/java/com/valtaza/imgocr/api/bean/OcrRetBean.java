/*
 * Result holder that OcrRecognizeCallback fills with either words_result or error_msg, never both.
 */
package com.valtaza.imgocr.api.bean;

import java.util.List;

public class OcrRetBean {
    public List<Word> words_result;
    public String error_msg;

    /**
     * One recognised line.
     */
    public static class Word {
        /**
         * Fixed at construction; Word has no setter.
         */
        private final String words;

        public Word(String words) {
            this.words = words;
        }

        public String getWords() {
            return words;
        }
    }
}
