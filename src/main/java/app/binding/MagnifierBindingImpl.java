/*
 * Maps the magnifier layout onto MagnifierBinding. Three ids take slots 1 to 3 and the root takes
 * slot 0 of a four-entry array. The private constructor passes them to the superclass with their
 * casts. Nothing is bound from data, so the dirty flag is the only state the binding cycle
 * changes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jkc.changfan.R;

public class MagnifierBindingImpl extends MagnifierBinding {

    /**
     * The count of 4 in the public constructor must stay one more than the highest slot here,
     * which is 3.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivMagnifierBack, 1);
        sViewsWithIds.put(R.id.cameraView, 2);
        sViewsWithIds.put(R.id.sbMagnifier, 3);
    }

    public MagnifierBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private MagnifierBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // cameraView is slot 2 and ivMagnifierBack is slot 1, so the argument order differs from
        // the put order above. Slot 3 must be a SeekBar or the cast throws.
        super(bindingComponent, root, 0
              , (com.otaliastudios.cameraview.CameraView) bindings[2]
              , (android.widget.ImageView) bindings[1]
              , (android.widget.SeekBar) bindings[3]
        );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The dirty flag is set last, so the rebind it requests comes after the fields are stored.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // The lock pairs this reset with the writes in invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
