/*
 * Draws a dimmed surround and a white frame for a crop rectangle and lets one finger reshape it.
 * setCropRect fixes both the frame and the limit it may never leave. On ACTION_DOWN, onTouchEvent
 * decides which edges, or the whole frame, the finger holds and keeps those flags for the gesture.
 * Each ACTION_MOVE delta is then applied within that limit and a minimum size, and getCropRect
 * hands out the current frame.
 */
package com.valtaza.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A crop frame over an image. setCropRect places it and makes that rect its limit; dragging
 * inside moves it, dragging near an edge or corner moves those edges.
 */
public class CropImageView extends View {
    private final RectF mCrop = new RectF();
    private final RectF mBounds = new RectF();
    private final Paint mFramePaint = new Paint();
    private final Paint mShadePaint = new Paint();
    /**
     * Grab distance around the edges, 24dp in pixels; twice this is also the smallest width and
     * height the frame can shrink to.
     */
    private final float mTouchRadius;
    private boolean mLeft, mTop, mRight, mBottom, mMove;
    private float mLastX, mLastY;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchRadius = 24 * context.getResources().getDisplayMetrics().density;
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setStrokeWidth(3);
        mFramePaint.setColor(Color.WHITE);
        mShadePaint.setColor(0x99000000);
    }

    public void setCropRect(RectF rect) {
        mCrop.set(rect);
        // Because the starting rect is also the limit, later drags can shrink and move the frame
        // but never push it past where it started.
        mBounds.set(rect);
        invalidate();
    }

    public RectF getCropRect() {
        // A copy, so a caller cannot change the frame without going through the view.
        return new RectF(mCrop);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mCrop.isEmpty()) return;
        // Four bands shade everything outside the frame without overlap: full-width strips above
        // and below, and side strips only between top and bottom, so no area is darkened twice.
        canvas.drawRect(0, 0, getWidth(), mCrop.top, mShadePaint);
        canvas.drawRect(0, mCrop.bottom, getWidth(), getHeight(), mShadePaint);
        canvas.drawRect(0, mCrop.top, mCrop.left, mCrop.bottom, mShadePaint);
        canvas.drawRect(mCrop.right, mCrop.top, getWidth(), mCrop.bottom, mShadePaint);
        canvas.drawRect(mCrop, mFramePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                boolean inY = y > mCrop.top - mTouchRadius && y < mCrop.bottom + mTouchRadius;
                boolean inX = x > mCrop.left - mTouchRadius && x < mCrop.right + mTouchRadius;
                mLeft = inY && Math.abs(x - mCrop.left) < mTouchRadius;
                // When the frame is narrower than two radii, both edges can be in reach; the left
                // one wins, and top likewise wins over bottom.
                mRight = inY && !mLeft && Math.abs(x - mCrop.right) < mTouchRadius;
                mTop = inX && Math.abs(y - mCrop.top) < mTouchRadius;
                mBottom = inX && !mTop && Math.abs(y - mCrop.bottom) < mTouchRadius;
                // A corner sets one horizontal and one vertical flag, while moving the whole frame
                // needs a touch inside it that is near no edge. Example: radius 48px, frame left
                // 100, a touch at x 130 inside the vertical band grabs the left edge.
                mMove = !(mLeft || mRight || mTop || mBottom) && mCrop.contains(x, y);
                mLastX = x;
                mLastY = y;
                // Returning false when nothing is grabbed leaves the gesture to others, and this
                // view then gets no MOVE events for it.
                return mMove || mLeft || mRight || mTop || mBottom;
            case MotionEvent.ACTION_MOVE:
                // Deltas are measured from the previous event, so each MOVE step builds on the
                // last one.
                float dx = x - mLastX, dy = y - mLastY;
                mLastX = x;
                mLastY = y;
                float min = 2 * mTouchRadius;
                if (mMove) {
                    // dx is clamped to the room left on each side. Example: bounds 0..1000, frame
                    // 100..400 and dx -150 give max(-100, min(600, -150)) = -100, so the frame
                    // stops at 0.
                    dx = Math.max(mBounds.left - mCrop.left, Math.min(mBounds.right - mCrop.right, dx));
                    dy = Math.max(mBounds.top - mCrop.top, Math.min(mBounds.bottom - mCrop.bottom, dy));
                    mCrop.offset(dx, dy);
                }
                // Each dragged edge stays inside mBounds and at least min away from the opposite
                // edge; the bound check comes last, so it wins when both cannot hold.
                if (mLeft) mCrop.left = Math.max(mBounds.left, Math.min(mCrop.right - min, mCrop.left + dx));
                if (mRight) mCrop.right = Math.min(mBounds.right, Math.max(mCrop.left + min, mCrop.right + dx));
                if (mTop) mCrop.top = Math.max(mBounds.top, Math.min(mCrop.bottom - min, mCrop.top + dy));
                if (mBottom) mCrop.bottom = Math.min(mBounds.bottom, Math.max(mCrop.top + min, mCrop.bottom + dy));
                invalidate();
                return true;
        }
        // Other actions, UP included, go to View; the grab flags stay set until the next DOWN
        // recomputes them all.
        return super.onTouchEvent(event);
    }
}
