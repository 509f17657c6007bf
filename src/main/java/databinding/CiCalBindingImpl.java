/*
 * Finds the fifteen views of activity_ci_cal.xml through mapBindings, passes them to CiCalBinding
 * by position and keeps one dirty flag. There are no expressions to evaluate, so binding only
 * moves that flag between pending and clear.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import stark.common.basic.view.container.StkEvent1Container;

import androidx.databinding.DataBindingComponent;

import com.jkc.changfan.R;

/** Binds activity_ci_cal.xml. */
public class CiCalBindingImpl extends CiCalBinding {

    /**
     * Each id's number is its index in the bindings array and must match the cast at that index in
     * the private constructor; otherwise the wrong view is cast and a ClassCastException follows.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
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
        // 15 slots: index 0 for the root and 1 to 14 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private CiCalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange never has
        // anything to handle.
        super(bindingComponent, root, 0
                , (StkEvent1Container) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (EditText) bindings[5]
                , (TextView) bindings[6]
                , (EditText) bindings[7]
                , (EditText) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (Button) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                );
        ((LinearLayout) bindings[0]).setTag(null);
        // After the root LinearLayout, slot 0, has its tag cleared, setRootTag links this binding
        // to the root view.
        setRootTag(root);
        // The field initialiser has already set every bit of mDirtyFlags; invalidateAll replaces
        // that with 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding step, because no view here depends on data.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
