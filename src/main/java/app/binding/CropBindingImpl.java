/*
 * Binds a layout with an StkLinearLayout root to five views found by id and hands them to
 * CropBinding. Nothing is bound by expression, so invalidateAll only marks a rebind as pending and
 * executeBindings only clears that mark.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.jkc.changfan.R;

public class CropBindingImpl extends CropBinding {

    /**
     * Slot numbers for the array that mapBindings fills; slot 0 is the root, so the five ids use
     * slots 1 to 5.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivShootResultBack, 1);
        sViewsWithIds.put(R.id.imageViewTouch, 2);
        sViewsWithIds.put(R.id.cropImgView, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.tvShootResultStart, 5);
    }

    public CropBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Array length 6 is five ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private CropBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows CropBinding's parameters, not slots: container is slot 4, cropView 3,
        // imageTouchView 2, backImage 1, startText 5.
        super(bindingComponent, root, 0
                , (stark.common.basic.view.container.StkEvent1Container) bindings[4]
                , (com.valtaza.imgedit.view.CropImageView) bindings[3]
                , (com.valtaza.imgedit.view.imagezoom.ImageViewTouch) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[5]
                );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so mDirtyFlags drops from all ones to 1 and
        // hasPendingBindings reports true until executeBindings runs.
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
