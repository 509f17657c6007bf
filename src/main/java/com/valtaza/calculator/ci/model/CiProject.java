/*
 * Decides what CiCalculator discounts and what its success callback returns.
 */
package com.valtaza.calculator.ci.model;

/**
 * CAL_INCOME: the amount is the principal and the result the total; CAL_PRINCIPAL: the other way.
 */
public enum CiProject {
    CAL_INCOME, CAL_PRINCIPAL
}
