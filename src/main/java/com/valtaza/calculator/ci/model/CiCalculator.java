/*
 * Collects its inputs through setters; cal then checks them and reports synchronously, exactly
 * once, through CalcCallback. cal turns the duration into days, splits them into whole periods
 * plus left-over days, and builds one CiEachDetail per row. ciProject decides whether the final
 * balance or the starting principal is returned.
 */
package com.valtaza.calculator.ci.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Compound interest. The rate is turned into a rate per day and compounded once per period of
 * the method; days left over after the whole periods are compounded one by one.
 */
public class CiCalculator {
    private CiProject ciProject = CiProject.CAL_INCOME;
    private CiMethod ciMethod = CiMethod.YEAR;
    private CiRate ciRate = CiRate.YEAR;
    private CiDurationUnit ciDurationUnit = CiDurationUnit.YEAR;
    private double amount;
    private float rate;
    private int duration;

    public interface CalcCallback {
        void onError(CiErr ciErr);

        void onSuccess(double result, List<CiEachDetail> detailList);
    }

    /**
     * The checks run in the order amount, rate, duration, and only the first failing one is
     * reported; zero and negative values fail.
     */
    public void cal(CalcCallback callback) {
        if (amount <= 0) {
            callback.onError(CiErr.AMOUNT);
            return;
        }
        if (rate <= 0) {
            callback.onError(CiErr.RATE);
            return;
        }
        if (duration <= 0) {
            callback.onError(CiErr.DURATION);
            return;
        }
        // Example: a duration of 45 DAY with method MONTH gives totalDays 45, periods 1 and
        // restDays 15, so one month row and fifteen day rows.
        int totalDays = duration * ciDurationUnit.days;
        int periods = totalDays / ciMethod.days;
        int restDays = totalDays % ciMethod.days;
        // The formula treats rate as a fraction: 0.12 per YEAR gives a dayRate of 0.12/360 and,
        // for MONTH, a periodRate of 0.01.
        double dayRate = (double) rate / ciRate.days;
        double periodRate = dayRate * ciMethod.days;
        double principal = amount;
        if (ciProject == CiProject.CAL_PRINCIPAL) {
            // Discounts by the same growth the loop applies, so rows built from this principal end
            // at amount. For example, 1126.83 over 12 months at 0.01 gives about 1000.
            principal = amount / (Math.pow(1 + periodRate, periods) * Math.pow(1 + dayRate, restDays));
        }
        List<CiEachDetail> detailList = new ArrayList<>();
        double balance = principal;
        for (int i = 0; i < periods + restDays; i++) {
            boolean whole = i < periods;
            CiEachDetail detail = new CiEachDetail();
            // Day rows restart their numbering at 1 after the whole periods.
            detail.index = whole ? i + 1 : i - periods + 1;
            detail.ciMethod = whole ? ciMethod : CiMethod.DAY;
            detail.principal = balance;
            detail.interest = balance * (whole ? periodRate : dayRate);
            balance += detail.interest;
            detail.total = balance;
            detailList.add(detail);
        }
        // For CAL_PRINCIPAL the computed principal is returned, and balance only fills the rows.
        callback.onSuccess(ciProject == CiProject.CAL_INCOME ? balance : principal, detailList);
    }

    public CiProject getCiProject() {
        return ciProject;
    }

    public void setCiProject(CiProject ciProject) {
        this.ciProject = ciProject;
    }

    public CiMethod getCiMethod() {
        return ciMethod;
    }

    public void setCiMethod(CiMethod ciMethod) {
        this.ciMethod = ciMethod;
    }

    public CiRate getCiRate() {
        return ciRate;
    }

    public void setCiRate(CiRate ciRate) {
        this.ciRate = ciRate;
    }

    public CiDurationUnit getCiDurationUnit() {
        return ciDurationUnit;
    }

    public void setCiDurationUnit(CiDurationUnit ciDurationUnit) {
        this.ciDurationUnit = ciDurationUnit;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public float getRate() {
        return rate;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
