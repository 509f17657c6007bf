/*
 * Finds the three views of the language layout and hands them to LanguageBindingBase, then marks
 * itself dirty. The layout declares no variables or expressions, so the bind cycle only moves
 * mDirtyFlags. invalidateAll sets it to 1 and asks for a rebind, hasPendingBindings reports it as
 * nonzero, and executeBindings clears it to 0 without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.jkc.changfan.R;

/**
 * Binds activity_sel_language: back and the two language lists.
 */
public class LanguageBindingImpl extends LanguageBindingBase {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 holds the root, as the cast to
     * StkLinearLayout below relies on, so four slots serve three ids.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivSelLanguageBack, 1);
        sViewsWithIds.put(R.id.rvLanguage1, 2);
        sViewsWithIds.put(R.id.rvLanguage2, 3);
    }

    public LanguageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private LanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots come from the map and are passed in the base constructor's order. A root
        // that is not a StkLinearLayout makes the cast throw ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (stark.common.basic.view.container.StkRecycleView) bindings[2]
                , (stark.common.basic.view.container.StkRecycleView) bindings[3]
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
