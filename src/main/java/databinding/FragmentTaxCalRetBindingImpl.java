/*
 * Finds the eight views of its layout and passes them, together with the root LinearLayout, to
 * FragmentTaxCalRetBinding; no variables are bound. invalidateAll sets the dirty flag to 1 and
 * asks for a rebind. executeBindings just resets the flag to 0, and hasPendingBindings reports
 * whether it is non-zero. All three touch the flag under the instance lock.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

import com.jkc.changfan.R;

/** Binds fragment_tax_cal_ret.xml. */
public class FragmentTaxCalRetBindingImpl extends FragmentTaxCalRetBinding {

    /**
     * Slots 1 to 8 follow the order of the superclass constructor's parameters. Slot 0 is the
     * root, which here is also kept as the rootView field.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvHandSalary, 1);
        sViewsWithIds.put(R.id.tvSalaryBeforeTax, 2);
        sViewsWithIds.put(R.id.tvPersonalSheBao, 3);
        sViewsWithIds.put(R.id.tvPersonalGjj, 4);
        sViewsWithIds.put(R.id.tvPersonalIncomeTax, 5);
        sViewsWithIds.put(R.id.tvPersonalJl, 6);
        sViewsWithIds.put(R.id.tvCompanyJl, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
    }

    public FragmentTaxCalRetBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 9 is the root plus eight ids. The casts below must match these slot numbers, or
        // a view of the wrong type raises ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FragmentTaxCalRetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (RecyclerView) bindings[8]
                );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Until this runs, mDirtyFlags holds its all-ones start value. After it, the flag is 1
        // until executeBindings clears it.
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
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
