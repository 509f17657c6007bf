/*
 * Declares the home container's views: one StkEvent5Container and five tool image views. The
 * constructor passes the binding component, root and local field count to ViewDataBinding, then
 * stores each view in its final field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent5Container;

public abstract class HomeContainerBinding extends ViewDataBinding {

    @NonNull
    public final StkEvent5Container container5;
    @NonNull
    public final ImageView ivTool1;
    @NonNull
    public final ImageView ivTool2;
    @NonNull
    public final ImageView ivTool3;
    @NonNull
    public final ImageView ivTool4;
    @NonNull
    public final ImageView ivTool5;

    /**
     * Arguments must come in declaration order, with container5 first and ivTool1 through ivTool5
     * after it. Passing the image views in another order swaps which tool each field refers to.
     */
    public HomeContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   StkEvent5Container container5, ImageView ivTool1, ImageView ivTool2, ImageView ivTool3, ImageView ivTool4, ImageView ivTool5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container5 = container5;
        this.ivTool1 = ivTool1;
        this.ivTool2 = ivTool2;
        this.ivTool3 = ivTool3;
        this.ivTool4 = ivTool4;
        this.ivTool5 = ivTool5;
    }
}
