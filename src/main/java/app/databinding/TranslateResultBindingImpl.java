/*
 * Binds the translation result layout. A static map gives each of five view ids a slot,
 * mapBindings resolves them against the root, and the private constructor casts them into the
 * parent's fields. Only a dirty flag is kept: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.jkc.changfan.R;

public class TranslateResultBindingImpl extends TranslateResultBinding {

    /**
     * Maps five view ids to slots 1 to 5; slot 0 is kept for the root layout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_unfold, 1);
        sViewsWithIds.put(R.id.tv_ret, 2);
        sViewsWithIds.put(R.id.tv_copy, 3);
        sViewsWithIds.put(R.id.tv_translate, 4);
        sViewsWithIds.put(R.id.rlEv1Container, 5);
    }

    public TranslateResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five mapped text views and container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private TranslateResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is container, copy, result, translate and unfold, so the slots are
        // read as 5, 3, 2, 4 and 1, not in map order.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty right away, so a first rebind is queued once the views are
        // wired.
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
     * The initializer sets all bits before the constructor body runs; invalidateAll then sets 0x1,
     * and executeBindings resets it to 0.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
