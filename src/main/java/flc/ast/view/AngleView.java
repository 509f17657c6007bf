/*
 * setAngle stores the angle and redraws. onDraw lays every line out from the view's centre, with a
 * radius of 90% of the smaller half-side.
 */
package flc.ast.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws the tilt as a protractor: a level line, a line turned by the angle (degrees, positive
 * turns up) and the arc between them.
 */
public class AngleView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private float mAngle;

    public AngleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(4);
        mPaint.setColor(Color.YELLOW);
    }

    public void setAngle(float angle) {
        mAngle = angle;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // For example, a 200x100 view gives centre (100, 50) and r 45, so an angle of 90 degrees
        // ends the line at (100, 5).
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy) * 0.9f;
        canvas.drawLine(cx - r, cy, cx + r, cy, mPaint);
        double rad = Math.toRadians(mAngle);
        // Screen y grows downward, so sin is subtracted to make positive angles turn up.
        canvas.drawLine(cx, cy, cx + r * (float) Math.cos(rad), cy - r * (float) Math.sin(rad), mPaint);
        mOval.set(cx - r / 2, cy - r / 2, cx + r / 2, cy + r / 2);
        // The arc has half the radius; a negative sweep runs counter-clockwise on screen, matching
        // the turned line.
        canvas.drawArc(mOval, 0, -mAngle, false, mPaint);
    }
}
