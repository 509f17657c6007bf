/*
 * Supplies the year-end award hint text, title and IncomeType.YEAR_END_AWARD to the inherited
 * BaseTaxOtherFragment.
 */
package com.valtaza.calculator.tax;

import com.jkc.changfan.R;

import income.IncomeType;

/**
 * 年终奖
 */
public class YearEndAwardFragment extends BaseTaxOtherFragment {

    @Override
    public String getEditTextHint() {
        return getString(R.string.input_year_end_awards);
    }

    @Override
    public IncomeType getIncomeType() {
        return IncomeType.YEAR_END_AWARD;
    }

    @Override
    public String getIncomeTitle() {
        return getString(R.string.year_end_awards_yuan);
    }
}
