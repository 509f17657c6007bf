/*
 * Abstract holder for the height result screen. It holds container5, a back image, a replay text
 * and four texts for top angle, bottom angle, distance and height. The constructor forwards the
 * ViewDataBinding arguments and stores the views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of the height result layout (Impl: ResultBindingImpl).
 */
public abstract class ActivityHmResultBinding extends ViewDataBinding {
    @NonNull
    public final StkRelativeLayout container5;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvHmResultRePlay;
    @NonNull
    public final TextView tvTopAngle;
    @NonNull
    public final TextView tvBottomAngle;
    @NonNull
    public final TextView tvDistance;
    @NonNull
    public final TextView tvHeight;

    /**
     * Five TextView parameters sit side by side, so only the caller's argument order decides which
     * text receives each value.
     */
    public ActivityHmResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
            StkRelativeLayout container5, ImageView ivBack, TextView tvHmResultRePlay,
            TextView tvTopAngle, TextView tvBottomAngle, TextView tvDistance, TextView tvHeight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container5 = container5;
        this.ivBack = ivBack;
        this.tvHmResultRePlay = tvHmResultRePlay;
        this.tvTopAngle = tvTopAngle;
        this.tvBottomAngle = tvBottomAngle;
        this.tvDistance = tvDistance;
        this.tvHeight = tvHeight;
    }
}
