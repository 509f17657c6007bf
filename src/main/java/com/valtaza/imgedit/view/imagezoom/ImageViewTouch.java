/*
 * Adds pinch zoom on top of ImageViewTouchBase. A ScaleGestureDetector turns two-finger gestures
 * into zoomBy calls around the gesture's focus point. setScaleEnabled switches between this and
 * plain View touch handling.
 */
package com.valtaza.imgedit.view.imagezoom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/** An ImageViewTouchBase that zooms with two fingers while scaling is enabled. */
public class ImageViewTouch extends ImageViewTouchBase {
    private final ScaleGestureDetector mScaleDetector;
    private boolean mScaleEnabled = true;

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mScaleEnabled) return super.onTouchEvent(event);
        // While scaling is on, every event is consumed here and View's own handling, clicks
        // included, is skipped.
        mScaleDetector.onTouchEvent(event);
        return true;
    }
}
