/*
 * Fills the IdentifyResultBinding fields from its layout. Six ids map to slots 1 to 6 of a
 * seven-entry array that mapBindings builds from the root. The private constructor casts each slot
 * for the superclass. After construction the binding holds a dirty flag that invalidateAll sets
 * and executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jkc.changfan.R;

public class IdentifyResultBindingImpl extends IdentifyResultBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 makes the binding pending from creation. The constructor's invalidateAll then sets it to
     * 1, and a bind pass sets it to 0.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivIdentifyResultBack, 1);
        sViewsWithIds.put(R.id.imageViewTouch, 2);
        sViewsWithIds.put(R.id.rlIdentifyResultShow, 3);
        sViewsWithIds.put(R.id.rlIdentifyResultView, 4);
        sViewsWithIds.put(R.id.tvIdentifyResultShowText, 5);
        sViewsWithIds.put(R.id.tvIdentifyResultCopy, 6);
    }

    public IdentifyResultBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private IdentifyResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes first as ImageViewTouch, then slot 1 as the back image. Slots 3 and 4 are
        // the two StkRelativeLayouts, followed by slot 6 then slot 5 as text views.
        super(bindingComponent, root, 0
              , (com.valtaza.imgedit.view.imagezoom.ImageViewTouch) bindings[2]
              , (android.widget.ImageView) bindings[1]
              , (stark.common.basic.view.container.StkRelativeLayout) bindings[3]
              , (stark.common.basic.view.container.StkRelativeLayout) bindings[4]
              , (android.widget.TextView) bindings[6]
              , (android.widget.TextView) bindings[5]
        );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        // The root, slot 0, is a StkLinearLayout. Its tag is cleared before this binding is
        // attached with setRootTag.
        setRootTag(root);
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports false for every field, since no observable fields were registered.
        return false;
    }
}
