/*
 * Binds the camera screen layout. It finds the views listed in a static id-to-slot map, passes
 * them to the parent class, and tracks a dirty flag that invalidateAll sets and executeBindings
 * clears. No variables or observable fields are bound, so a rebind only resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.jkc.changfan.R;
import com.otaliastudios.cameraview.CameraView;

import stark.common.basic.view.RoundImageView;

public class CameraBindingImpl extends CameraBinding {

    /**
     * Maps each layout view id to its slot in the bindings array; slot 0 is kept for the root
     * view, so the ids take slots 1 to 6.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_flash, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.cameraView, 3);
        sViewsWithIds.put(R.id.iv_gallery, 4);
        sViewsWithIds.put(R.id.iv_take_pic, 5);
        sViewsWithIds.put(R.id.rlEv1Container, 6);
    }

    public CameraBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots means the root plus the six mapped ids; a size below the highest slot index
        // plus one would leave views out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private CameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the parent constructor's parameters, not the slot numbers: for
        // example cameraView is slot 3 but comes first.
        super(bindingComponent, root, 0
                , (CameraView) bindings[3]
                , (ImageView) bindings[2]
                , (ImageView) bindings[1]
                , (RoundImageView) bindings[4]
                , (ImageView) bindings[5]
                , (RelativeLayout) bindings[6]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Links this binding to the root view, and then marks it dirty so a first rebind is
        // scheduled.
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
     * The field initializer runs before the constructor body, so the flags start with every bit
     * set until invalidateAll narrows them to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
