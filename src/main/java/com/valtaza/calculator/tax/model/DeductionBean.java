/*
 * A named deduction that starts unchecked and whose value can be edited; the name is fixed once
 * built.
 */
package com.valtaza.calculator.tax.model;

/**
 * A deduction item; its value counts when it is checked.
 */
public class DeductionBean {
    private String name;
    private String value;
    private boolean checked;

    public DeductionBean(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    /**
     * The value stays a string as typed, so parsing, including of empty text, is left to the
     * reader.
     */
    public void setValue(String value) {
        this.value = value;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
