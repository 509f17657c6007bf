/*
 * Wires a layout with an StkLinearLayout root to seven child views found by id, including a
 * CameraView, and passes them to ActivityHeightMeasureBinding as typed fields. No variables or
 * expressions are bound, so the dirty-flag cycle only tracks whether a rebind is pending.
 * invalidateAll sets the flag and calls requestRebind, and executeBindings later clears it without
 * changing any view.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.jkc.changfan.R;

public class CameraIntroBindingImpl extends ActivityHeightMeasureBinding {

    /**
     * Gives each view id its slot in the array that mapBindings fills; slot 0 holds the root, so
     * the ids take slots 1 to 7.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivHmBack, 1);
        sViewsWithIds.put(R.id.tvHmTitle1, 2);
        sViewsWithIds.put(R.id.tvHmTitle2, 3);
        sViewsWithIds.put(R.id.ivHmTip, 4);
        sViewsWithIds.put(R.id.cameraView, 5);
        sViewsWithIds.put(R.id.tvHmText, 6);
        sViewsWithIds.put(R.id.ivHmComp, 7);
    }

    public CameraIntroBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The length 8 is the seven mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private CameraIntroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order rather than slot order, so
        // slot 5, the camera view, comes first.
        super(bindingComponent, root, 0
                , (com.otaliastudios.cameraview.CameraView) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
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
