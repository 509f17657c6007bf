/*
 * Stand-in for XPopup, which no registry serves: a list popup shown below its view. A pick
 * dismisses it and calls the listener with the position and text.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class AttachListPopupView {
    private final PopupWindow window;
    private final LinearLayout list;
    private final View atView;
    private final boolean centerHorizontal;

    public AttachListPopupView(Context context, View atView, boolean touchThrough, boolean centerHorizontal,
                               String[] items, OnSelectListener listener) {
        this.atView = atView;
        this.centerHorizontal = centerHorizontal;
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        window = new PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setOutsideTouchable(true);
        window.setFocusable(!touchThrough);
        int pad = SizeUtils.dp2px(12);
        for (int i = 0; i < items.length; i++) {
            TextView item = new TextView(context);
            item.setText(items[i]);
            item.setTextSize(15);
            item.setPadding(pad * 2, pad, pad * 2, pad);
            int position = i;
            item.setOnClickListener(v -> {
                window.dismiss();
                listener.onSelect(position, items[position]);
            });
            list.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public AttachListPopupView setContentGravity(int gravity) {
        for (int i = 0; i < list.getChildCount(); i++) {
            ((TextView) list.getChildAt(i)).setGravity(gravity);
        }
        return this;
    }

    public AttachListPopupView show() {
        int x = 0;
        if (centerHorizontal) {
            list.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            x = (atView.getWidth() - list.getMeasuredWidth()) / 2;
        }
        // The popup always drops below its view, while XPopup shows an attach popup above its view
        // when there is not enough room below.
        window.showAsDropDown(atView, x, 0, Gravity.START);
        return this;
    }
}
