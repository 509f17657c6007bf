/*
 * Holds the four views a meter screen updates, set once by the constructor from views a subclass
 * has found. MeterBindingImpl fills them from slots 1 to 4 of its bindings array, in the same
 * order as the parameters.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the sensor screens (compass, spirit level): a back text, the moving image and two
 * value texts.
 */
public abstract class MeterBinding extends ViewDataBinding {
    @NonNull
    public final TextView backText;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView labelText;

    public MeterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView backText
        , ImageView image
        , TextView valueText
        , TextView labelText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backText = backText;
        this.image = image;
        this.valueText = valueText;
        this.labelText = labelText;
    }
}
