/*
 * Typed view holder for a layout with a back image, a title text and a frame container. The
 * constructor stores the three views it is given and passes the rest to ViewDataBinding.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityTitleFragmentBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final TextView tvTitle;
    public final FrameLayout flContainer;

    public ActivityTitleFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack, TextView tvTitle, FrameLayout flContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.flContainer = flContainer;
    }
}
