/*
 * Computes a monthly take-home pay breakdown from a TaxCalBean passed in the fragment arguments
 * and shows it. newInstance stores the input under "cal_model", and initData reads it back.
 * initData turns each rate into an amount as a percentage of its base, works out taxable income
 * and bracketed income tax, and posts a TaxCalRetBean to the view model's result. The observer
 * registered in initObserve passes that value to updateUiContent, which fills the text views and a
 * list of personal and company amounts. If the argument is missing, nothing is posted and the
 * layout keeps its defaults.
 */
package com.valtaza.calculator.tax;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.tax.list.WageRateAdapter;

import utils.NumberFormatUtil;

import com.jkc.changfan.R;
import com.valtaza.calculator.tax.model.TaxCalBean;
import com.valtaza.calculator.tax.model.TaxCalRetBean;
import com.valtaza.calculator.tax.model.WageRateBean;

import java.util.ArrayList;

import databinding.FragmentTaxCalRetBinding;

import stark.common.basic.base.BaseFragment;
import stark.common.basic.event.EventStatProxy;

import viewmodel.TaxCalViewModel;

public class TaxCalRetFragment extends BaseFragment<TaxCalViewModel, FragmentTaxCalRetBinding> {
    /**
     * Shows every amount to two decimals, then builds a new layout manager and adapter on each
     * call: a header row of labels, then one row per insurance and fund item in a fixed order,
     * each with its personal and company amount.
     */
    private void updateUiContent(TaxCalRetBean calRetBean) {
        mDataBinding.tvHandSalary.setText(NumberFormatUtil.format(calRetBean.handSalary, 2));
        mDataBinding.tvSalaryBeforeTax.setText(NumberFormatUtil.format(calRetBean.salaryBeforeTax, 2));
        mDataBinding.tvPersonalSheBao.setText(NumberFormatUtil.format(calRetBean.personalSheBao, 2));
        mDataBinding.tvPersonalGjj.setText(NumberFormatUtil.format(calRetBean.personalGjj, 2));
        mDataBinding.tvPersonalIncomeTax.setText(NumberFormatUtil.format(calRetBean.personalIncomeTax, 2));
        String txt = getString(R.string.personal_jl_amount) + ": " + NumberFormatUtil.format(calRetBean.personalJlAmount, 2);
        mDataBinding.tvPersonalJl.setText(txt);
        txt = getString(R.string.company_jl_amount) + ": " + NumberFormatUtil.format(calRetBean.companyJlAmount, 2);
        mDataBinding.tvCompanyJl.setText(txt);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mDataBinding.recyclerView.setLayoutManager(layoutManager);
        WageRateAdapter adapter = new WageRateAdapter();
        Context context = getContext();
        ArrayList<WageRateBean> items = new ArrayList<>();
        Resources resources = context.getResources();
        items.add(new WageRateBean(WageRateBean.Type.HEAD, resources.getString(R.string.ming_xi),
                resources.getString(R.string.personal), resources.getString(R.string.company)));
        items.add(new WageRateBean(WageRateBean.Type.YANG_LAO, resources.getString(R.string.yang_lao),
                NumberFormatUtil.format(calRetBean.yanglaoPersonal, 2), NumberFormatUtil.format(calRetBean.yanglaoCompany, 2)));
        items.add(new WageRateBean(WageRateBean.Type.YI_LIAO, resources.getString(R.string.yi_liao),
                NumberFormatUtil.format(calRetBean.yiliaoPersonal, 2), NumberFormatUtil.format(calRetBean.yiliaoCompany, 2)));
        items.add(new WageRateBean(WageRateBean.Type.SHI_YE, resources.getString(R.string.shi_ye),
                NumberFormatUtil.format(calRetBean.shiyePersonal, 2), NumberFormatUtil.format(calRetBean.shiyeCompany, 2)));
        items.add(new WageRateBean(WageRateBean.Type.GONG_SHANG, resources.getString(R.string.gong_shang),
                NumberFormatUtil.format(calRetBean.gongshangPersonal, 2), NumberFormatUtil.format(calRetBean.gongshangCompany, 2)));
        items.add(new WageRateBean(WageRateBean.Type.SHENG_YU, resources.getString(R.string.sheng_yu),
                NumberFormatUtil.format(calRetBean.shengyuPersonal, 2), NumberFormatUtil.format(calRetBean.shengyuCompany, 2)));
        items.add(new WageRateBean(WageRateBean.Type.GONG_JI_JIN, resources.getString(R.string.provident_fund),
                NumberFormatUtil.format(calRetBean.gjjPersonal, 2), NumberFormatUtil.format(calRetBean.gjjCompany, 2)));
        // The items are set and notified before the adapter is attached, so the list draws the
        // full rows as soon as it gets the adapter.
        adapter.items = items;
        adapter.notifyDataSetChanged();
        mDataBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        TaxCalBean calBean = null;
        Bundle bundle = getArguments();
        if (bundle != null) {
            calBean = (TaxCalBean) bundle.getSerializable("cal_model");
        }
        if (calBean == null) {
            return;
        }
        TaxCalRetBean retBean = new TaxCalRetBean();
        float preTaxSalary = calBean.preTaxSalary;
        retBean.salaryBeforeTax = preTaxSalary;
        // Social insurance amounts from the insurance base and the percentage rates
        float sheBaoBase = calBean.sheBaoBase;
        // Each amount is the rate as a percent of the base; for example, a base of 10000 at rate 8
        // gives 8 * 10000 / 100 = 800.
        retBean.yanglaoPersonal = calBean.yangLaoPersonal * sheBaoBase / 100.0F;
        retBean.yanglaoCompany = calBean.yangLaoCompany * sheBaoBase / 100.0F;
        retBean.yiliaoPersonal = calBean.yiLiaoPersonal * sheBaoBase / 100.0F;
        retBean.yiliaoCompany = calBean.yiLiaoCompany * sheBaoBase / 100.0F;
        retBean.shiyePersonal = calBean.shiYePersonal * sheBaoBase / 100.0F;
        retBean.shiyeCompany = calBean.shiYeCompany * sheBaoBase / 100.0F;
        retBean.gongshangPersonal = calBean.gongShangPersonal * sheBaoBase / 100.0F;
        retBean.gongshangCompany = calBean.gongShangCompany * sheBaoBase / 100.0F;
        retBean.shengyuPersonal = calBean.shengYuPersonal * sheBaoBase / 100.0F;
        // The operand order differs from the lines above, but the value is the same
        // rate-percent-of-base amount.
        retBean.shengyuCompany = sheBaoBase * calBean.shengYuCompany / 100.0F;
        // Housing provident fund amounts
        float gjjBase = calBean.gjjBase;
        float gjjPersonal = calBean.gjjPersonal * gjjBase / 100.0F;
        retBean.gjjPersonal = gjjPersonal;
        retBean.gjjCompany = gjjBase * calBean.gjjCompany / 100.0F;
        // Only the five personal insurance amounts are summed here; the personal fund amount is
        // kept separately and subtracted on its own in taxableIncome.
        float personalSheBao = retBean.yanglaoPersonal + retBean.yiliaoPersonal + retBean.shiyePersonal
                + retBean.gongshangPersonal + retBean.shengyuPersonal;
        retBean.personalSheBao = personalSheBao;
        retBean.personalGjj = gjjPersonal;
        // Taxable income can be zero or negative when the deductions exceed the salary. Example:
        // 20000 - 5000 threshold - 2000 insurance - 1200 fund - 1000 deduction = 10800.
        float taxableIncome = preTaxSalary - calBean.threshold - personalSheBao - gjjPersonal - calBean.deduction;
        // Tax rate (percent) and quick deduction by bracket
        float taxRate;
        float quickDeduction;
        // Monthly brackets, as the salary and threshold are monthly. Upper bounds are inclusive.
        // Taxing the whole amount at one rate minus the quick deduction equals taxing it bracket
        // by bracket. For example, 10800 gives 10800 * 10% - 210 = 870, which matches 3000 * 3% +
        // 7800 * 10%.
        if (taxableIncome <= 3000.0F) {
            // Negative taxable income also falls into this first bracket.
            taxRate = 3.0F;
            quickDeduction = 0.0F;
        } else if (taxableIncome <= 12000.0F) {
            taxRate = 10.0F;
            quickDeduction = 210.0F;
        } else if (taxableIncome <= 25000.0F) {
            taxRate = 20.0F;
            quickDeduction = 1410.0F;
        } else if (taxableIncome <= 35000.0F) {
            taxRate = 25.0F;
            quickDeduction = 2660.0F;
        } else if (taxableIncome <= 55000.0F) {
            taxRate = 30.0F;
            quickDeduction = 4410.0F;
        } else if (taxableIncome <= 80000.0F) {
            taxRate = 35.0F;
            quickDeduction = 7160.0F;
        } else {
            taxRate = 45.0F;
            quickDeduction = 15160.0F;
        }
        // With the 10800 example, 10800 * 10 / 100 - 210 = 870.
        retBean.personalIncomeTax = taxableIncome * taxRate / 100.0F - quickDeduction;
        // Negative taxable income gives a negative result in the first bracket, so the tax is
        // clamped to zero instead of raising take-home pay.
        if (retBean.personalIncomeTax < 0.0F) {
            retBean.personalIncomeTax = 0.0F;
        }
        // Total personal withholding is insurance plus fund plus tax; with the example figures,
        // 2000 + 1200 + 870 = 4070.
        float personalJlAmount = personalSheBao + gjjPersonal + retBean.personalIncomeTax;
        retBean.personalJlAmount = personalJlAmount;
        retBean.companyJlAmount = retBean.yanglaoCompany + retBean.yiliaoCompany + retBean.shiyeCompany
                + retBean.gongshangCompany + retBean.shengyuCompany + retBean.gjjCompany;
        // Take-home pay is the pre-tax salary minus all personal withholding, so 20000 - 4070 =
        // 15930 in the example.
        retBean.handSalary = preTaxSalary - personalJlAmount;
        // Setting the value hands the result to the observer from initObserve, which renders it
        // through updateUiContent.
        mViewModel.result.setValue(retBean);
    }

    @Override
    public void initObserve() {
        super.initObserve();
        // Observing with the fragment as lifecycle owner means updates reach updateUiContent only
        // while the fragment is active.
        mViewModel.result.observe(this, calRetBean -> updateUiContent(calRetBean));
    }

    /**
     * The "cal_model" key must match the key that initData reads, or the fragment shows no result.
     */
    public static TaxCalRetFragment newInstance(TaxCalBean taxCalBean) {
        Bundle args = new Bundle();
        TaxCalRetFragment fragment = new TaxCalRetFragment();
        args.putSerializable("cal_model", taxCalBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.rootView);
    }

    @Override
    public TaxCalViewModel initViewModel() {
        // The provider is scoped to this fragment, so each result screen gets its own view model
        // and result value.
        return new ViewModelProvider(this).get(TaxCalViewModel.class);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_tax_cal_ret;
    }

    @Override
    public void showError(Object msg) {

    }
}
