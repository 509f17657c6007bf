/*
 * Binds a home search layout. mapBindings finds a StkEvent5Container, a search EditText, back and
 * start images, a result list and a no-data text, and they are passed to NameEditPanelBinding. The
 * layout has no variables, so after the constructor's invalidateAll requests a rebind,
 * executeBindings merely resets mDirtyFlags to 0. hasPendingBindings reports true until that
 * reset.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.jkc.changfan.R;

import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class NameEditPanelBindingImpl extends NameEditPanelBinding {

    /**
     * Here the listing order already matches the superclass parameters, so slot n is argument n
     * for n from 1 to 6.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container5, 1);
        sViewsWithIds.put(R.id.etHomeSearchText, 2);
        sViewsWithIds.put(R.id.ivHomeSearchBack, 3);
        sViewsWithIds.put(R.id.ivHomeSearchStart, 4);
        sViewsWithIds.put(R.id.rvHomeSearch, 5);
        sViewsWithIds.put(R.id.tvHomeSearchNoData, 6);
    }

    public NameEditPanelBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private NameEditPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Any change to the map must be mirrored in these casts: a view of the wrong type in a
        // slot throws ClassCastException.
        super(bindingComponent, root, 0
                , (StkEvent5Container) bindings[1]
                , (EditText) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (StkRecycleView) bindings[5]
                , (TextView) bindings[6]
                );
        ((StkLinearLayout) bindings[0]).setTag(null);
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
