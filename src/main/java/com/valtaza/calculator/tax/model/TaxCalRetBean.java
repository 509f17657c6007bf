/*
 * Serializable, so TaxOtherRetActivity.start can carry it. Fields the calculating code does not
 * set stay 0; BaseTaxOtherFragment, for example, sets only salaryBeforeTax, personalIncomeTax and
 * handSalary.
 */
package com.valtaza.calculator.tax.model;

import java.io.Serializable;

/**
 * Amounts of a tax calculation.
 */
public class TaxCalRetBean implements Serializable {
    public float salaryBeforeTax;
    public float handSalary;
    public float personalIncomeTax;
    public float personalSheBao;
    public float personalGjj;
    public float personalJlAmount;
    public float companyJlAmount;
    public float yanglaoPersonal;
    public float yanglaoCompany;
    public float yiliaoPersonal;
    public float yiliaoCompany;
    public float shiyePersonal;
    public float shiyeCompany;
    public float gongshangPersonal;
    public float gongshangCompany;
    public float shengyuPersonal;
    public float shengyuCompany;
    public float gjjPersonal;
    public float gjjCompany;
}
