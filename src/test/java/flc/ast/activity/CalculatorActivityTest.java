/*
 * Presses CalculatorActivity's keys by id and reads its input, result and record texts to check
 * the expression rules. press clicks the ids in the order given, so each test reads like the key
 * sequence typed. JUnit makes a new instance of the class for every test method, so each test gets
 * its own freshly built activity.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import com.jkc.changfan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalculatorActivityTest {
    private final CalculatorActivity activity = Robolectric.buildActivity(CalculatorActivity.class).setup().get();

    private void press(int... ids) {
        for (int id : ids) activity.findViewById(id).performClick();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void multipliesBeforeAddingAndCopiesResult() {
        // 12+3×4 gives 24, not 60, so multiplication is done before addition.
        press(R.id.ivCal1, R.id.ivCal2, R.id.ivCalJia, R.id.ivCal3, R.id.ivCalChen, R.id.ivCal4);
        assertEquals("12+3×4", text(R.id.tvCalInput));
        press(R.id.ivCalDeng);
        assertEquals("24", text(R.id.tvCalResult));
        // The record line joins the input, an equals sign and the result.
        assertEquals("12+3×4=24", text(R.id.tvCalRecord));

        press(R.id.ivCalCopy);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("24", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The copy toast is read with the shared helper in FlashLightActivityTest.
        assertEquals(activity.getString(R.string.home_cal_copied), FlashLightActivityTest.latestToast());
    }

    @Test
    public void divisionByZeroShowsError() {
        press(R.id.ivCal7, R.id.ivCalChu, R.id.ivCal0, R.id.ivCalDeng);
        // 7÷0 puts the error string in the result field instead of a number.
        assertEquals(activity.getString(R.string.home_cal_error), text(R.id.tvCalResult));
    }

    @Test
    public void keyRulesForOperatorsDotsAndDelete() {
        // An operator first is ignored, a second operator replaces the first, a number takes one
        // dot and a leading dot gets its zero.
        press(R.id.ivCalJia, R.id.ivCalDot, R.id.ivCal5, R.id.ivCalDot, R.id.ivCalJia, R.id.ivCalJian,
                R.id.ivCal2, R.id.ivCalDelete, R.id.ivCal1);
        // Traced: the first + is dropped and the dot becomes 0., then 5 makes 0.5. The second dot
        // is dropped, and + followed by − leaves 0.5−. Then 2, delete and 1 give 0.5−1.
        assertEquals("0.5−1", text(R.id.tvCalInput));
        press(R.id.ivCalDeng);
        // The input shows the − sign, but the result uses a plain hyphen: 0.5 − 1 = -0.5.
        assertEquals("-0.5", text(R.id.tvCalResult));
        // A digit typed after a result starts a new expression. The trailing + before = is
        // dropped, giving 1÷4 = 0.25 and a record without the +.
        press(R.id.ivCal1, R.id.ivCalChu, R.id.ivCal4, R.id.ivCalJia, R.id.ivCalDeng);
        assertEquals("0.25", text(R.id.tvCalResult));
        assertEquals("1÷4=0.25", text(R.id.tvCalRecord));
        press(R.id.ivCalClear);
        // Clear empties the result field.
        assertEquals("", text(R.id.tvCalResult));
    }
}
