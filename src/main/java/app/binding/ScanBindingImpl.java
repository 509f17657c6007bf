/*
 * Uses mapBindings to collect five views of the scan layout into an array, passes them to
 * ScanBindingBase, then marks the binding dirty. The layout has no variables, so setVariable and
 * onFieldChange change nothing. The rebind that invalidateAll requests ends in executeBindings
 * simply zeroing mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.jkc.changfan.R;

/**
 * Binds fragment_scan: the four recognition kinds and the ad container.
 */
public class ScanBindingImpl extends ScanBindingBase {

    /**
     * The word image is listed first and so gets slot 1, while the container, listed last, gets
     * slot 5. Slot 0 is the root, so six slots are requested.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivScanWord, 1);
        sViewsWithIds.put(R.id.ivScanIDCard, 2);
        sViewsWithIds.put(R.id.ivScanPlant, 3);
        sViewsWithIds.put(R.id.ivScanAnimal, 4);
        sViewsWithIds.put(R.id.event5Container, 5);
    }

    public ScanBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ScanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (stark.common.basic.view.container.StkEvent5Container) bindings[5]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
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
        // Reads the flag under the same lock that invalidateAll and executeBindings use, so it
        // never sees a half-done update from them.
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
