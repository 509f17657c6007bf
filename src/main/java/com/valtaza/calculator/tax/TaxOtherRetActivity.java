/*
 * Opens a result screen for other-income tax calculations. start puts a TaxCalRetBean into the
 * intent under "ret_model", and getFragment reads it back and hands it to TaxOtherRetFragment for
 * display under the result title.
 */
package com.valtaza.calculator.tax;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.jkc.changfan.R;
import com.valtaza.calculator.BaseTitleFragmentActivity;
import com.valtaza.calculator.tax.model.TaxCalRetBean;

/**
 * 其他收入计算结果
 */
public class TaxOtherRetActivity extends BaseTitleFragmentActivity {

    public static void start(Context context, TaxCalRetBean calRetBean) {
        Intent intent = new Intent(context, TaxOtherRetActivity.class);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an Activity.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("ret_model", calRetBean);
        context.startActivity(intent);
    }

    @Override
    public Fragment getFragment() {
        Intent intent = this.getIntent();
        TaxCalRetBean retBean = null;
        if (intent != null) {
            retBean = (TaxCalRetBean) intent.getSerializableExtra("ret_model");
        }
        // retBean stays null when there is no intent or no extra; the fragment then returns early
        // and shows no figures.
        return TaxOtherRetFragment.newInstance(retBean);
    }

    @Override
    public String getTitleText() {
        return getString(R.string.calculate_result);
    }
}
