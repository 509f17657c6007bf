/*
 * A snapshot of one calculation's inputs together with its detail rows.
 */
package com.valtaza.calculator.ci.model;

import java.util.List;

/**
 * The inputs and periods of one successful calculation.
 */
public class CiDetailRet {
    public CiProject ciProject;
    public CiMethod ciMethod;
    public double amount;
    public CiRate ciRate;
    public float rate;
    public CiDurationUnit ciDurationUnit;
    public int duration;
    public List<CiEachDetail> detailList;

    /**
     * True when the duration is no whole number of periods and the rest was compounded by day.
     */
    public boolean hasDifferentCiMethodInList() {
        // Compares each row with the field ciMethod. With MONTH and 45 days, every row after the
        // first is DAY, giving true; method DAY always gives false.
        for (CiEachDetail detail : detailList) {
            if (detail.ciMethod != ciMethod) {
                return true;
            }
        }
        return false;
    }
}
