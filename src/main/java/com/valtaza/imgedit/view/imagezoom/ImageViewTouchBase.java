/*
 * Places an image with two matrices: a base matrix rebuilt from the drawable, the view size and
 * the display type, and a zoom matrix that only zoomBy changes and a new drawable resets. Every
 * change recomputes their product into one shared matrix and applies it with setImageMatrix. This
 * only has an effect because the constructor forces ScaleType.MATRIX.
 */
package com.valtaza.imgedit.view.imagezoom;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Shows its image through a base matrix (the image at its own size, or fitted and centred in the
 * view) followed by the user's zoom matrix.
 */
public class ImageViewTouchBase extends AppCompatImageView {
    public enum DisplayType {NONE, FIT_TO_SCREEN}

    private final Matrix mBaseMatrix = new Matrix();
    private final Matrix mSuppMatrix = new Matrix();
    private final Matrix mDisplayMatrix = new Matrix();
    private DisplayType mDisplayType = DisplayType.NONE;

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    public void setDisplayType(DisplayType type) {
        mDisplayType = type;
        updateBaseMatrix();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        mSuppMatrix.reset();
        updateBaseMatrix();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        updateBaseMatrix();
    }

    private void updateBaseMatrix() {
        // Field initialisers run only after the super constructor returns, so a drawable set from
        // there reaches this method while the matrix is still null.
        if (mBaseMatrix == null) return; // called by the super constructor
        Drawable d = getDrawable();
        mBaseMatrix.reset();
        // Before layout the size is 0, so the base stays identity until onLayout calls this again.
        if (d != null && getWidth() > 0 && getHeight() > 0) {
            float w = d.getIntrinsicWidth(), h = d.getIntrinsicHeight();
            // Example: a 1080x1920 view and a 2160x1440 image give min(0.5, 1.33) = 0.5, a
            // 1080x720 image moved down 600 to centre it. With NONE the scale is 1, and an image
            // larger than the view gets negative offsets.
            float scale = mDisplayType == DisplayType.FIT_TO_SCREEN ? Math.min(getWidth() / w, getHeight() / h) : 1;
            mBaseMatrix.postScale(scale, scale);
            mBaseMatrix.postTranslate((getWidth() - w * scale) / 2, (getHeight() - h * scale) / 2);
        }
        setImageMatrix(getImageViewMatrix());
    }

    protected void zoomBy(float factor, float px, float py) {
        // The zoom is applied after the base, in view coordinates, around the focus point.
        mSuppMatrix.postScale(factor, factor, px, py);
        setImageMatrix(getImageViewMatrix());
    }

    /** The matrix from image to view coordinates. */
    public Matrix getImageViewMatrix() {
        // The same instance is returned on every call and overwritten by the next one, so a caller
        // must copy it to keep it.
        mDisplayMatrix.set(mBaseMatrix);
        mDisplayMatrix.postConcat(mSuppMatrix);
        return mDisplayMatrix;
    }

    /** Where the image lies in the view. */
    public RectF getBitmapRect() {
        Drawable d = getDrawable();
        if (d == null) return null;
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        // Maps the drawable's own bounds through the current matrix, zoom included.
        getImageViewMatrix().mapRect(rect);
        return rect;
    }
}
