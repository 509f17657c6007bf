/*
 * Total days divided by days gives the whole periods; the remainder is compounded daily.
 */
package com.valtaza.calculator.ci.model;

/**
 * Compounding period.
 * One unit is the given number of days: a year is 12 months of 30 days.
 */
public enum CiMethod {
    YEAR(360), MONTH(30), DAY(1);

    public final int days;

    CiMethod(int days) {
        this.days = days;
    }
}
