/*
 * Abstract holder for the home settings screen: an StkEvent5Container, a back image and two
 * StkRecycleView lists, rvTop and rvBottom. The constructor hands the first three arguments to
 * ViewDataBinding and stores the four views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityHomeSettingsBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent5Container container;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final StkRecycleView rvTop;
    @NonNull
    public final StkRecycleView rvBottom;

    /**
     * rvTop and rvBottom share a type, so swapping them in a call compiles and attaches each field
     * to the other list.
     */
    public ActivityHomeSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkEvent5Container container
        , ImageView ivBack
        , StkRecycleView rvTop
        , StkRecycleView rvBottom
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivBack = ivBack;
        this.rvTop = rvTop;
        this.rvBottom = rvBottom;
    }
}
