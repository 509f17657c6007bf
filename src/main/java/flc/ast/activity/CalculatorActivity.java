/*
 * Builds an expression from key presses in a StringBuilder. It refuses or repairs inputs that
 * would not parse, then evaluates with BigDecimal. The result is kept so Copy can place it on the
 * clipboard. The input line is redrawn after every key except Back and Copy. A division by zero
 * shows an error text instead of a result.
 */
package flc.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jkc.changfan.R;

import app.binding.CalculatorBinding;

import flc.ast.BaseAc;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Calculator: the keys build an expression, "=" works it out with × and ÷ before + and −, shows
 * the result and keeps the calculation in the record line.
 */
public class CalculatorActivity extends BaseAc<CalculatorBinding> {
    /**
     * Character i is what key i in the keys list types, so the two orders must stay in step;
     * ivCalJia at index 11 types '+'. The operators are the Unicode minus, times and division
     * signs, not ASCII.
     */
    private static final String KEYS = "0123456789.+−×÷";
    private static final String OPS = "+−×÷";

    private List<View> keys;
    private final StringBuilder input = new StringBuilder();
    private String result = "";

    @Override
    public int onCreate() {
        return R.layout.activity_calculator;
    }

    @Override
    public void initView() {
        CalculatorBinding b = mDataBinding;
        keys = Arrays.asList(b.ivCal0, b.ivCal1, b.ivCal2, b.ivCal3, b.ivCal4, b.ivCal5, b.ivCal6, b.ivCal7,
                b.ivCal8, b.ivCal9, b.ivCalDot, b.ivCalJia, b.ivCalJian, b.ivCalChen, b.ivCalChu);
        for (View key : keys) key.setOnClickListener(this);
        for (View v : new View[]{b.ivCalBack, b.ivCalClear, b.ivCalDelete, b.ivCalCopy, b.ivCalDeng}) {
            v.setOnClickListener(this);
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        // Back and Copy return early and leave the input line as it is; every other branch ends by
        // showing the input.
        switch (v.getId()) {
            case R.id.ivCalBack:
                finish();
                return;
            case R.id.ivCalClear:
                input.setLength(0);
                result = "";
                mDataBinding.tvCalResult.setText("");
                break;
            case R.id.ivCalDelete:
                if (input.length() > 0) input.deleteCharAt(input.length() - 1);
                break;
            case R.id.ivCalCopy:
                if (!result.isEmpty()) {
                    ClipboardUtils.copyText(result);
                    ToastUtils.showShort(R.string.home_cal_copied);
                }
                return;
            case R.id.ivCalDeng:
                calculate();
                break;
            default:
                append(KEYS.charAt(keys.indexOf(v)));
        }
        mDataBinding.tvCalInput.setText(input);
    }

    /**
     * Keeps the input parseable for evaluate. It never starts with an operator, never holds two
     * operators in a row, and each number gets at most one dot with a digit before it. Delete only
     * removes the last character, so it cannot break these rules.
     */
    private void append(char c) {
        int last = input.length() - 1;
        if (OPS.indexOf(c) >= 0) {
            if (last < 0) return;
            // A second operator in a row replaces the first.
            if (OPS.indexOf(input.charAt(last)) >= 0) input.deleteCharAt(last);
        } else if (c == '.') {
            // Walks back to the operator before the current number, or to -1. For "12+3", start
            // stops at 2, and a dot found after it refuses the new one.
            int start = last;
            while (start >= 0 && OPS.indexOf(input.charAt(start)) < 0) start--;
            if (input.indexOf(".", start + 1) >= 0) return;
            // start == last means the current number is empty (the input is empty or ends in an
            // operator), so "12+" becomes "12+0." rather than "12+.".
            if (start == last) input.append('0');
        }
        input.append(c);
    }

    private void calculate() {
        if (input.length() == 0) return;
        String expr = input.toString();
        // A trailing operator is dropped, so "7×" evaluates as "7".
        if (OPS.indexOf(expr.charAt(expr.length() - 1)) >= 0) expr = expr.substring(0, expr.length() - 1);
        String shown;
        try {
            // Quotients carry 10 decimals. Stripping zeros turns 1÷4 = 0.2500000000 into "0.25",
            // and toPlainString prints 100 rather than 1E+2.
            result = evaluate(expr).stripTrailingZeros().toPlainString();
            shown = result;
        } catch (ArithmeticException e) {
            // Division by zero.
            result = "";
            shown = getString(R.string.home_cal_error);
        }
        mDataBinding.tvCalResult.setText(shown);
        mDataBinding.tvCalRecord.setText(expr + "=" + shown);
        // Clearing the input makes the next key start a new expression, while result stays
        // available for Copy.
        input.setLength(0);
    }

    /**
     * Splits expr into n+1 numbers and n operators. It first folds × and ÷ left to right,
     * replacing nums[i] with nums[i] op nums[i+1] and removing that operator and nums[i+1]. It
     * then applies + and − left to right. For "2+3×4−6÷2", nums [2,3,4,6,2] become [2,12,3] with
     * ops [+,−], giving 11.
     */
    private static BigDecimal evaluate(String expr) {
        List<BigDecimal> nums = new ArrayList<>();
        List<Character> ops = new ArrayList<>();
        int start = 0;
        for (int i = 0; i <= expr.length(); i++) {
            if (i == expr.length() || OPS.indexOf(expr.charAt(i)) >= 0) {
                nums.add(new BigDecimal(expr.substring(start, i)));
                if (i < expr.length()) ops.add(expr.charAt(i));
                start = i + 1;
            }
        }
        // i advances only past + and −, because removing an entry shifts the next operator into
        // slot i.
        for (int i = 0; i < ops.size(); ) {
            char op = ops.get(i);
            if (op == '×' || op == '÷') {
                BigDecimal b = nums.remove(i + 1);
                nums.set(i, op == '×' ? nums.get(i).multiply(b) : nums.get(i).divide(b, 10, RoundingMode.HALF_UP));
                ops.remove(i);
            } else {
                i++;
            }
        }
        BigDecimal value = nums.get(0);
        for (int i = 0; i < ops.size(); i++) {
            value = ops.get(i) == '+' ? value.add(nums.get(i + 1)) : value.subtract(nums.get(i + 1));
        }
        return value;
    }
}
