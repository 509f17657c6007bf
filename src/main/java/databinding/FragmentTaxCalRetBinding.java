/*
 * Exposes the root LinearLayout, seven TextViews and a RecyclerView of its layout as final public
 * fields, so screen code reaches them through the binding. The constructor passes the binding
 * component, root and local field count to ViewDataBinding and then only stores the views it is
 * given.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentTaxCalRetBinding extends ViewDataBinding {
    /**
     * The layout's root LinearLayout, which FragmentTaxCalRetBindingImpl passes in from slot 0 of
     * its found views.
     */
    public final LinearLayout rootView;
    public final TextView tvHandSalary;
    public final TextView tvSalaryBeforeTax;
    public final TextView tvPersonalSheBao;
    public final TextView tvPersonalGjj;
    public final TextView tvPersonalIncomeTax;
    public final TextView tvPersonalJl;
    public final TextView tvCompanyJl;
    public final RecyclerView recyclerView;

    public FragmentTaxCalRetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout rootView, TextView tvHandSalary, TextView tvSalaryBeforeTax,
            TextView tvPersonalSheBao, TextView tvPersonalGjj, TextView tvPersonalIncomeTax,
            TextView tvPersonalJl, TextView tvCompanyJl, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
        this.tvHandSalary = tvHandSalary;
        this.tvSalaryBeforeTax = tvSalaryBeforeTax;
        this.tvPersonalSheBao = tvPersonalSheBao;
        this.tvPersonalGjj = tvPersonalGjj;
        this.tvPersonalIncomeTax = tvPersonalIncomeTax;
        this.tvPersonalJl = tvPersonalJl;
        this.tvCompanyJl = tvCompanyJl;
        this.recyclerView = recyclerView;
    }
}
