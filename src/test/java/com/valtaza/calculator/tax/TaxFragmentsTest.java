/*
 * Tests two tax screens under Robolectric: the salary result fragment, built from a filled
 * TaxCalBean, and the year-end award fragment. The award fragment checks its input and opens a
 * separate result activity.
 */
package com.valtaza.calculator.tax;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jkc.changfan.R;
import com.valtaza.calculator.tax.model.TaxCalBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TaxFragmentsTest {
    /**
     * A bare FragmentActivity hosts the fragments, one host per test instance.
     */
    private final FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    /**
     * Adds the fragment under the content view at once, then runs posted main-looper work so its
     * view is filled before it is returned.
     */
    private View show(Fragment fragment) {
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();
        return fragment.getView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void salaryResultShowsTaxAndTakeHomePay() {
        TaxCalBean bean = new TaxCalBean();
        bean.preTaxSalary = 20000;
        bean.threshold = 5000;
        bean.deduction = 1000;
        bean.sheBaoBase = 20000;
        bean.yangLaoPersonal = 8;
        bean.yangLaoCompany = 16;
        bean.yiLiaoPersonal = 2;
        bean.yiLiaoCompany = 10;
        bean.shiYeCompany = 0.5f;
        bean.gongShangCompany = 0.4f;
        bean.shengYuCompany = 0.8f;
        bean.gjjBase = 10000;
        bean.gjjPersonal = 12;
        bean.gjjCompany = 12;
        View root = show(TaxCalRetFragment.newInstance(bean));
        // social insurance 1600 + 400, fund 1200; taxable 20000 - 5000 - 2000 - 1200 - 1000 = 10800
        // a month: 3000 at 3% and 7800 at 10%
        assertEquals("2000.00", text(root, R.id.tvPersonalSheBao));
        assertEquals("1200.00", text(root, R.id.tvPersonalGjj));
        // 10800 taxable gives 3000 × 3% = 90 plus 7800 × 10% = 780.
        assertEquals("870.00", text(root, R.id.tvPersonalIncomeTax));
        // Take-home pay is 20000 − 2000 − 1200 − 870 = 15930.
        assertEquals("15930.00", text(root, R.id.tvHandSalary));
        // The personal total includes the tax: 2000 + 1200 + 870 = 4070.
        assertEquals("个人缴纳总额: 4070.00", text(root, R.id.tvPersonalJl));
        // 3200 + 2000 + 100 + 80 + 160 + 1200
        assertEquals("公司缴纳总额: 6740.00", text(root, R.id.tvCompanyJl));

        RecyclerView rv = root.findViewById(R.id.recyclerView);
        // A height spec of 0 means UNSPECIFIED. After layout every row is a child, seven in all,
        // with pension at index 1.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        rv.layout(0, 0, 1080, 1920);
        assertEquals(7, rv.getChildCount());
        View yangLao = rv.getChildAt(1);
        // Pension: 8% and 16% of the 20000 base.
        assertEquals("养老保险 1600.00 3200.00", text(yangLao, R.id.tv_title) + " "
                + text(yangLao, R.id.tv_personal) + " " + text(yangLao, R.id.tv_company));
    }

    @Test
    public void yearEndAwardTaxShownOnResultScreen() {
        View root = show(new YearEndAwardFragment());
        assertEquals("年终奖（元）", text(root, R.id.tvIncomeTitle));
        root.findViewById(R.id.btnCal).performClick();
        // Clicking with an empty income field posts a toast; idling the looper lets it appear.
        ShadowLooper.idleMainLooper();
        assertEquals("请输入数值", ((TextView) ShadowToast.getLatestToast().getView()
                .findViewById(android.R.id.message)).getText().toString());

        ((TextView) root.findViewById(R.id.etIncome)).setText("36000");
        root.findViewById(R.id.btnCal).performClick();
        // The fragment starts TaxOtherRetActivity, and that intent is replayed into a real
        // activity so its result views can be read.
        Intent next = shadowOf(host).getNextStartedActivity();
        TaxOtherRetActivity ret = Robolectric.buildActivity(TaxOtherRetActivity.class, next).setup().get();
        View retRoot = ret.getWindow().getDecorView();
        assertEquals("计算结果", text(retRoot, R.id.tvTitle));
        // a twelfth is 3000: 3% of the whole award
        assertEquals("1080.00", text(retRoot, R.id.tvPersonalIncomeTax));
        assertEquals("36000.00", text(retRoot, R.id.tvSalaryBeforeTax));
        // 36000 − 1080 = 34920.
        assertEquals("34920.00", text(retRoot, R.id.tvHandSalary));
    }
}
