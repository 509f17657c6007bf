/*
 * Concrete binding for the dial template editor. A static table gives each of five view ids a slot
 * in a bindings array, and mapBindings fills it from the root view. The private constructor casts
 * the slots into DialEditBindingBase's fields. There are no variables, so invalidateAll only
 * raises the dirty flag and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.jkc.changfan.R;

public class DialEditBindingImpl extends DialEditBindingBase {

    /**
     * Slot 0 is reserved for the root, so the ids take slots 1 to 5. For example, etDialEditName
     * fills bindings[4], which becomes nameEdit.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDialEditAdd, 1);
        sViewsWithIds.put(R.id.ivDialEditBack, 2);
        sViewsWithIds.put(R.id.rvDialEditList, 3);
        sViewsWithIds.put(R.id.etDialEditName, 4);
        sViewsWithIds.put(R.id.ivDialEditSave, 5);
    }

    public DialEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 6 covers the root slot plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DialEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match both the slot numbers above and the base constructor's
        // parameters. A mismatch throws ClassCastException or, between the two ImageViews, binds
        // the wrong view.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (stark.common.basic.view.container.StkRecycleView) bindings[3]
                , (android.widget.EditText) bindings[4]
                , (android.widget.ImageView) bindings[5]
                );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Starting dirty makes hasPendingBindings true until the first executeBindings.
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
            // Any variable id is accepted and its value discarded, because the layout declares
            // none.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // invalidateAll and executeBindings change mDirtyFlags only while holding this
            // object's lock, the same lock hasPendingBindings reads it under.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
