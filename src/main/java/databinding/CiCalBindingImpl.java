package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import stark.common.basic.view.container.StkEvent1Container;

import androidx.databinding.DataBindingComponent;

import com.jkc.changfan.R;

/** Binds activity_ci_cal.xml. */
public class CiCalBindingImpl extends CiCalBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.event1Container, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvCiProject, 3);
        sViewsWithIds.put(R.id.tvAmountLabel, 4);
        sViewsWithIds.put(R.id.etAmount, 5);
        sViewsWithIds.put(R.id.tvCiRate, 6);
        sViewsWithIds.put(R.id.etRate, 7);
        sViewsWithIds.put(R.id.etDuration, 8);
        sViewsWithIds.put(R.id.tvDurationUnit, 9);
        sViewsWithIds.put(R.id.tvCiMethod, 10);
        sViewsWithIds.put(R.id.btnCal, 11);
        sViewsWithIds.put(R.id.tvResultLabel, 12);
        sViewsWithIds.put(R.id.tvResult, 13);
        sViewsWithIds.put(R.id.tvLookDetail, 14);
    }

    public CiCalBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private CiCalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (StkEvent1Container) bindings[1], (ImageView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4], (EditText) bindings[5], (TextView) bindings[6],
                (EditText) bindings[7], (EditText) bindings[8], (TextView) bindings[9],
                (TextView) bindings[10], (Button) bindings[11], (TextView) bindings[12],
                (TextView) bindings[13], (TextView) bindings[14]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
