/*
 * Binds a layout with an StkLinearLayout root to four views found by id and passes them to
 * VideoSelectBinding. Nothing is bound by expression, so invalidateAll marks a rebind pending and
 * executeBindings clears the mark without updating views.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.jkc.changfan.R;

public class VideoSelectBindingImpl extends VideoSelectBinding {

    /**
     * Slot numbers for mapBindings; slot 0 is the root, so the four ids take 1 to 4.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivSelVideoBack, 1);
        sViewsWithIds.put(R.id.rvSelVideoList, 2);
        sViewsWithIds.put(R.id.tvSelVideoNoData, 3);
        sViewsWithIds.put(R.id.tvSelVideoStart, 4);
    }

    public VideoSelectBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Length 5 is four ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private VideoSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matches VideoSelectBinding's parameters: backImage 1, videoList 2, noDataText
        // 3, startText 4.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (stark.common.basic.view.container.StkRecycleView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 1, leaving one rebind pending.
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
        // No observable fields are tracked, so there is no field change to react to.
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
