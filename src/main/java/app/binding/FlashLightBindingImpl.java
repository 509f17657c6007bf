/*
 * Binds a layout whose root is an StkRelativeLayout to three child views found by id and passes
 * them to FlashLightBinding. With no bound expressions, invalidateAll just sets a pending flag and
 * executeBindings just clears it.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.jkc.changfan.R;

public class FlashLightBindingImpl extends FlashLightBinding {

    /**
     * Slot numbers for mapBindings; slot 0 is the root, so the ids use 1 to 3.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivFlashLightBg, 1);
        sViewsWithIds.put(R.id.rlFlashLightBack, 2);
        sViewsWithIds.put(R.id.ivFlashLightSwitch, 3);
    }

    public FlashLightBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Length 4 covers the three ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FlashLightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the superclass parameter order: bgImage is slot 1, switchImage slot 3 and
        // backLayout slot 2.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (stark.common.basic.view.container.StkRelativeLayout) bindings[2]
                );
        ((stark.common.basic.view.container.StkRelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
        // Clears the pending flag under the same lock that invalidateAll and hasPendingBindings
        // use; no view is changed.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
