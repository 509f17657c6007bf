/*
 * Stand-in for XPopup, which no registry serves: the builder of an attach-list popup.
 */
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.impl.AttachListPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class XPopup {

    public static class Builder {
        private final Context context;
        private View atView;
        private boolean touchThrough;
        private boolean centerHorizontal;

        public Builder(Context context) {
            this.context = context;
        }

        /** The popup window dims nothing behind it. */
        public Builder hasShadowBg(boolean hasShadowBg) {
            // The argument is ignored. In XPopup, true darkens the screen behind the popup.
            return this;
        }

        /** A touch outside dismisses the popup and also reaches the views below. */
        public Builder isTouchThrough(boolean touchThrough) {
            this.touchThrough = touchThrough;
            return this;
        }

        /** The popup window holds nothing after it is dismissed. */
        public Builder isDestroyOnDismiss(boolean destroyOnDismiss) {
            return this;
        }

        public Builder atView(View atView) {
            this.atView = atView;
            return this;
        }

        public Builder isCenterHorizontal(boolean centerHorizontal) {
            this.centerHorizontal = centerHorizontal;
            return this;
        }

        /** Icons are not drawn. */
        public AttachListPopupView asAttachList(String[] items, int[] iconIds, OnSelectListener listener) {
            return new AttachListPopupView(context, atView, touchThrough, centerHorizontal, items, listener);
        }
    }
}
