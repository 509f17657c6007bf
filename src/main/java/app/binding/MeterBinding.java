package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jkc.changfan.R;

/**
 * Binding of the sensor screens (compass, spirit level): a back text, the moving image and two
 * value texts.
 */
public class MeterBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvMeterBack, 1);
        sViewsWithIds.put(R.id.ivMeterImage, 2);
        sViewsWithIds.put(R.id.tvMeterValue, 3);
        sViewsWithIds.put(R.id.tvMeterLabel, 4);
    }

    public final TextView backText;
    public final ImageView image;
    public final TextView valueText;
    public final TextView labelText;
    public long mDirtyFlags = -1;

    public MeterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private MeterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        backText = (TextView) bindings[1];
        image = (ImageView) bindings[2];
        valueText = (TextView) bindings[3];
        labelText = (TextView) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
