/*
 * Gson-shaped record of one city with its Rate block; the rates are kept as strings.
 */
package com.valtaza.calculator.tax.model;

import com.blankj.utilcode.util.GsonUtils;

/**
 * A city's insurance and provident fund rates (percentages). pinyin and flag are filled in by
 * DataProvider.
 */
public class CityWage {
    public String cityName;
    public String pinyin;
    public String flag;
    public Rate rate;

    public static class Rate {
        public String yanglaoPerson;
        public String yanglaoCompany;
        public String yiliaoPerson;
        public String yiliaoCompany;
        public String shiyePerson;
        public String shiyeCompany;
        public String gongShangPerson;
        public String gongShangCompany;
        public String shengyuPerson;
        public String shengyuCompany;
        public String jiJinPerson;
        public String jiJinCompany;
    }

    public CityWage copy() {
        // Round-trips through JSON, so the copy, including its Rate, shares no objects with this
        // one; edits to the copy leave the original unchanged.
        return GsonUtils.fromJson(GsonUtils.toJson(this), CityWage.class);
    }
}
