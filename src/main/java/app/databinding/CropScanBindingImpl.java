/*
 * Binds the crop screen layout. A static map assigns each view id a slot, mapBindings fills those
 * slots from the view tree, and the constructor casts them into the parent fields. A single dirty
 * flag records whether a rebind is pending, and executeBindings only clears it, because no
 * variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.hjq.bar.TitleBar;
import com.jkc.changfan.R;

import stark.common.basic.view.CropScanImgView;

public class CropScanBindingImpl extends CropScanBinding {

    /**
     * Slot 0 of the bindings array holds the root layout, so the five mapped ids take slots 1 to
     * 5.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.iv_img, 2);
        sViewsWithIds.put(R.id.cropView, 3);
        sViewsWithIds.put(R.id.iv_confirm, 4);
        sViewsWithIds.put(R.id.rlEv1Container, 5);
    }

    public CropScanBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots cover the root plus the five ids in the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private CropScanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects cropView, ivConfirm, ivImg, rlEv1Container and titleBar in that
        // order, which gives slots 3, 4, 2, 5 and 1.
        super(bindingComponent, root, 0
                , (CropScanImgView) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[2]
                , (RelativeLayout) bindings[5]
                , (TitleBar) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Clearing the root's tag, setting the root tag and then invalidating make the view map to
        // this binding and queue the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Every bit is set at construction, invalidateAll lowers the flags to 0x1, and executeBindings
     * sets them to 0; hasPendingBindings reports any nonzero value.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
