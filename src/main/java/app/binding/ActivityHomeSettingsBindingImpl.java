/*
 * Concrete binding for the home settings layout. A static table assigns each view id a slot in a
 * bindings array, and mapBindings fills the slots from the root view. The private constructor then
 * casts them into ActivityHomeSettingsBinding's fields. The layout has no variables, so binding
 * reduces to raising and clearing one dirty flag.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.jkc.changfan.R;

public class ActivityHomeSettingsBindingImpl extends ActivityHomeSettingsBinding {

    /**
     * Each id maps to its slot in the bindings array, and slot 0 is left for the root. For
     * example, R.id.container5 lands in bindings[1] and becomes the container field.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container5, 1);
        sViewsWithIds.put(R.id.ivHomeSettingsBack, 2);
        sViewsWithIds.put(R.id.rvHomeSettingsTop, 3);
        sViewsWithIds.put(R.id.rvHomeSettingsBottom, 4);
    }

    public ActivityHomeSettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size 5 covers the root at slot 0 plus slots 1 to 4, so adding a fifth id
        // requires size 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityHomeSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts turn the Object slots into typed views in the superclass's parameter order; a
        // view of another class fails here with ClassCastException.
        super(bindingComponent, root, 0
                , (stark.common.basic.view.container.StkEvent5Container) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (stark.common.basic.view.container.StkRecycleView) bindings[3]
                , (stark.common.basic.view.container.StkRecycleView) bindings[4]
                );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        // The root view's plain tag was cleared just above, and setRootTag then records this
        // binding on the root.
        setRootTag(root);
        // Starts dirty, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because there are no variables to track separately.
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
            // No variable ids exist for this layout, so every id is reported as set and the value
            // is ignored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing the bindings only clears the dirty flag.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
