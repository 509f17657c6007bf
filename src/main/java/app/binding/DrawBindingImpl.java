/*
 * Connects a layout with an StkLinearLayout root to fourteen views found by id, among them a
 * DrawingView, a SeekBar and an StkRecycleView, and passes them to ActivityDrawBinding. The layout
 * binds no variables, so the only state is mDirtyFlags, guarded by this object's lock.
 * invalidateAll sets it to 1 and schedules a rebind, and executeBindings resets it to 0.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.jkc.changfan.R;

public class DrawBindingImpl extends ActivityDrawBinding  {

    /**
     * Each id maps to its slot in the mapBindings array; slot 0 is kept for the root, so these
     * fill slots 1 to 14.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivDrawBack, 1);
        sViewsWithIds.put(R.id.ivDrawSave, 2);
        sViewsWithIds.put(R.id.rlDrawSave, 3);
        sViewsWithIds.put(R.id.myDrawingView, 4);
        sViewsWithIds.put(R.id.llDrawPenSizeView, 5);
        sViewsWithIds.put(R.id.sbPenSize, 6);
        sViewsWithIds.put(R.id.llDrawPenColorView, 7);
        sViewsWithIds.put(R.id.rvPenColorList, 8);
        sViewsWithIds.put(R.id.ivDrawLast, 9);
        sViewsWithIds.put(R.id.ivDrawNext, 10);
        sViewsWithIds.put(R.id.ivDrawBrush, 11);
        sViewsWithIds.put(R.id.ivDrawEraser, 12);
        sViewsWithIds.put(R.id.ivDrawPenSize, 13);
        sViewsWithIds.put(R.id.ivDrawPenColor, 14);
    }

    public DrawBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 15 is the fourteen ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private DrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matches the superclass parameters, not the slots: slot 1 comes first, then the
        // ImageViews in slots 11, 12, 9, 10, 14, 13 and 2, followed by the containers, the drawing
        // view, the list and the seek bar.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[2]
                , (stark.common.basic.view.container.StkLinearLayout) bindings[7]
                , (stark.common.basic.view.container.StkLinearLayout) bindings[5]
                , (com.vilyever.drawingview.DrawingView) bindings[4]
                , (stark.common.basic.view.container.StkRelativeLayout) bindings[3]
                , (stark.common.basic.view.container.StkRecycleView) bindings[8]
                , (android.widget.SeekBar) bindings[6]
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
        // Returns false since the binding registers no observable fields (count 0), so no field
        // change asks for a rebind.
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
