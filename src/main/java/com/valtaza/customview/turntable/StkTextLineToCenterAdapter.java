/*
 * Draws one turntable slice as a filled wedge in the item's background colour, then writes the
 * item's text along a straight line from the rim to the centre at the slice's middle angle. It
 * works on the shared paint passed in by the view, so colour and size changes made here carry over
 * to the next slice drawn.
 */
package com.valtaza.customview.turntable;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Keep;

/**
 * 文字沿着从盘的边线到中心的直线绘制的适配器
 */
@Keep
public class StkTextLineToCenterAdapter extends StkTurnTableView.TurnTableAdapter<StkTurnTableItem> {

    /**
     * Extra distance along the path added to every item's text offset; setTextHOffset changes it
     * but does not request a redraw.
     */
    private float textHOffset = 0;

    @Override
    public void onDrawItem(Canvas canvas, RectF bound, float startAngle, float rotateAngle, Paint mPaint, int index) {
        // 绘制对应的背景色
        StkTurnTableItem item = getItem(index);
        int paintColor = mPaint.getColor();
        mPaint.setColor(item.bgColor);
        canvas.drawArc(bound, startAngle, rotateAngle, true, mPaint);

        // 绘制文字
        int textColor = item.textColor;
        // A textColor of 0 keeps the colour the shared paint held before the background, and a
        // textSize of 0 or less keeps the paint's size.
        mPaint.setColor(textColor != 0 ? textColor : paintColor);
        int textSize = item.textSize;
        if (textSize > 0) {
            mPaint.setTextSize(textSize);
        }
        float arcRadius = bound.width() / 2f;
        float centerX = bound.centerX();
        float centerY = bound.centerY();

        // Adding 90 turns drawArc's angle, which counts clockwise from three o'clock, into one
        // counted clockwise from twelve o'clock. With four items the view passes −135 and 90 for
        // the first slice, giving −45 and a middle of 0, which takes the top branch.
        startAngle += 90f;
        float midAngle = startAngle + rotateAngle / 2f;
        float endX, endY;
        // The branches find the rim point at midAngle and treat exact multiples of 90 apart. The
        // cast truncates toward zero, so a middle of −0.5 also counts as 0, and any value of 360
        // or more falls back to the top point.
        int midAngleInt = (int) midAngle;
        if (midAngleInt == 0) {
            endX = centerX;
            endY = centerY - arcRadius;
        } else if (midAngleInt < 90) {
            double angle = (float) Math.toRadians(90 - midAngle);
            endX = (float) (centerX + arcRadius * Math.cos(angle));
            endY = (float) (centerY - arcRadius * Math.sin(angle));
        } else if (midAngleInt == 90) {
            endX = centerX + arcRadius;
            endY = centerY;
        } else if (midAngleInt < 180) {
            double angle = (float) Math.toRadians(midAngle - 90);
            endX = (float) (centerX + arcRadius * Math.cos(angle));
            endY = (float) (centerY + arcRadius * Math.sin(angle));
        } else if (midAngleInt == 180) {
            endX = centerX;
            endY = centerY + arcRadius;
        } else if (midAngleInt < 270) {
            double angle = (float) Math.toRadians(270 - midAngle);
            endX = (float) (centerX - arcRadius * Math.cos(angle));
            endY = (float) (centerY + arcRadius * Math.sin(angle));
        } else if (midAngleInt == 270) {
            endX = centerX - arcRadius;
            endY = centerY;
        } else if (midAngleInt < 360) {
            double angle = (float) Math.toRadians(360 - midAngle);
            endX = (float) (centerX - arcRadius * Math.sin(angle));
            endY = (float) (centerY - arcRadius * Math.cos(angle));
        } else {
            endX = centerX;
            endY = centerY - arcRadius;
        }
        Path path = new Path();
        path.moveTo(endX, endY);
        path.lineTo(centerX, centerY);

        // The text starts a quarter of the gap between the radius and the text width in from the
        // rim; a radius of 200 and text 80 wide give 30.
        float hOffset = (arcRadius - mPaint.measureText(item.text)) / 2 / 2;
        // 用户自己加的横向偏移量
        hOffset += textHOffset;

        // Passing half the text size as the vertical offset moves the baseline off the line by
        // that much.
        canvas.drawTextOnPath(item.text, path, hOffset, mPaint.getTextSize() / 2, mPaint);
    }

    public void setTextHOffset(float textHOffset) {
        this.textHOffset = textHOffset;
    }
}
