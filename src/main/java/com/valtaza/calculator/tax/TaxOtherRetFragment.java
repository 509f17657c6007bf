/*
 * Shows three figures from a precomputed TaxCalRetBean, passed in the arguments under "ret_model":
 * take-home pay, income tax and pre-tax salary.
 */
package com.valtaza.calculator.tax;

import android.os.Bundle;

import utils.NumberFormatUtil;

import com.jkc.changfan.R;
import com.valtaza.calculator.tax.model.TaxCalRetBean;

import databinding.FragmentTaxOtherRetBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class TaxOtherRetFragment extends BaseNoModelFragment<FragmentTaxOtherRetBinding> {
    /**
     * The "ret_model" key must match the key that initView reads.
     */
    public static TaxOtherRetFragment newInstance(TaxCalRetBean calRetBean) {
        Bundle args = new Bundle();
        TaxOtherRetFragment fragment = new TaxOtherRetFragment();
        args.putSerializable("ret_model", calRetBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.rootView);
        // The result is read here rather than in initData, which is empty. A missing bundle or
        // bean returns early and leaves the text views as the layout defines them.
        TaxCalRetBean calRetBean = null;
        Bundle args = getArguments();
        if (args != null) {
            calRetBean = (TaxCalRetBean) args.getSerializable("ret_model");
        }
        if (calRetBean == null) {
            return;
        }
        // Each figure is shown with two decimal places, as on the monthly salary result screen.
        mDataBinding.tvHandSalary.setText(NumberFormatUtil.format(calRetBean.handSalary, 2));
        mDataBinding.tvPersonalIncomeTax.setText(NumberFormatUtil.format(calRetBean.personalIncomeTax, 2));
        mDataBinding.tvSalaryBeforeTax.setText(NumberFormatUtil.format(calRetBean.salaryBeforeTax, 2));
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_tax_other_ret;
    }
}
