/*
 * Fills the PhotoFixBinding fields from the photo-fix layout. Six ids are given slots 1 to 6 and
 * mapBindings returns a seven-entry array with the root at 0. The private constructor casts the
 * slots in the superclass parameter order. The binding's dirty flag then follows the set, request
 * and clear cycle.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jkc.changfan.R;

public class PhotoFixBindingImpl extends PhotoFixBinding {

    /**
     * Slots follow layout order: back at 1, save at 2, image at 3, contrast at 4, container at 5,
     * reselect label at 6.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivPhotoFixBack, 1);
        sViewsWithIds.put(R.id.ivPhotoFixSave, 2);
        sViewsWithIds.put(R.id.ivPhotoFixImg, 3);
        sViewsWithIds.put(R.id.ivPhotoFixContrast, 4);
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.tvPhotoFixReSelImg, 6);
    }

    public PhotoFixBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private PhotoFixBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 goes first as StkEvent1Container. The image views follow as slots 1, 4, 3 and 2
        // to match the parameter order back, contrast, image, save.
        super(bindingComponent, root, 0
              , (stark.common.basic.view.container.StkEvent1Container) bindings[5]
              , (android.widget.ImageView) bindings[1]
              , (android.widget.ImageView) bindings[4]
              , (android.widget.ImageView) bindings[3]
              , (android.widget.ImageView) bindings[2]
              , (android.widget.TextView) bindings[6]
        );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after setRootTag, so the rebind it schedules finds the binding attached to its
        // root.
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
        // Any variable id is accepted and its value dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
