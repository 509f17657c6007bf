/*
 * Exposes the three TextViews of its layout (name, value, unit) as final fields. The constructor
 * stores them after passing the binding component, root and local field count to ViewDataBinding.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemUnitConvertBinding extends ViewDataBinding {
    public final TextView tvName;
    public final TextView tvValue;
    public final TextView tvUnit;

    public ItemUnitConvertBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvName, TextView tvValue, TextView tvUnit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
        this.tvValue = tvValue;
        this.tvUnit = tvUnit;
    }
}
