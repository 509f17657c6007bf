/*
 * Binds a main layout with an StkLinearLayout root to thirteen views, a content frame and four
 * groups each made of a container, an icon and a label, and passes them to MainTabBinding. No
 * expressions are bound, so rebinding only moves mDirtyFlags between 1 and 0 under this object's
 * lock.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.jkc.changfan.R;

public class MainTabBindingImpl extends MainTabBinding {

    /**
     * Slots for mapBindings; slot 0 holds the root, and each group takes three consecutive slots
     * in the order container, icon, label, such as 2 to 4 and then 5 to 7.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragContent, 1);
        sViewsWithIds.put(R.id.llHome, 2);
        sViewsWithIds.put(R.id.ivHome, 3);
        sViewsWithIds.put(R.id.tvHome, 4);
        sViewsWithIds.put(R.id.llTool, 5);
        sViewsWithIds.put(R.id.ivTool, 6);
        sViewsWithIds.put(R.id.tvTool, 7);
        sViewsWithIds.put(R.id.llScan, 8);
        sViewsWithIds.put(R.id.ivScan, 9);
        sViewsWithIds.put(R.id.tvScan, 10);
        sViewsWithIds.put(R.id.llMy, 11);
        sViewsWithIds.put(R.id.ivMy, 12);
        sViewsWithIds.put(R.id.tvMy, 13);
    }

    public MainTabBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 14 is the thirteen ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private MainTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order groups the views by type: the frame in slot 1, the icons in slots 3,
        // 12, 9 and 6, the containers in 2, 11, 8 and 5, and the labels in 4, 13, 10 and 7.
        super(bindingComponent, root, 0
                , (stark.common.basic.view.container.StkFrameLayout) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[6]
                , (stark.common.basic.view.container.StkLinearLayout) bindings[2]
                , (stark.common.basic.view.container.StkLinearLayout) bindings[11]
                , (stark.common.basic.view.container.StkLinearLayout) bindings[8]
                , (stark.common.basic.view.container.StkLinearLayout) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[7]
                );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer with 1, so one rebind is pending after
        // construction.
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
        // No observable fields are registered, so there is nothing whose change could need a
        // rebind.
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
