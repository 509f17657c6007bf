/*
 * Base input page for an income taxed by one IncomeType: subclasses supply the title, hint and
 * type. A press on the calculate button builds a TaxCalRetBean and opens TaxOtherRetActivity with
 * it.
 */
package com.valtaza.calculator.tax;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.jkc.changfan.R;
import com.valtaza.calculator.tax.model.TaxCalRetBean;

import databinding.FragmentTaxOtherBinding;
import income.IncomeType;
import stark.common.basic.base.BaseNoModelFragment;

/**
 * An income taxed on its own: the amount is typed in, and the calculation opens the result screen.
 */
public abstract class BaseTaxOtherFragment extends BaseNoModelFragment<FragmentTaxOtherBinding> {

    public abstract String getEditTextHint();

    public abstract IncomeType getIncomeType();

    public abstract String getIncomeTitle();

    @Override
    protected int onCreate() {
        return R.layout.fragment_tax_other;
    }

    @Override
    protected void initView() {
        mDataBinding.tvIncomeTitle.setText(getIncomeTitle());
        mDataBinding.etIncome.setHint(getEditTextHint());
        mDataBinding.btnCal.setOnClickListener(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onClickCallback(View v) {
        // Input that is empty after trimming shows a prompt and stops; any other text goes to
        // Float.parseFloat, which throws NumberFormatException when the text is not a number.
        String incomeStr = mDataBinding.etIncome.getText().toString().trim();
        if (TextUtils.isEmpty(incomeStr)) {
            ToastUtils.showShort(R.string.please_input_value);
            return;
        }
        TaxCalRetBean retBean = new TaxCalRetBean();
        retBean.salaryBeforeTax = Float.parseFloat(incomeStr);
        retBean.personalIncomeTax = getIncomeType().tax(retBean.salaryBeforeTax);
        // Take-home pay is income minus tax, so 5000 with a tax of 600 gives 4400; the insurance
        // and fund fields stay 0.
        retBean.handSalary = retBean.salaryBeforeTax - retBean.personalIncomeTax;
        TaxOtherRetActivity.start(mContext, retBean);
    }
}
