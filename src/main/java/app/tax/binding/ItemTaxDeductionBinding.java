/*
 * Holds the two views of a deduction row, a CheckBox and an EditText, assigned once by the
 * constructor; ItemTaxDeductionBindingImpl finds them by id and passes them in.
 */
package app.tax.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

public abstract class ItemTaxDeductionBinding extends ViewDataBinding {
    public final CheckBox checkBox;
    public final EditText valueView;

    public ItemTaxDeductionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox checkBox, EditText valueView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.valueView = valueView;
    }
}
