/*
 * Exposes the value EditText, the unit TextView and the unit RecyclerView of its layout as final
 * fields. The constructor passes the binding component, root and local field count to
 * ViewDataBinding and then stores the three views.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentUnitConvertBinding extends ViewDataBinding {
    public final EditText etValue;
    public final TextView tvUnit;
    public final RecyclerView rvUnit;

    public FragmentUnitConvertBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etValue, TextView tvUnit, RecyclerView rvUnit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etValue = etValue;
        this.tvUnit = tvUnit;
        this.rvUnit = rvUnit;
    }
}
