/*
 * Runs a compound interest calculator screen: menus choose the project, compounding method, rate
 * period and duration unit, three text fields give amount, rate and duration, and the calculate
 * button sends them to one CiCalculator that holds every setting. initView copies the calculator's
 * starting settings onto the labels, and each apply method later writes a menu choice into both
 * its label and the calculator. A successful calculation shows the total and saves a CiDetailRet
 * snapshot, which the detail link passes to CiDetailActivity; until then the link has nothing to
 * open.
 */
package com.valtaza.calculator.ci;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.jkc.changfan.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.valtaza.calculator.ci.model.CiCalculator;
import com.valtaza.calculator.ci.model.CiDetailRet;
import com.valtaza.calculator.ci.model.CiDurationUnit;
import com.valtaza.calculator.ci.model.CiEachDetail;
import com.valtaza.calculator.ci.model.CiErr;
import com.valtaza.calculator.ci.model.CiMethod;
import com.valtaza.calculator.ci.model.CiProject;
import com.valtaza.calculator.ci.model.CiRate;

import java.util.List;

import databinding.CiCalBinding;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StatusBarUtils;

public class CiCalActivity extends BaseNoModelActivity<CiCalBinding> {

    /**
     * The one holder of settings and inputs: menu choices and parsed fields are written into it,
     * and its getters are read back both for the starting labels and for the snapshot.
     */
    private CiCalculator mCiCalculator = new CiCalculator();

    /**
     * Null until the first successful calculation; a later success replaces it, while a failed one
     * leaves the previous snapshot in place.
     */
    private CiDetailRet mCiDetailRet;

    @Override
    public int onCreate() {
        StatusBarUtils.setStatusBarTranslate(this);
        StatusBarUtils.setSystemStatusTextColor(true, this);
        return R.layout.activity_ci_cal;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivBack.setOnClickListener(this::handleBack);
        updateCiProjectView();
        mDataBinding.tvCiProject.setOnClickListener(this::clickProject);
        // Labels follow the calculator's own starting values rather than fixed defaults; any
        // method other than YEAR or MONTH shows the day label, and the rate and duration checks
        // below fall through the same way.
        if (mCiCalculator.getCiMethod() == CiMethod.YEAR) {
            mDataBinding.tvCiMethod.setText(R.string.cal_ci_anfl);
        } else if (mCiCalculator.getCiMethod() == CiMethod.MONTH) {
            mDataBinding.tvCiMethod.setText(R.string.cal_ci_ayfl);
        } else {
            mDataBinding.tvCiMethod.setText(R.string.cal_ci_arfl);
        }
        mDataBinding.tvCiMethod.setOnClickListener(this::clickMethod);
        if (mCiCalculator.getCiRate() == CiRate.YEAR) {
            mDataBinding.tvCiRate.setText(R.string.cal_ci_nll);
        } else if (mCiCalculator.getCiRate() == CiRate.MONTH) {
            mDataBinding.tvCiRate.setText(R.string.cal_ci_yll);
        } else {
            mDataBinding.tvCiRate.setText(R.string.cal_ci_rll);
        }
        mDataBinding.tvCiRate.setOnClickListener(this::clickRate);
        if (mCiCalculator.getCiDurationUnit() == CiDurationUnit.YEAR) {
            mDataBinding.tvDurationUnit.setText(R.string.cal_ci_year);
        } else if (mCiCalculator.getCiDurationUnit() == CiDurationUnit.MONTH) {
            mDataBinding.tvDurationUnit.setText(R.string.cal_ci_month);
        } else {
            mDataBinding.tvDurationUnit.setText(R.string.cal_ci_day);
        }
        mDataBinding.tvDurationUnit.setOnClickListener(this::clickDuration);
        // These two views use the activity itself as listener, so their taps arrive in
        // onClickCallback and are told apart by view id.
        mDataBinding.btnCal.setOnClickListener(this);
        mDataBinding.tvLookDetail.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.btnCal) {
            handleClickCal();
        } else if (view.getId() == R.id.tvLookDetail) {
            handleClickLookDetail();
        }
    }

    private void handleClickCal() {
        // Fields are read in order amount, rate, duration. An empty field, or one that is no number,
        // gets focus and stops the run, but values parsed before it are already stored in the
        // calculator.
        String amountStr = mDataBinding.etAmount.getText().toString().trim();
        if (TextUtils.isEmpty(amountStr)) {
            mDataBinding.etAmount.requestFocus();
            ToastUtils.showShort(R.string.please_input_value);
            return;
        }
        double amount;
        try {
            // Double.parseDouble accepts any number text, so input such as "-5" or "1e3" passes
            // this check.
            amount = Double.parseDouble(amountStr);
        } catch (NumberFormatException e) {
            mDataBinding.etAmount.requestFocus();
            ToastUtils.showShort(R.string.please_input_value);
            return;
        }
        mCiCalculator.setAmount(amount);
        String rateStr = mDataBinding.etRate.getText().toString().trim();
        if (TextUtils.isEmpty(rateStr)) {
            mDataBinding.etRate.requestFocus();
            ToastUtils.showShort(R.string.please_input_value);
            return;
        }
        float rate;
        try {
            // The field takes a percentage and the calculator a fraction: "5" becomes 0.05f, and
            // the detail screen multiplies by 100 again when it prints the rate.
            rate = Float.parseFloat(rateStr) / 100f;
        } catch (NumberFormatException e) {
            mDataBinding.etRate.requestFocus();
            ToastUtils.showShort(R.string.please_input_value);
            return;
        }
        mCiCalculator.setRate(rate);
        String durationStr = mDataBinding.etDuration.getText().toString().trim();
        if (TextUtils.isEmpty(durationStr)) {
            mDataBinding.etDuration.requestFocus();
            ToastUtils.showShort(R.string.please_input_value);
            return;
        }
        int duration;
        try {
            // Duration must be a whole number; "1.5" throws here and stops the run, with amount
            // and rate already set.
            duration = Integer.parseInt(durationStr);
        } catch (NumberFormatException e) {
            mDataBinding.etDuration.requestFocus();
            ToastUtils.showShort(R.string.please_input_value);
            return;
        }
        mCiCalculator.setDuration(duration);
        // On error only a toast is shown, so the result text, the detail link and any earlier
        // snapshot stay as they were.
        mCiCalculator.cal(new CiCalculator.CalcCallback() {
            @Override
            public void onError(CiErr ciErr) {
                ToastUtils.showShort(ciErr.getMsg());
            }

            @Override
            public void onSuccess(double result, List<CiEachDetail> detailList) {
                // Two decimals in the default locale, e.g. 1102.5 becomes "1102.50", followed by
                // the currency unit string.
                mDataBinding.tvResult.setText(String.format("%.2f", result) + getString(R.string.yuan));
                mDataBinding.tvLookDetail.setVisibility(View.VISIBLE);
                // The snapshot captures the settings at this moment, so changing a menu afterwards
                // does not alter what the detail screen shows until the next successful
                // calculation.
                mCiDetailRet = new CiDetailRet();
                mCiDetailRet.ciProject = mCiCalculator.getCiProject();
                mCiDetailRet.ciMethod = mCiCalculator.getCiMethod();
                mCiDetailRet.amount = mCiCalculator.getAmount();
                mCiDetailRet.ciRate = mCiCalculator.getCiRate();
                mCiDetailRet.rate = mCiCalculator.getRate();
                mCiDetailRet.ciDurationUnit = mCiCalculator.getCiDurationUnit();
                mCiDetailRet.duration = mCiCalculator.getDuration();
                mCiDetailRet.detailList = detailList;
            }
        });
    }

    private void handleClickLookDetail() {
        // Covers a tap on the link before any success has produced a snapshot.
        if (mCiDetailRet != null) {
            CiDetailActivity.start(CiCalActivity.this, mCiDetailRet);
        }
    }

    private void handleBack(View view) {
        onBackPressed();
    }

    private void clickProject(View view) {
        showCiProjMenu();
    }

    private void clickMethod(View view) {
        showCiMethodMenu();
    }

    private void clickRate(View view) {
        showCiRateMenu();
    }

    private void clickDuration(View view) {
        showCiDurationUnitMenu();
    }

    /**
     * Item order here defines the positions applyRate maps: 0 year, 1 month, anything else day;
     * reordering one without the other mislabels the rate.
     */
    private void showCiRateMenu() {
        int[] itemStringIdArr = {
                R.string.cal_ci_nll,
                R.string.cal_ci_yll,
                R.string.cal_ci_rll,
        };
        showMenu(mDataBinding.tvCiRate, itemStringIdArr, this::applyRate);
    }

    /**
     * Only two items, so applyProject treats position 0 as CAL_INCOME and every other position as
     * CAL_PRINCIPAL.
     */
    private void showCiProjMenu() {
        int[] itemStringIdArr = {
                R.string.cal_ci_flzz_jssy,
                R.string.cal_ci_flxz_fsbj,
        };
        showMenu(mDataBinding.tvCiProject, itemStringIdArr, this::applyProject);
    }

    private void showCiMethodMenu() {
        int[] itemStringIdArr = {
                R.string.cal_ci_anfl,
                R.string.cal_ci_ayfl,
                R.string.cal_ci_arfl,
        };
        showMenu(mDataBinding.tvCiMethod, itemStringIdArr, this::applyMethod);
    }

    private void showCiDurationUnitMenu() {
        int[] itemStringIdArr = {
                R.string.cal_ci_year,
                R.string.cal_ci_month,
                R.string.cal_ci_day,
        };
        showMenu(mDataBinding.tvDurationUnit, itemStringIdArr, this::applyDuration);
    }

    /**
     * Labels are resolved in array order, so the position handed to the listener is the index into
     * itemStringIdArr. The popup is attached to the tapped view and destroyed on dismiss, so every
     * tap builds a new one.
     */
    private void showMenu(View atView, int[] itemStringIdArr, OnSelectListener listener) {
        String[] items = new String[itemStringIdArr.length];
        for (int i = 0; i < items.length; i++) {
            items[i] = getResources().getString(itemStringIdArr[i]);
        }
        new XPopup.Builder(this)
                .hasShadowBg(false)
                .isTouchThrough(true)
                .isDestroyOnDismiss(true)
                .atView(atView)
                .isCenterHorizontal(false)
                .hasShadowBg(false)
                .asAttachList(items, null, listener)
                .setContentGravity(Gravity.CENTER)
                .show();
    }

    /**
     * Positions follow showCiDurationUnitMenu and anything past 1 becomes DAY; the label and the
     * calculator are changed together so they stay in step.
     */
    private void applyDuration(int position, String label) {
        if (position == 0) {
            mDataBinding.tvDurationUnit.setText(R.string.cal_ci_year);
            mCiCalculator.setCiDurationUnit(CiDurationUnit.YEAR);
        } else if (position == 1) {
            mDataBinding.tvDurationUnit.setText(R.string.cal_ci_month);
            mCiCalculator.setCiDurationUnit(CiDurationUnit.MONTH);
        } else {
            mDataBinding.tvDurationUnit.setText(R.string.cal_ci_day);
            mCiCalculator.setCiDurationUnit(CiDurationUnit.DAY);
        }
    }

    /**
     * Same position scheme as showCiMethodMenu: 0 YEAR, 1 MONTH, otherwise DAY.
     */
    private void applyMethod(int position, String label) {
        if (position == 0) {
            mDataBinding.tvCiMethod.setText(R.string.cal_ci_anfl);
            mCiCalculator.setCiMethod(CiMethod.YEAR);
        } else if (position == 1) {
            mDataBinding.tvCiMethod.setText(R.string.cal_ci_ayfl);
            mCiCalculator.setCiMethod(CiMethod.MONTH);
        } else {
            mDataBinding.tvCiMethod.setText(R.string.cal_ci_arfl);
            mCiCalculator.setCiMethod(CiMethod.DAY);
        }
    }

    /**
     * Unlike the other apply methods it sets no text itself; updateCiProjectView redraws the
     * project text and both labels. A result already on screen is not recalculated.
     */
    private void applyProject(int position, String label) {
        if (position == 0) {
            mCiCalculator.setCiProject(CiProject.CAL_INCOME);
        } else {
            mCiCalculator.setCiProject(CiProject.CAL_PRINCIPAL);
        }
        updateCiProjectView();
    }

    private void applyRate(int position, String label) {
        if (position == 0) {
            mDataBinding.tvCiRate.setText(R.string.cal_ci_nll);
            mCiCalculator.setCiRate(CiRate.YEAR);
        } else if (position == 1) {
            mDataBinding.tvCiRate.setText(R.string.cal_ci_yll);
            mCiCalculator.setCiRate(CiRate.MONTH);
        } else {
            mDataBinding.tvCiRate.setText(R.string.cal_ci_rll);
            mCiCalculator.setCiRate(CiRate.DAY);
        }
    }

    // Swaps the labels of the input amount and the result depending on the selected project
    private void updateCiProjectView() {
        // For CAL_INCOME the amount label takes the cal_ci_crbj_xz_m text in blue and the result
        // label the cal_ci_bxhj_zz_m text in red; for CAL_PRINCIPAL the two trade text and color.
        if (mCiCalculator.getCiProject() == CiProject.CAL_INCOME) {
            mDataBinding.tvCiProject.setText(R.string.cal_ci_flzz_jssy);
            mDataBinding.tvAmountLabel.setText(R.string.cal_ci_crbj_xz_m);
            mDataBinding.tvAmountLabel.setTextColor(Color.parseColor("#0000FF"));
            mDataBinding.tvResultLabel.setText(R.string.cal_ci_bxhj_zz_m);
            mDataBinding.tvResultLabel.setTextColor(Color.parseColor("#FF0000"));
        } else {
            mDataBinding.tvCiProject.setText(R.string.cal_ci_flxz_fsbj);
            mDataBinding.tvAmountLabel.setText(R.string.cal_ci_bxhj_zz_m);
            mDataBinding.tvAmountLabel.setTextColor(Color.parseColor("#FF0000"));
            mDataBinding.tvResultLabel.setText(R.string.cal_ci_crbj_xz_m);
            mDataBinding.tvResultLabel.setTextColor(Color.parseColor("#0000FF"));
        }
    }
}
