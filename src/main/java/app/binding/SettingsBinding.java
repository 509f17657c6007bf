/*
 * Holds two ImageView references as public final fields, set once by the constructor after
 * ViewDataBinding is initialized with the component, root and local field count.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView switchImage;

    public SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backImage
        , ImageView switchImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.switchImage = switchImage;
    }

}
