/*
 * Binds a layout with an StkLinearLayout root to fourteen views found by id and passes them to
 * SignatureBinding. The views include an EditText, a CircleRelativeLayout, two StkRecycleView
 * lists and an StkEvent1Container. No variables or expressions are bound, so the dirty-flag cycle
 * only marks and clears a pending rebind under this object's lock.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.jkc.changfan.R;

public class SignatureBindingImpl extends SignatureBinding {

    /**
     * Slots for mapBindings; slot 0 holds the root and the ids fill 1 to 14. The container id also
     * appears in the crop layout's table, but each table is separate, so here it maps to slot 12.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivSignatureBack, 1);
        sViewsWithIds.put(R.id.ivSignatureSave, 2);
        sViewsWithIds.put(R.id.etSignatureName, 3);
        sViewsWithIds.put(R.id.llSignatureColorSel, 4);
        sViewsWithIds.put(R.id.crSignatureColor, 5);
        sViewsWithIds.put(R.id.ivSignatureColorLog, 6);
        sViewsWithIds.put(R.id.rvColorList, 7);
        sViewsWithIds.put(R.id.llWordStyleSel, 8);
        sViewsWithIds.put(R.id.tvWordStyleText, 9);
        sViewsWithIds.put(R.id.ivWordStyleLog, 10);
        sViewsWithIds.put(R.id.rvWordStyleList, 11);
        sViewsWithIds.put(R.id.container, 12);
        sViewsWithIds.put(R.id.ivSignatureImg, 13);
        sViewsWithIds.put(R.id.tvSignatureStart, 14);
    }

    public SignatureBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 15 covers the fourteen ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private SignatureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order differs from the slots: the container (slot 12) comes first, then the
        // circle layout (5) and the EditText (3), then the ImageViews in slots 1, 6, 13, 2 and 10.
        super(bindingComponent, root, 0
                , (stark.common.basic.view.container.StkEvent1Container) bindings[12]
                , (stark.common.basic.view.CircleRelativeLayout) bindings[5]
                , (android.widget.EditText) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[10]
                , (stark.common.basic.view.container.StkLinearLayout) bindings[4]
                , (stark.common.basic.view.container.StkLinearLayout) bindings[8]
                , (stark.common.basic.view.container.StkRecycleView) bindings[7]
                , (stark.common.basic.view.container.StkRecycleView) bindings[11]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[9]
                );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 1 after the all-ones field initializer, so hasPendingBindings
        // returns true until executeBindings runs.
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
        // Returns false because no observable fields are registered (count 0).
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
