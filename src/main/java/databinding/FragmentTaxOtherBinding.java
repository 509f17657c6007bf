/*
 * Exposes its layout's income title, income EditText and calculate Button as final fields. The
 * constructor passes the binding component, root and local field count to ViewDataBinding and then
 * stores the three views.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentTaxOtherBinding extends ViewDataBinding {
    public final TextView tvIncomeTitle;
    public final EditText etIncome;
    public final Button btnCal;

    public FragmentTaxOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvIncomeTitle, EditText etIncome, Button btnCal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvIncomeTitle = tvIncomeTitle;
        this.etIncome = etIncome;
        this.btnCal = btnCal;
    }
}
