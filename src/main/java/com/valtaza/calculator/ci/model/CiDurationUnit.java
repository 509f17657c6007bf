/*
 * Multiplied by the duration in CiCalculator to give total days, so 2 MONTH is 60 days.
 */
package com.valtaza.calculator.ci.model;

/**
 * Unit of the duration. One unit is the given number of days: a year is 12 months of 30 days.
 */
public enum CiDurationUnit {
    YEAR(360), MONTH(30), DAY(1);

    public final int days;

    CiDurationUnit(int days) {
        this.days = days;
    }
}
