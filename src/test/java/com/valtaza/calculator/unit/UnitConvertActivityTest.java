/*
 * Tests the unit conversion screen under Robolectric. The kind of conversion arrives as a "type"
 * intent extra. A value typed into the input field updates every unit row with no button press,
 * and a popup picks the source unit.
 */
package com.valtaza.calculator.unit;

import static org.junit.Assert.assertEquals;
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

import convert.ConvertType;

@RunWith(RobolectricTestRunner.class)
public class UnitConvertActivityTest {
    private UnitConvertActivity activity;

    private void start(ConvertType type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UnitConvertActivity.class).putExtra("type", type);
        activity = Robolectric.buildActivity(UnitConvertActivity.class, intent).setup().get();
    }

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The value shown in the row of the unit with the given name. */
    private String valueOf(String unitName) {
        RecyclerView rv = activity.findViewById(R.id.rvUnit);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        // A tall 5000 px layout makes every unit row a child, so units below the first screen are
        // still found. null means no row has that name.
        rv.layout(0, 0, 1080, 5000);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            if (text(row, R.id.tvName).equals(unitName)) {
                return text(row, R.id.tvValue) + " " + text(row, R.id.tvUnit);
            }
        }
        return null;
    }

    @Test
    public void kilometreInMetres() {
        start(ConvertType.LENGTH);
        assertEquals("长度换算", text(activity.getWindow().getDecorView(), R.id.tvTitle));
        ((TextView) activity.findViewById(R.id.etValue)).setText("1");
        // With the default source unit, 1 converts to 1000 m, so the source is a kilometre; 1 /
        // 1.609344 = 0.6213711922 miles to ten decimals.
        assertEquals("1000 m", valueOf("米"));
        assertEquals("0.6213711922 mi", valueOf("英里"));
    }

    @Test
    public void temperaturesWithOffsets() {
        start(ConvertType.TEMPERATURE);
        assertEquals("温度换算", text(activity.getWindow().getDecorView(), R.id.tvTitle));
        ((TextView) activity.findViewById(R.id.etValue)).setText("100");
        // 100 °C: 100 × 9 / 5 + 32 = 212 °F, and 100 + 273.15 = 373.15 K.
        assertEquals("212 °F", valueOf("华氏度"));
        assertEquals("373.15 K", valueOf("开尔文"));

        // Tapping the unit label opens a popup. Item 1 chooses Fahrenheit, as the label then
        // shows.
        activity.findViewById(R.id.tvUnit).performClick();
        ViewGroup list = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        list.getChildAt(1).performClick();
        assertEquals("华氏度 °F", text(activity.getWindow().getDecorView(), R.id.tvUnit));
        // 100 °F: (100 − 32) × 5 / 9 = 37.777…, shown to ten decimals.
        assertEquals("37.77777778 °C", valueOf("摄氏度"));
    }
}
