/*
 * Binds a layout whose only tracked view is its LinearLayout root. mapBindings is asked for a
 * single slot with no id table, so slot 0 is the root and is passed to SingleViewBindingBase.
 * Nothing is bound, and the dirty flag is set by invalidateAll and cleared by executeBindings.
 */
package app.binding.linear;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.base.SingleViewBindingBase;

public class LinearRootBinding extends SingleViewBindingBase {

    /**
     * -1 means pending until the first pass; 0 means nothing is left to bind.
     */
    public long mDirtyFlags = -1;

    public LinearRootBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array is indexed inside the super call because Java allows no statement before
        // it. Slot 0 must be a LinearLayout or the cast throws.
        super(bindingComponent, root, 0, (LinearLayout) mapBindings(bindingComponent, root, 1, null, null)[0]);
        rootLayout.setTag(null);
        setRootTag(root);
        // Called after setRootTag, so the first rebind follows a fully attached binding.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1L equals the 1 used by the other bindings, so any nonzero value counts as
            // pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
