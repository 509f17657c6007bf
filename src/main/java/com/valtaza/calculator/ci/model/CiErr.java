/*
 * Validation errors from CiCalculator, each with a string resource; getMsg resolves it on every
 * call through the application context from Utils.
 */
package com.valtaza.calculator.ci.model;

import com.blankj.utilcode.util.Utils;
import com.jkc.changfan.R;

/**
 * Inputs the calculator cannot compute.
 */
public enum CiErr {
    AMOUNT(R.string.cal_ci_err_amount), RATE(R.string.cal_ci_err_rate), DURATION(R.string.cal_ci_err_duration);

    private final int msgId;

    CiErr(int msgId) {
        this.msgId = msgId;
    }

    public String getMsg() {
        return Utils.getApp().getString(msgId);
    }
}
