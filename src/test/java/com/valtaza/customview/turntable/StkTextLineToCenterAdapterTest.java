/*
 * Draws a StkTurnTableView holding one StkTextLineToCenterAdapter item on a white slice, where the
 * text has no colour of its own, and checks that the text comes out dark enough to see. The view
 * is measured and laid out at 300 by 300 and then drawn into a bitmap with native graphics.
 */
package com.valtaza.customview.turntable;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StkTextLineToCenterAdapterTest {

    @Test
    public void textWithoutItsOwnColourShowsOnItsSlice() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StkTurnTableView table = new StkTurnTableView(activity);
        table.setTextSize(40);
        StkTextLineToCenterAdapter adapter = new StkTextLineToCenterAdapter();
        StkTurnTableItem item = new StkTurnTableItem();
        // Wide capitals at text size 40 give plenty of ink pixels. Only bgColor is set, so the
        // text colour comes from the adapter's default.
        item.text = "WWWW";
        item.bgColor = Color.WHITE;
        adapter.setDataList(Collections.singletonList(item));
        table.setAdapter(adapter);
        int spec = View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY);
        table.measure(spec, spec);
        table.layout(0, 0, 300, 300);
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        table.draw(new Canvas(bitmap));
        int dark = 0;
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                int p = bitmap.getPixel(x, y);
                // Only fully opaque pixels with red below 128 count, so neither the white slice
                // nor transparent corners are counted. The count itself is the failure message.
                if (Color.alpha(p) == 255 && Color.red(p) < 128) dark++;
            }
        }
        assertTrue(String.valueOf(dark), dark > 50);
    }
}
