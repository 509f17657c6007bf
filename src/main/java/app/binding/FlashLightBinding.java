/*
 * Keeps three view references, two ImageViews and an StkRelativeLayout, as public final fields set
 * once by the constructor from views a subclass looks up.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class FlashLightBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bgImage;
    @NonNull
    public final ImageView switchImage;
    @NonNull
    public final StkRelativeLayout backLayout;

    public FlashLightBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView bgImage
        , ImageView switchImage
        , StkRelativeLayout backLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgImage = bgImage;
        this.switchImage = switchImage;
        this.backLayout = backLayout;
    }

}
