/*
 * Binds the wheel screen: mapBindings locates six views by id under a StkLinearLayout root, and
 * they become TurntableBinding's fields. The layout binds no expressions, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear mDirtyFlags. The screen sets
 * text and listeners itself through the fields.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.jkc.changfan.R;

public class TurntableBindingImpl extends TurntableBinding {

    /**
     * Id-to-slot table: slot 0 is the root, and slots 1 to 6 follow the base constructor's
     * parameter order, which is why tvTurntableResult sits in slot 5 for tvResult.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.ivTurntableBack, 2);
        sViewsWithIds.put(R.id.ivTurntableSettings, 3);
        sViewsWithIds.put(R.id.turntableView, 4);
        sViewsWithIds.put(R.id.tvTurntableResult, 5);
        sViewsWithIds.put(R.id.tvTurntableStart, 6);
    }

    public TurntableBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus the six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private TurntableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (stark.common.basic.view.container.StkEvent1Container) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (com.valtaza.customview.turntable.StkTurnTableContainer) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        // Runs after the root's tag is cleared, so the root now points to this binding;
        // invalidateAll then schedules the first binding pass.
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
