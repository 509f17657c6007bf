/*
 * Reacts to the start and end of a turntable spin animation. Start and end set and clear the
 * activity's isRotate through the listener. On end it also works out from rotateAngle which slice
 * sits at the top, writes that item's text into the activity's result view and clears the view's
 * isRotating. The view's listener must be a TurntableActivity.TurnListener.
 */
package com.valtaza.customview.turntable;

import android.view.animation.Animation;

import flc.ast.activity.TurntableActivity;


public class WheelAnimationListener implements Animation.AnimationListener {
    public final StkTurnTableView turnTable;
    public final float rotateAngle;

    @Override
    public void onAnimationEnd(Animation animation) {
        if (turnTable.listener != null) {
            ((TurntableActivity.TurnListener) turnTable.listener).activity.isRotate = false;
        }
        if (turnTable.adapter == null) {
            return;
        }
        int index = 0;
        // Undoing the turn and adding half a slice finds the slice now under twelve o'clock. With
        // 8 items and rotateAngle 100, 260 + 22.5 = 282.5, and 282.5 / 45 gives index 6.
        float tmpAngle = 360f - rotateAngle;
        float itemAngle = 360f / turnTable.adapter.getItemCount();
        float currentItemTmpAngle = tmpAngle + itemAngle / 2.0f;
        index = (int) (currentItemTmpAngle / itemAngle);
        // A rotateAngle near 0 reaches the count, for example 382.5 / 45 = 8 with 8 items, which
        // wraps to slice 0.
        if (index >= turnTable.adapter.getItemCount()) {
            index = 0;
        }

        if (turnTable.listener != null) {
            TurntableActivity.TurnListener turnListener = (TurntableActivity.TurnListener) turnTable.listener;
            // The text comes from the activity's dialAdapter, not from turnTable.adapter.
            turnListener.activity.mDataBinding.tvResult.setText(turnListener.activity.dialAdapter.getItem(index).text);
        }
        //旋转结束
        turnTable.isRotating = false;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {
        //开始旋转
        if (turnTable.listener != null) {
            ((TurntableActivity.TurnListener) turnTable.listener).activity.isRotate = true;
        }
    }

    public WheelAnimationListener(StkTurnTableView turnTable, float rotateAngle) {
        this.turnTable = turnTable;
        this.rotateAngle = rotateAngle;
    }
}
