/*
 * Connects the home screen's 21 id-bearing views to HomeBinding's fields through a 22-entry slot
 * array built by mapBindings. The root is slot 0, a StkNestedScrollView. The private constructor
 * casts each slot to the type the superclass expects, then tags the root and marks the binding
 * dirty. No variables or observable fields are bound, so a rebind only clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jkc.changfan.R;

public class HomeBindingImpl extends HomeBinding {

    /**
     * Each tool entry takes three consecutive slots for its row, image and label. Tool 1 uses 2, 3
     * and 4, and tool 4 uses 11, 12 and 13. The search row, field and icon take 14 to 16.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivHomeSettings, 1);
        sViewsWithIds.put(R.id.llHomeTool1, 2);
        sViewsWithIds.put(R.id.ivHomeTool1, 3);
        sViewsWithIds.put(R.id.tvHomeTool1, 4);
        sViewsWithIds.put(R.id.llHomeTool2, 5);
        sViewsWithIds.put(R.id.ivHomeTool2, 6);
        sViewsWithIds.put(R.id.tvHomeTool2, 7);
        sViewsWithIds.put(R.id.llHomeTool3, 8);
        sViewsWithIds.put(R.id.ivHomeTool3, 9);
        sViewsWithIds.put(R.id.tvHomeTool3, 10);
        sViewsWithIds.put(R.id.llHomeTool4, 11);
        sViewsWithIds.put(R.id.ivHomeTool4, 12);
        sViewsWithIds.put(R.id.tvHomeTool4, 13);
        sViewsWithIds.put(R.id.llSearchView, 14);
        sViewsWithIds.put(R.id.etHomeSearch, 15);
        sViewsWithIds.put(R.id.ivHomeSearch, 16);
        sViewsWithIds.put(R.id.ivHomeCalculator, 17);
        sViewsWithIds.put(R.id.ivHomeDraw, 18);
        sViewsWithIds.put(R.id.ivHomeTranslate, 19);
        sViewsWithIds.put(R.id.ivHomePuzzle, 20);
        sViewsWithIds.put(R.id.container5, 21);
    }

    public HomeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }

    private HomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 21 (container5) is passed first as StkEvent5Container, and slot 15 is cast to
        // EditText. The five StkLinearLayout arguments are slots 2, 5, 8, 11 and 14.
        super(bindingComponent, root, 0
              , (stark.common.basic.view.container.StkEvent5Container) bindings[21]
              , (android.widget.EditText) bindings[15]
              , (android.widget.ImageView) bindings[17]
              , (android.widget.ImageView) bindings[18]
              , (android.widget.ImageView) bindings[20]
              , (android.widget.ImageView) bindings[16]
              , (android.widget.ImageView) bindings[1]
              , (android.widget.ImageView) bindings[3]
              , (android.widget.ImageView) bindings[6]
              , (android.widget.ImageView) bindings[9]
              , (android.widget.ImageView) bindings[12]
              , (android.widget.ImageView) bindings[19]
              , (stark.common.basic.view.container.StkLinearLayout) bindings[2]
              , (stark.common.basic.view.container.StkLinearLayout) bindings[5]
              , (stark.common.basic.view.container.StkLinearLayout) bindings[8]
              , (stark.common.basic.view.container.StkLinearLayout) bindings[11]
              , (stark.common.basic.view.container.StkLinearLayout) bindings[14]
              , (android.widget.TextView) bindings[4]
              , (android.widget.TextView) bindings[7]
              , (android.widget.TextView) bindings[10]
              , (android.widget.TextView) bindings[13]
        );
        ((stark.common.basic.view.container.StkNestedScrollView) bindings[0]).setTag(null);
        // Only slot 0 has its plain tag cleared, and setRootTag then attaches this binding to the
        // root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a rebind as pending, and requestRebind schedules the pass
            // that calls executeBindings.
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
        // No variable is stored; every id reports success.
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
        // The binding registers zero local fields, so no field change ever triggers a rebind.
        return false;
    }
}
