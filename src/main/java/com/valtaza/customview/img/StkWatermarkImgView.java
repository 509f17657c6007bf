/*
 * Draws a repeating watermark of up to two text lines over the image the view already shows.
 * onDraw lets the image view paint first. calculateTextPaths then rebuilds the two path lists when
 * needCalculateTextPaths is set, picking one of three calculators by style. drawWatermark writes
 * watermarkText along every path in watermarkTextPaths and watermarkText1 along every path in
 * watermarkText1Paths, using textHeight, which the calculators store, to pull the two lines apart.
 * Only view size, text size, either text and style changes set the flag; colour, alpha and line
 * spacing are applied at draw time alone.
 */
package com.valtaza.customview.img;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.jkc.changfan.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Image view that paints one or two watermark text lines, repeated along precomputed paths in one
 * of three styles. Setters and size changes only flag the paths as stale, and they are rebuilt
 * on the next draw.
 */
@Keep
public class StkWatermarkImgView extends AppCompatImageView {

    /**
     * 第二行水印文字
     */
    private String watermarkText1;

    /**
     * 第一行水印文字
     */
    private String watermarkText;

    /**
     * Inflation entry point; it passes a default style attribute of 0 to the full constructor.
     */
    public StkWatermarkImgView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StkWatermarkImgView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Defaults: color #AEAEAE, line spacing 2dp and text size 18sp.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StkWatermarkImgView);
        int textSize = typedArray.getDimensionPixelSize(R.styleable.StkWatermarkImgView_watermarkTextSize, SizeUtils.sp2px(18f));
        int textColor = typedArray.getColor(R.styleable.StkWatermarkImgView_watermarkColor, Color.parseColor("#AEAEAE"));
        watermarkTextLineSpace = typedArray.getDimensionPixelSize(R.styleable.StkWatermarkImgView_watermarkLineSpace, SizeUtils.dp2px(2f));
        typedArray.recycle();

        // One paint both measures the text in the calculators and draws it, so measured widths
        // always match the drawn text.
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(textSize);
        paint.setColor(textColor);
        textPaint = paint;
    }

    /**
     * 水印样式
     */
    private WatermarkStyle style = WatermarkStyle.ZUO_XIE;

    /**
     * Tallest bounds height among the non-empty texts, written by each calculator and read by
     * drawWatermark; it is 0 when both texts are empty.
     */
    private int textHeight;

    private Paint textPaint; // 文字画笔

    /**
     * 是否需要计算文字路径
     */
    private boolean needCalculateTextPaths = false;

    /**
     * 文字路径
     */
    private List<Path> watermarkTextPaths = new ArrayList<>();

    /**
     * Paths for watermarkText1, filled in the same loop steps as watermarkTextPaths, so each one
     * starts at the same point as that step's first-line path when there is one.
     */
    private List<Path> watermarkText1Paths = new ArrayList<>();

    /**
     * 两行水印文字的间距
     */
    private int watermarkTextLineSpace;

    /**
     * Lays out seven rows, each centred in one seventh of the height, and repeats the text along
     * each row from left to right. maxTextWidth is the first text's width, or the second's when
     * the first is empty, and it sets the tile spacing. textWidth or maxTextWidth1 stays 0 for an
     * empty text, so that text's list gets no paths.
     */
    private void calculateForHorizontal() {
        Rect textRect = new Rect();
        int maxTextWidth = 0;
        int maxTextHeight = 0;
        int textWidth = 0;
        int maxTextWidth1 = 0;
        if (!TextUtils.isEmpty(watermarkText)) {
            textPaint.getTextBounds(watermarkText, 0, watermarkText.length(), textRect);
            maxTextHeight = textRect.height();
            maxTextWidth = textRect.width();
            textWidth = maxTextWidth;
        }

        if (!TextUtils.isEmpty(watermarkText1)) {
            textPaint.getTextBounds(watermarkText1, 0, watermarkText1.length(), textRect);
            maxTextWidth1 = textRect.width();
            if (maxTextWidth <= 0) {
                maxTextWidth = maxTextWidth1;
            }
            maxTextHeight = Math.max(maxTextHeight, textRect.height());
        }
        textHeight = maxTextHeight;

        // 如果没有水印文字
        if (maxTextWidth <= 0) return;

        // 每一行水印文字的高度
        float itemHeight = getHeight() / 7f;
        for (int i = 0; i < 7; i++) {
            float x, y;
            // Even rows start half a text width left of the view and odd rows half a width in, so
            // neighbouring rows are staggered. With width 100 and maxTextWidth 60, even rows get
            // tiles at x −30 and 90, and odd rows only at 30.
            if (i % 2 == 0) {
                x = -maxTextWidth / 2;
            } else {
                x = maxTextWidth / 2;
            }
            y = i * itemHeight + itemHeight / 2f;
            while (x < getWidth()) {
                if (textWidth > 0) {
                    Path textPath = new Path();
                    textPath.moveTo(x, y);
                    textPath.lineTo(x + textWidth, y);
                    watermarkTextPaths.add(textPath);
                }
                if (maxTextWidth1 > 0) {
                    Path textPath = new Path();
                    textPath.moveTo(x, y);
                    textPath.lineTo(x + maxTextWidth1, y);
                    watermarkText1Paths.add(textPath);
                }
                // Each step is twice maxTextWidth, which leaves one text width of gap after the
                // first line; the second line's own width does not change the step.
                x += maxTextWidth * 2;
            }
        }
    }

    /**
     * Measures the texts as the horizontal layout does, but uses four columns, each centred in a
     * quarter of the width, with the text running upward from the bottom edge. With width 400 the
     * columns sit at x 50, 150, 250 and 350.
     */
    private void calculateForVertical() {
        Rect textRect = new Rect();
        int maxTextWidth = 0;
        int maxTextHeight = 0;
        int textWidth = 0;
        int maxTextWidth1 = 0;
        if (!TextUtils.isEmpty(watermarkText)) {
            textPaint.getTextBounds(watermarkText, 0, watermarkText.length(), textRect);
            maxTextHeight = textRect.height();
            maxTextWidth = textRect.width();
            textWidth = maxTextWidth;
        }

        if (!TextUtils.isEmpty(watermarkText1)) {
            textPaint.getTextBounds(watermarkText1, 0, watermarkText1.length(), textRect);
            maxTextWidth1 = textRect.width();
            if (maxTextWidth <= 0) {
                maxTextWidth = maxTextWidth1;
            }
            maxTextHeight = Math.max(maxTextHeight, textRect.height());
        }
        textHeight = maxTextHeight;

        // 如果没有水印文字
        if (maxTextWidth <= 0) return;

        // 每一列水印文字的宽度
        float itemWidth = getWidth() / 4f;
        for (int i = 0; i < 4; i++) {
            float x, y;
            if (i % 2 == 0) {
                // Even columns start half a text width below the view and odd columns half a width
                // above its bottom, staggering them as in the horizontal layout.
                y = getHeight() + maxTextWidth / 2;
            } else {
                y = getHeight() - maxTextWidth / 2;
            }
            x = i * itemWidth + itemWidth / 2f;
            // Each path runs from y to y minus the text width, so the text reads bottom to top,
            // and the loop stops once a start point reaches the top edge or beyond.
            while (y > 0) {
                if (textWidth > 0) {
                    Path textPath = new Path();
                    textPath.moveTo(x, y);
                    textPath.lineTo(x, y - textWidth);
                    watermarkTextPaths.add(textPath);
                }
                if (maxTextWidth1 > 0) {
                    Path textPath = new Path();
                    textPath.moveTo(x, y);
                    textPath.lineTo(x, y - maxTextWidth1);
                    watermarkText1Paths.add(textPath);
                }
                y -= maxTextWidth * 2;
            }
        }
    }

    /**
     * 计算左斜样式下的文字路径
     */
    private void calculateForZuoXie() {
        Rect textRect = new Rect();
        int maxTextWidth = 0;
        int maxTextHeight = 0;
        int textWidth = 0;
        int maxTextWidth1 = 0;
        if (!TextUtils.isEmpty(watermarkText)) {
            textPaint.getTextBounds(watermarkText, 0, watermarkText.length(), textRect);
            maxTextWidth = textRect.width();
            maxTextHeight = textRect.height();
            textWidth = maxTextWidth;
        }

        if (!TextUtils.isEmpty(watermarkText1)) {
            textPaint.getTextBounds(watermarkText1, 0, watermarkText1.length(), textRect);
            maxTextWidth1 = textRect.width();
            if (maxTextWidth <= 0) {
                maxTextWidth = maxTextWidth1;
            }
            maxTextHeight = Math.max(maxTextHeight, textRect.height());
        }
        textHeight = maxTextHeight;
        // 如果没有水印文字
        if (maxTextWidth <= 0) return;

        // 每一行水印文字的高度
        float itemHeight = getHeight() / 7f;
        // Eight rows are spaced by a seventh of the height, so the last row's centre falls below
        // the view before rotation. With height 700 the centres run 50, 150 and on up to 750, and
        // every row starts 1.5 widths left of the view with no stagger.
        for (int i = 0; i < 8; i++) {
            // drawWatermark turns these rows −45 degrees about the top-left corner, so the text
            // rises toward the upper right. A start point such as (−600, 50) lands near (−389,
            // 460), to the left of the view and lower down.
            float x = -1.5f * getWidth();
            float y = i * itemHeight + itemHeight / 2f;
            while (x < getWidth()) {
                if (textWidth > 0) {
                    Path textPath = new Path();
                    textPath.moveTo(x, y);
                    textPath.lineTo(x + textWidth, y);
                    watermarkTextPaths.add(textPath);
                }
                if (maxTextWidth1 > 0) {
                    Path textPath = new Path();
                    textPath.moveTo(x, y);
                    textPath.lineTo(x + maxTextWidth1, y);
                    watermarkText1Paths.add(textPath);
                }
                x += maxTextWidth * 2f;
            }
        }
    }

    /**
     * 计算TextPath
     */
    private void calculateTextPaths() {
        // The flag is cleared before rebuilding, so repeated draws reuse the lists until a setter
        // or a size change sets it again.
        if (!needCalculateTextPaths) return;
        needCalculateTextPaths = false;
        //先清空数据
        watermarkTextPaths.clear();
        watermarkText1Paths.clear();

        // Each of the three styles has its own case, and the chosen calculator appends to the
        // lists that were just cleared.
        switch (style) {
            case ZUO_XIE:
                calculateForZuoXie();
                break;
            case VERTICAL:
                calculateForVertical();
                break;
            case HORIZONTAL:
                calculateForHorizontal();
                break;
        }
    }


    /**
     * 绘制水印文本
     *
     * @param canvas Canvas
     */
    private void drawWatermark(Canvas canvas) {
        // Only the slanted style turns the canvas. The save here is paired with the restore below,
        // so later drawing on this canvas is not left rotated.
        if (style == WatermarkStyle.ZUO_XIE) {
            // 旋转画布
            canvas.save();
            canvas.rotate(-45);
        }

        // Integer division happens before the float assignment, so 25 + 2 gives 13, not 13.5. The
        // first line sits lineOffset above each path and the second lineOffset below it.
        float lineOffset = (textHeight + watermarkTextLineSpace) / 2;
        // Paths from both lists can share a start point, and the opposite offsets keep the two
        // lines from overlapping there.
        for (Path path : watermarkTextPaths) {
            canvas.drawTextOnPath(watermarkText, path, 0f, -lineOffset, textPaint);
        }
        for (Path path : watermarkText1Paths) {
            canvas.drawTextOnPath(watermarkText1, path, 0f, lineOffset, textPaint);
        }

        if (style == WatermarkStyle.ZUO_XIE) {
            // 复原画布
            canvas.restore();
        }
    }

    public WatermarkStyle getStyle() {
        return style;
    }

    public int getTextAlpha() {
        return textPaint.getAlpha();
    }

    public float getTextSize() {
        return textPaint.getTextSize();
    }

    public String getWatermarkText() {
        return watermarkText;
    }

    public String getWatermarkText1() {
        return watermarkText1;
    }

    public int getWatermarkTextLineSpace() {
        return watermarkTextLineSpace;
    }

    /**
     * super.onDraw paints the image first, so the watermark always lands on top of it.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        calculateTextPaths();
        drawWatermark(canvas);
    }

    /**
     * The paths depend on the size, so a new size rebuilds them.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        needCalculateTextPaths = true;
    }

    public void setStyle(WatermarkStyle style) {
        if (this.style != style) {
            this.style = style;
            needCalculateTextPaths = true;
            invalidate();
        }
    }

    /**
     * Alpha does not change text bounds, so the paths are kept and only a redraw is requested.
     */
    public void setTextAlpha(int textAlpha) {
        textPaint.setAlpha(textAlpha);
        invalidate();
    }

    /**
     * Paint.setColor takes the colour's own alpha, so this overrides any value set earlier through
     * setTextAlpha.
     */
    public void setTextColor(int textColor) {
        textPaint.setColor(textColor);
        invalidate();
    }

    /**
     * A new size changes the measured widths and heights, so the paths are rebuilt; an equal size
     * does nothing.
     */
    public void setTextSize(float textSize) {
        if (textPaint.getTextSize() != textSize) {
            textPaint.setTextSize(textSize);
            needCalculateTextPaths = true;
            invalidate();
        }
    }

    /**
     * Objects.equals treats two nulls as equal, so setting the same text again, null included,
     * causes no rebuild and no redraw.
     */
    public void setWatermarkText(String watermarkText) {
        if (!Objects.equals(this.watermarkText, watermarkText)) {
            this.watermarkText = watermarkText;
            needCalculateTextPaths = true;
            invalidate();
        }
    }

    public void setWatermarkText1(String watermarkText1) {
        if (!Objects.equals(this.watermarkText1, watermarkText1)) {
            this.watermarkText1 = watermarkText1;
            needCalculateTextPaths = true;
            invalidate();
        }
    }

    /**
     * The spacing is read only in drawWatermark, so a redraw is enough and the paths stay as they
     * are.
     */
    public void setWatermarkTextLineSpace(int watermarkTextLineSpace) {
        if (this.watermarkTextLineSpace != watermarkTextLineSpace) {
            this.watermarkTextLineSpace = watermarkTextLineSpace;
            invalidate();
        }
    }

    /**
     * 水印样式
     */
    public enum WatermarkStyle {
        /**
         * 左斜
         */
        ZUO_XIE("\u5de6\u659c"),

        /**
         * 水平
         */
        HORIZONTAL("\u6c34\u5e73"),

        /**
         * 垂直
         */
        VERTICAL("\u5782\u76f4");

        WatermarkStyle(String desc) {}
    }
}
