/*
 * Immutable row in which letter groups the names under a heading; both are set once by the
 * constructor.
 */
package com.valtaza.calculator.tax.model;

/**
 * A row of a letter-grouped pick list.
 */
public class PickItem {
    private final String letter;
    private final String name;

    public PickItem(String letter, String name) {
        this.letter = letter;
        this.name = name;
    }

    public String getLetter() {
        return letter;
    }

    public String getName() {
        return name;
    }
}
