/*
 * Serializable, so a filled instance can be put into an Intent or Bundle; every field starts at 0
 * until it is set.
 */
package com.valtaza.calculator.tax.model;

import java.io.Serializable;

/**
 * Inputs of a salary tax calculation. Rates are percentages of their base.
 */
public class TaxCalBean implements Serializable {
    public float preTaxSalary;
    public float threshold;
    public float deduction;
    public float sheBaoBase;
    public float yangLaoPersonal;
    public float yangLaoCompany;
    public float yiLiaoPersonal;
    public float yiLiaoCompany;
    public float shiYePersonal;
    public float shiYeCompany;
    public float gongShangPersonal;
    public float gongShangCompany;
    public float shengYuPersonal;
    public float shengYuCompany;
    /**
     * The base that the gjj rates apply to, kept separate from sheBaoBase.
     */
    public float gjjBase;
    public float gjjPersonal;
    public float gjjCompany;
}
