/*
 * Exposes the root LinearLayout and three result TextViews of its layout as final fields. They are
 * set once in the constructor, after ViewDataBinding receives the binding component, root and
 * local field count.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentTaxOtherRetBinding extends ViewDataBinding {
    /**
     * The same view as the binding root, passed in from slot 0 of the found views.
     */
    public final LinearLayout rootView;
    public final TextView tvHandSalary;
    public final TextView tvSalaryBeforeTax;
    public final TextView tvPersonalIncomeTax;

    public FragmentTaxOtherRetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout rootView, TextView tvHandSalary, TextView tvSalaryBeforeTax,
            TextView tvPersonalIncomeTax) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
        this.tvHandSalary = tvHandSalary;
        this.tvSalaryBeforeTax = tvSalaryBeforeTax;
        this.tvPersonalIncomeTax = tvPersonalIncomeTax;
    }
}
