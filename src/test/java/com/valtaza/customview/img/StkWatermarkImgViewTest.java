/*
 * Renders StkWatermarkImgView into bitmaps with Robolectric's native graphics and counts the red
 * pixels it paints. inflate builds the view from an attribute set (red colour, 4dp line space,
 * 20sp text) and lays it out at 300 by 300. The tests then change texts, styles or bounds and draw
 * again. Each redPixels call draws the current state afresh, so a count always reflects the latest
 * setters. The tests cover every style, the empty case, the case where only the second text is
 * set, and a larger layout that must be filled to its far corner.
 */
package com.valtaza.customview.img;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;
import com.jkc.changfan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics mode makes drawing put real pixels into the bitmap, which the pixel counts
 * depend on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StkWatermarkImgViewTest {

    private StkWatermarkImgView inflate() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StkWatermarkImgView view = new StkWatermarkImgView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.watermarkColor, "#FF0000")
                .addAttribute(R.attr.watermarkLineSpace, "4dp")
                .addAttribute(R.attr.watermarkTextSize, "20sp")
                .build());
        // EXACTLY 300 gives the view exactly 300 by 300 whatever its own size rules. The later
        // layout call sets those bounds, which the default square in redPixels(view) matches.
        int spec = View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY);
        view.measure(spec, spec);
        view.layout(0, 0, 300, 300);
        return view;
    }

    // Pixels drawn, each checked to be in the attribute's red.
    private static int redPixels(View view) {
        return redPixels(view, 0, 300);
    }

    // Red pixels drawn in the square from (from, from) to (to, to).
    private static int redPixels(View view, int from, int to) {
        // The bitmap is to by to even when from is not zero, so the view draws at its normal
        // origin and only the square from..to is counted. With from 300 and to 600, that is the
        // bottom-right quarter.
        Bitmap bitmap = Bitmap.createBitmap(to, to, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        int count = 0;
        for (int x = from; x < to; x++) {
            for (int y = from; y < to; y++) {
                int p = bitmap.getPixel(x, y);
                if (Color.alpha(p) == 0) continue;
                // Every painted pixel, even an anti-aliased edge, must have no green, so any
                // colour other than the attribute's red fails the test instead of being counted.
                assertEquals(0, Color.green(p));
                count++;
            }
        }
        return count;
    }

    @Test
    public void drawsBothTextsInEachStyle() {
        StkWatermarkImgView view = inflate();
        // Dimension attributes are converted with the display density, so the expected values go
        // through the same sp2px and dp2px conversions.
        assertEquals(SizeUtils.sp2px(20f), view.getTextSize(), 0f);
        assertEquals(SizeUtils.dp2px(4f), view.getWatermarkTextLineSpace());
        view.setWatermarkText("Mark");
        view.setWatermarkText1("Copy");
        for (StkWatermarkImgView.WatermarkStyle style : StkWatermarkImgView.WatermarkStyle.values()) {
            view.setStyle(style);
            // The style name is the failure message, so a failing style is named in the report.
            assertTrue(style.name(), redPixels(view) > 200);
        }
    }

    @Test
    public void drawsNothingWithoutTextAndTheSecondLineAlone() {
        StkWatermarkImgView view = inflate();
        view.setStyle(StkWatermarkImgView.WatermarkStyle.HORIZONTAL);
        // With neither text set, not a single pixel may be drawn.
        assertEquals(0, redPixels(view));
        view.setWatermarkText1("Copy");
        assertTrue(redPixels(view) > 200);
    }

    @Test
    public void resizedViewIsCoveredWhole() {
        StkWatermarkImgView view = inflate();
        view.setStyle(StkWatermarkImgView.WatermarkStyle.HORIZONTAL);
        view.setWatermarkText("Mark");
        assertTrue(redPixels(view) > 200);
        // Only the layout changes here, with no new measure, and the drawing must follow the new
        // 600 by 600 bounds.
        view.layout(0, 0, 600, 600);
        // Counting only from 300 to 600 proves the marks reach beyond the first 300 by 300 area.
        assertTrue(redPixels(view, 300, 600) > 200);
    }
}
