/*
 * A row written by CiCalculator; total is principal plus interest and becomes the next row's
 * principal.
 */
package com.valtaza.calculator.ci.model;

/**
 * One compounding period: its number, how it compounds, and the balance before and after.
 */
public class CiEachDetail {
    public int index;
    public CiMethod ciMethod;
    public double principal;
    public double interest;
    public double total;
}
