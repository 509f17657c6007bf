/*
 * Declares the identify-result screen's views as final fields set once in the constructor. These
 * are a zoomable image view, a back button, two StkRelativeLayout containers, and two text views.
 * A subclass supplies them already cast, after ViewDataBinding receives the binding component,
 * root and local field count.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class IdentifyResultBinding extends ViewDataBinding {

    @NonNull
    public final ImageViewTouch imageViewTouch;
    @NonNull
    public final ImageView ivIdentifyResultBack;
    @NonNull
    public final StkRelativeLayout rlIdentifyResultShow;
    @NonNull
    public final StkRelativeLayout rlIdentifyResultView;
    @NonNull
    public final TextView tvIdentifyResultCopy;
    @NonNull
    public final TextView tvIdentifyResultShowText;

    /**
     * tvIdentifyResultCopy comes before tvIdentifyResultShowText in this list, and
     * IdentifyResultBindingImpl passes slot 6 before slot 5 to match. Both are TextViews, so a
     * swap in either place would still compile.
     */
    public IdentifyResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ImageViewTouch imageViewTouch, ImageView ivIdentifyResultBack, StkRelativeLayout rlIdentifyResultShow, StkRelativeLayout rlIdentifyResultView, TextView tvIdentifyResultCopy, TextView tvIdentifyResultShowText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewTouch = imageViewTouch;
        this.ivIdentifyResultBack = ivIdentifyResultBack;
        this.rlIdentifyResultShow = rlIdentifyResultShow;
        this.rlIdentifyResultView = rlIdentifyResultView;
        this.tvIdentifyResultCopy = tvIdentifyResultCopy;
        this.tvIdentifyResultShowText = tvIdentifyResultShowText;
    }
}
