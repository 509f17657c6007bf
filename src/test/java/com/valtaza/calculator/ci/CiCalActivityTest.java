/*
 * Tests the compound-interest screen under Robolectric. Each test types into its fields, picks
 * options from its drop-down popups and presses calculate. It then checks the result text, the
 * toast shown for bad input, and the detail screen, which is rebuilt from the intent the
 * calculator started.
 */
package com.valtaza.calculator.ci;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jkc.changfan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CiCalActivityTest {
    private final CiCalActivity activity = Robolectric.buildActivity(CiCalActivity.class).setup().get();

    private void type(int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Clicking the field opens a popup window; the item at position is then clicked inside that
     * popup's content view.
     */
    private void pick(int id, int position) {
        activity.findViewById(id).performClick();
        ViewGroup list = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        list.getChildAt(position).performClick();
    }

    private CiDetailActivity openDetail() {
        activity.findViewById(R.id.tvLookDetail).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        return Robolectric.buildActivity(CiDetailActivity.class, next).setup().get();
    }

    /**
     * Runs pending main-looper work so the toast exists, then reads its message view.
     */
    private static String toast() {
        ShadowLooper.idleMainLooper();
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void yearlyCompoundingShowsResultAndDetail() {
        type(R.id.etAmount, "10000");
        type(R.id.etRate, "5");
        type(R.id.etDuration, "3");
        activity.findViewById(R.id.btnCal).performClick();
        // 10000 × 1.05³ = 11576.25, shown with two decimals and the yuan sign.
        assertEquals("11576.25元", text(R.id.tvResult));

        CiDetailActivity detail = openDetail();
        assertEquals("本金10000.00元，年利率5.00%，投资3年，按年复利计算结果：",
                ((TextView) detail.findViewById(R.id.tvRet)).getText().toString());
        RecyclerView rv = detail.findViewById(R.id.rvDetail);
        // A height spec of 0 is UNSPECIFIED. After layout the rows exist, so
        // findViewHolderForAdapterPosition can return them.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        rv.layout(0, 0, 1080, 1920);
        assertEquals(3, rv.getAdapter().getItemCount());
        View last = rv.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("第3年", ((TextView) last.findViewById(R.id.tvPeriod)).getText().toString());
        // Year 3 starts from 10000 × 1.05² = 11025 and earns 5% of it, 551.25.
        assertEquals("11025.00", ((TextView) last.findViewById(R.id.tvPrincipal)).getText().toString());
        assertEquals("551.25", ((TextView) last.findViewById(R.id.tvInterest)).getText().toString());
        assertEquals("11576.25", ((TextView) last.findViewById(R.id.tvTotal)).getText().toString());
    }

    @Test
    public void principalFromTotalCompoundsLeftoverDaysAndWarns() {
        // Option 1 of the project popup turns the amount into a total, so the screen solves for
        // the principal instead.
        pick(R.id.tvCiProject, 1);
        assertEquals("本息合计（终值）", text(R.id.tvAmountLabel));
        pick(R.id.tvCiMethod, 1);
        // Method option 1 is monthly and unit option 2 is days, as the labels checked next
        // confirm.
        pick(R.id.tvDurationUnit, 2);
        assertEquals("按月复利", text(R.id.tvCiMethod));
        assertEquals("日", text(R.id.tvDurationUnit));
        type(R.id.etAmount, "10000");
        type(R.id.etRate, "12");
        type(R.id.etDuration, "45");
        activity.findViewById(R.id.btnCal).performClick();
        // 30 days at 1% a month, then 15 days at 0.12 / 360 a day
        double principal = 10000 / (1.01 * Math.pow(1 + 0.12 / 360, 15));
        assertEquals(String.format("%.2f元", principal), text(R.id.tvResult));

        CiDetailActivity detail = openDetail();
        String ret = ((TextView) detail.findViewById(R.id.tvRet)).getText().toString();
        assertTrue(ret, ret.startsWith("本息合计10000.00元，年利率12.00%，投资45日，按月复利计算结果："));
        assertTrue(ret, ret.endsWith(detail.getString(R.string.cal_ci_ret_err_tip)));
        // 16 rows match one monthly step plus 15 daily ones.
        assertEquals(16, ((RecyclerView) detail.findViewById(R.id.rvDetail)).getAdapter().getItemCount());
    }

    @Test
    public void missingNonNumberOrZeroInputShowsToast() {
        activity.findViewById(R.id.btnCal).performClick();
        assertEquals("请输入数值", toast());
        assertTrue(activity.findViewById(R.id.etAmount).hasFocus());

        // Each case leaves one field invalid (a lone dot, a lone minus or a fractional duration)
        // and expects focus on that field.
        String[][] inputs = {{".", "5", "3"}, {"10000", "-", "3"}, {"10000", "5", "1.5"}};
        int[] wrong = {R.id.etAmount, R.id.etRate, R.id.etDuration};
        for (int i = 0; i < inputs.length; i++) {
            type(R.id.etAmount, inputs[i][0]);
            type(R.id.etRate, inputs[i][1]);
            type(R.id.etDuration, inputs[i][2]);
            // Clears earlier toasts so toast() reads the one from this click.
            ShadowToast.reset();
            activity.findViewById(R.id.btnCal).performClick();
            assertEquals("请输入数值", toast());
            assertTrue(activity.findViewById(wrong[i]).hasFocus());
        }

        type(R.id.etAmount, "10000");
        type(R.id.etRate, "0");
        type(R.id.etDuration, "3");
        activity.findViewById(R.id.btnCal).performClick();
        assertEquals("利率需大于0", toast());
        // A rejected calculation leaves the detail link hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.tvLookDetail).getVisibility());
    }

    @Test
    public void detailWithoutSnapshotCloses() {
        // as after the process was restarted: the static snapshot is gone
        CiDetailActivity.start(activity, null);
        // openDetail builds the detail screen from the next started intent. With no snapshot, that
        // screen must already be finishing once setup is done.
        assertTrue(openDetail().isFinishing());
    }
}
