/*
 * Binds a layout whose root is an StkNestedScrollView to seven child views and passes them to
 * ActivityHmResultBinding. The layout binds no expressions, so the only state kept is mDirtyFlags,
 * which is 1 after construction or invalidateAll and 0 after executeBindings.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.jkc.changfan.R;

public class ResultBindingImpl extends ActivityHmResultBinding {

    /**
     * Slots for mapBindings; slot 0 is the scroll-view root, so the ids fill 1 to 7.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivHmResultBack, 1);
        sViewsWithIds.put(R.id.tvHmResultText1, 2);
        sViewsWithIds.put(R.id.tvHmResultText2, 3);
        sViewsWithIds.put(R.id.tvHmResultText3, 4);
        sViewsWithIds.put(R.id.tvHmResultText4, 5);
        sViewsWithIds.put(R.id.container5, 6);
        sViewsWithIds.put(R.id.tvHmResultRePlay, 7);
    }

    public ResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 is the seven ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order: the container in slot 6, the back icon in 1 and the TextView in slot
        // 7, then the four TextViews in slots 2 to 5.
        super(bindingComponent, root, 0
                , (stark.common.basic.view.container.StkRelativeLayout) bindings[6]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                );
        ((stark.common.basic.view.container.StkNestedScrollView) bindings[0]).setTag(null);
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
                // Read under the lock, so a flag set by invalidateAll on another thread is seen
                // here.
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
        // No observable fields are tracked, so field changes do not trigger a rebind.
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
