/*
 * The rate divided by days is the rate per day, so 0.3 per MONTH gives 0.01.
 */
package com.valtaza.calculator.ci.model;

/**
 * Unit the rate is given in. One unit is the given number of days: a year is 12 months of 30 days.
 */
public enum CiRate {
    YEAR(360), MONTH(30), DAY(1);

    public final int days;

    CiRate(int days) {
        this.days = days;
    }
}
