/*
 * Typed view holder for a form: three EditText inputs with labels beside them, a Button and result
 * texts, under a StkEvent1Container and a back image. The constructor only stores the fourteen
 * views in the order given. CiCalBindingImpl supplies them from its mapBindings array, so the
 * parameter order here and the cast order there must match.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import stark.common.basic.view.container.StkEvent1Container;

import androidx.databinding.ViewDataBinding;

public abstract class CiCalBinding extends ViewDataBinding {
    public final StkEvent1Container event1Container;
    public final ImageView ivBack;
    public final TextView tvCiProject;
    public final TextView tvAmountLabel;
    /**
     * etAmount, etRate and etDuration are the only editable views; the binding holds them but
     * never reads their text.
     */
    public final EditText etAmount;
    public final TextView tvCiRate;
    public final EditText etRate;
    public final EditText etDuration;
    public final TextView tvDurationUnit;
    public final TextView tvCiMethod;
    public final Button btnCal;
    public final TextView tvResultLabel;
    public final TextView tvResult;
    public final TextView tvLookDetail;

    public CiCalBinding(Object _bindingComponent, View _root, int _localFieldCount,
            StkEvent1Container event1Container, ImageView ivBack, TextView tvCiProject,
            TextView tvAmountLabel, EditText etAmount, TextView tvCiRate, EditText etRate,
            EditText etDuration, TextView tvDurationUnit, TextView tvCiMethod, Button btnCal,
            TextView tvResultLabel, TextView tvResult, TextView tvLookDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.event1Container = event1Container;
        this.ivBack = ivBack;
        this.tvCiProject = tvCiProject;
        this.tvAmountLabel = tvAmountLabel;
        this.etAmount = etAmount;
        this.tvCiRate = tvCiRate;
        this.etRate = etRate;
        this.etDuration = etDuration;
        this.tvDurationUnit = tvDurationUnit;
        this.tvCiMethod = tvCiMethod;
        this.btnCal = btnCal;
        this.tvResultLabel = tvResultLabel;
        this.tvResult = tvResult;
        this.tvLookDetail = tvLookDetail;
    }
}
