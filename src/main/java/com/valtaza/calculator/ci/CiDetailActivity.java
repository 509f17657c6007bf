/*
 * Shows the details of one compound interest result: a summary line built from the snapshot's
 * settings and a list of per-period rows. The snapshot arrives through the static field that start
 * fills just before launching the activity, and initView reads it, closing at once when it is
 * missing.
 */
package com.valtaza.calculator.ci;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import span.SpanTextBuilder;

import com.jkc.changfan.R;
import com.valtaza.calculator.ci.model.CiDetailRet;
import com.valtaza.calculator.ci.model.CiDurationUnit;
import com.valtaza.calculator.ci.model.CiEachDetail;
import com.valtaza.calculator.ci.model.CiMethod;
import com.valtaza.calculator.ci.model.CiProject;
import com.valtaza.calculator.ci.model.CiRate;

import adapter.EachDetailAdapter;

import databinding.CiDetailBinding;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.StatusBarUtils;

public class CiDetailActivity extends BaseNoModelActivity<CiDetailBinding> {

    /**
     * Hand-off slot shared by every instance. It is set by start, not carried in the intent, so it
     * is null after the process is restarted, and a later start replaces it.
     */
    private static CiDetailRet sCiDetailRet;

    @Override
    public int onCreate() {
        StatusBarUtils.setStatusBarTranslate(this);
        StatusBarUtils.setSystemStatusTextColor(true, this);
        return R.layout.activity_ci_detail;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this::handleBack);
        // A screen restored after the process was ended has no snapshot, so it closes.
        if (sCiDetailRet == null) {
            finish();
            return;
        }
        setRetText();
        mDataBinding.rvDetail.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the snapshot's method along with the rows in detailList.
        StkProviderMultiAdapter<CiEachDetail> adapter = new EachDetailAdapter(sCiDetailRet.ciMethod);
        adapter.setNewInstance(sCiDetailRet.detailList);
        mDataBinding.rvDetail.setAdapter(adapter);
    }

    private void setRetText() {
        // Pieces are appended in a fixed order: amount label and amount, rate label and percent,
        // duration and unit, method, then the result heading and, in one case, a tip.
        SpanTextBuilder spanTextBuilder = new SpanTextBuilder(mDataBinding.tvRet);
        spanTextBuilder.append(getString(
                sCiDetailRet.ciProject == CiProject.CAL_INCOME ? R.string.cal_ci_principal : R.string.cal_ci_bxhj
        ));
        // E.g. an amount of 10000 reads "10000.00", then the currency unit and a full-width comma.
        spanTextBuilder.append(String.format("%.2f", sCiDetailRet.amount) + getString(R.string.yuan) + "，");

        spanTextBuilder.append(getString(
                sCiDetailRet.ciRate == CiRate.YEAR ?
                        R.string.cal_ci_nll : sCiDetailRet.ciRate == CiRate.MONTH ?
                        R.string.cal_ci_yll : R.string.cal_ci_rll
        ));
        // Rate is stored as a fraction, so 0.05 prints as "5.00%"; the two-decimal format hides
        // the float noise of the product.
        spanTextBuilder.append(String.format("%.2f", sCiDetailRet.rate * 100) + "%，");

        spanTextBuilder.append(getString(R.string.cal_ci_tz));
        spanTextBuilder.append(String.valueOf(sCiDetailRet.duration));

        spanTextBuilder.append(getString(
                sCiDetailRet.ciDurationUnit == CiDurationUnit.YEAR ?
                        R.string.cal_ci_year : sCiDetailRet.ciDurationUnit == CiDurationUnit.MONTH ?
                        R.string.cal_ci_month : R.string.cal_ci_day
        ));
        // Appends the separator directly through the builder's fields
        spanTextBuilder.commit();
        spanTextBuilder.type = 0;
        spanTextBuilder.text = "，";

        spanTextBuilder.append(getString(
                sCiDetailRet.ciMethod == CiMethod.YEAR ? R.string.cal_ci_anfl :
                        sCiDetailRet.ciMethod == CiMethod.MONTH ? R.string.cal_ci_ayfl : R.string.cal_ci_arfl
        ));

        spanTextBuilder.append(getString(R.string.calculate_result) + "：");
        // The tip is added only when principal is being solved and hasDifferentCiMethodInList
        // reports more than one method among the rows.
        if (sCiDetailRet.ciProject == CiProject.CAL_PRINCIPAL && sCiDetailRet.hasDifferentCiMethodInList()) {
            spanTextBuilder.append(getString(R.string.cal_ci_ret_err_tip));
            spanTextBuilder.foregroundColor = Color.parseColor("#FAE380");
        }

        spanTextBuilder.create();
    }

    private void handleBack(View view) {
        onBackPressed();
    }

    public static void start(Context context, CiDetailRet ciDetailRet) {
        Intent intent = IntentUtil.getIntent(context, CiDetailActivity.class);
        // The slot is filled before startActivity so the new instance finds it in initView.
        sCiDetailRet = ciDetailRet;
        context.startActivity(intent);
    }
}
