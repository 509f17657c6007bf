/*
 * Connects the calculator screen's view tree to typed view fields. A static table gives each R.id
 * key a slot, and mapBindings fills a 24-entry array from the root. The private constructor then
 * hands the slots to the superclass in that class's parameter order. No data is bound, so the
 * binding cycle only moves a dirty flag: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jkc.changfan.R;

public class CalculatorBindingImpl extends CalculatorBinding {

    /**
     * Slot 0 is kept for the root, so the 23 ids use slots 1 to 23 and the array needs 24 entries.
     * A new view needs the next free slot and a larger count in the public constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings is true before the first pass. Any
     * nonzero value means a rebind is due.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCalBack, 1);
        sViewsWithIds.put(R.id.tvCalRecord, 2);
        sViewsWithIds.put(R.id.tvCalInput, 3);
        sViewsWithIds.put(R.id.tvCalResult, 4);
        sViewsWithIds.put(R.id.ivCalClear, 5);
        sViewsWithIds.put(R.id.ivCalDelete, 6);
        sViewsWithIds.put(R.id.ivCalCopy, 7);
        sViewsWithIds.put(R.id.ivCalChu, 8);
        sViewsWithIds.put(R.id.ivCal7, 9);
        sViewsWithIds.put(R.id.ivCal8, 10);
        sViewsWithIds.put(R.id.ivCal9, 11);
        sViewsWithIds.put(R.id.ivCalChen, 12);
        sViewsWithIds.put(R.id.ivCal4, 13);
        sViewsWithIds.put(R.id.ivCal5, 14);
        sViewsWithIds.put(R.id.ivCal6, 15);
        sViewsWithIds.put(R.id.ivCalJian, 16);
        sViewsWithIds.put(R.id.ivCal1, 17);
        sViewsWithIds.put(R.id.ivCal2, 18);
        sViewsWithIds.put(R.id.ivCal3, 19);
        sViewsWithIds.put(R.id.ivCalJia, 20);
        sViewsWithIds.put(R.id.ivCal0, 21);
        sViewsWithIds.put(R.id.ivCalDot, 22);
        sViewsWithIds.put(R.id.ivCalDeng, 23);
    }

    public CalculatorBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Java needs the superclass call first, so the slot array is built inside this delegating
        // call and passed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }

    private CalculatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. Slot 21 (ivCal0) goes
        // first, and slot 3 (tvCalInput) is the first TextView. A cast throws ClassCastException
        // if the view in its slot has another type.
        super(bindingComponent, root, 0
              , (android.widget.ImageView) bindings[21]
              , (android.widget.ImageView) bindings[17]
              , (android.widget.ImageView) bindings[18]
              , (android.widget.ImageView) bindings[19]
              , (android.widget.ImageView) bindings[13]
              , (android.widget.ImageView) bindings[14]
              , (android.widget.ImageView) bindings[15]
              , (android.widget.ImageView) bindings[9]
              , (android.widget.ImageView) bindings[10]
              , (android.widget.ImageView) bindings[11]
              , (android.widget.ImageView) bindings[1]
              , (android.widget.ImageView) bindings[12]
              , (android.widget.ImageView) bindings[8]
              , (android.widget.ImageView) bindings[5]
              , (android.widget.ImageView) bindings[7]
              , (android.widget.ImageView) bindings[6]
              , (android.widget.ImageView) bindings[23]
              , (android.widget.ImageView) bindings[22]
              , (android.widget.ImageView) bindings[20]
              , (android.widget.ImageView) bindings[16]
              , (android.widget.TextView) bindings[3]
              , (android.widget.TextView) bindings[2]
              , (android.widget.TextView) bindings[4]
        );
        ((stark.common.basic.view.container.StkNestedScrollView) bindings[0]).setTag(null);
        // The root tag is cleared and setRootTag attaches this binding to the root view.
        // invalidateAll comes last so the first rebind runs only after every field is set.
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
        return false;
    }
}
