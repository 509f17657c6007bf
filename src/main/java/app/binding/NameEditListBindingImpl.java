/*
 * Hands six translate-screen views, found by id, to NameEditListBinding. Nothing is bound from
 * data. The constructor marks the binding dirty through invalidateAll, which requests a rebind,
 * and executeBindings only clears mDirtyFlags. The views therefore keep whatever the layout and
 * calling code put in them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.jkc.changfan.R;

/**
 * Binds activity_translate: the text, back, copy, language list, result and other-language views.
 */
public class NameEditListBindingImpl extends NameEditListBinding {

    /**
     * Listing order sets array slots 1 to 6, and slot 0 is the root, hence an array of 7.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivTranslateBack, 1);
        sViewsWithIds.put(R.id.etTranslateContent, 2);
        sViewsWithIds.put(R.id.rvTranslateLanguage, 3);
        sViewsWithIds.put(R.id.tvTranslateSelOther, 4);
        sViewsWithIds.put(R.id.tvTranslateResult, 5);
        sViewsWithIds.put(R.id.ivTranslateCopy, 6);
    }

    public NameEditListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private NameEditListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, not in slot order. The EditText from
        // slot 2 goes first and the back ImageView from slot 1 second, so this list and the map
        // must change together.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[6]
                , (stark.common.basic.view.container.StkRecycleView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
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
