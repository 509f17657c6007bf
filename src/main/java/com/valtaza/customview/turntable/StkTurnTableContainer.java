/*
 * Stacks a square turntable dial, filling the frame, under a pointer image centred above it, and
 * configures both from layout attributes. The adapter and listener calls are passed straight to
 * the dial.
 */
package com.valtaza.customview.turntable;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.jkc.changfan.R;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

public class StkTurnTableContainer extends FrameLayout {
    public StkTurnTableView turnTable;

    public StkTurnTableContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Calls the three-argument super constructor with a default style attribute of 0.
        super(context, attrs, 0);
        // The text size defaults to 15sp.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StkTurnTableContainer);
        // Either drawable may be missing from the attributes, which leaves the pointer image or
        // the dial background empty.
        Drawable centerDrawable = typedArray.getDrawable(R.styleable.StkTurnTableContainer_dialPointer);
        Drawable dialBg = typedArray.getDrawable(R.styleable.StkTurnTableContainer_dialBackground);
        int dialPadding = typedArray.getDimensionPixelSize(R.styleable.StkTurnTableContainer_dialPadding, 0);
        int textSize = typedArray.getDimensionPixelSize(R.styleable.StkTurnTableContainer_dialTextSize, SizeUtils.sp2px(15));
        typedArray.recycle();

        turnTable = new StkTurnTableView(getContext());
        LayoutParams turnTableLp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        turnTableLp.gravity = Gravity.CENTER;
        // The size goes to the dial's shared paint and is used by adapters that do not set their
        // own size.
        turnTable.setTextSize(textSize);
        // The dial reads this padding to size its slice bounds, so the slices sit inset within the
        // background. It is set after the background, whose own padding would replace it.
        turnTable.setBackground(dialBg);
        turnTable.setPaddingRelative(dialPadding, dialPadding, dialPadding, dialPadding);
        addView(turnTable, turnTableLp);

        // It is added after the dial, so FrameLayout draws the pointer over it, and WRAP_CONTENT
        // keeps the image at its drawable's size.
        ImageView centerImgV = new ImageView(getContext());
        LayoutParams centerLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        centerLp.gravity = Gravity.CENTER;
        centerImgV.setImageDrawable(centerDrawable);
        addView(centerImgV, centerLp);
    }

    /**
     * Returns the dial's adapter, which is null until setAdapter is called.
     */
    public StkTurnTableView.TurnTableAdapter getAdapter() {
        return turnTable.getAdapter();
    }

    public void setAdapter(StkTurnTableView.TurnTableAdapter adapter) {
        turnTable.setAdapter(adapter);
    }

    public void setListener(StkTurnTableView.TurnTableListener listener) {
        turnTable.setListener(listener);
    }
}
