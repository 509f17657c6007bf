/*
 * Gives a binding subclass one typed field, a LinearLayout named rootLayout, which the constructor
 * stores once after ViewDataBinding records the component, root and field count.
 */
package app.binding.base;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleViewBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;

    public SingleViewBindingBase(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
