package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jkc.changfan.R;

import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityHomeSettingsBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container5, 1);
        sViewsWithIds.put(R.id.ivHomeSettingsBack, 2);
        sViewsWithIds.put(R.id.rvHomeSettingsTop, 3);
        sViewsWithIds.put(R.id.rvHomeSettingsBottom, 4);
    }

    public final StkEvent5Container container;
    public final ImageView ivBack;
    public final StkRecycleView rvTop;
    public final StkRecycleView rvBottom;
    public long mDirtyFlags = -1;

    public ActivityHomeSettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityHomeSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        container = (StkEvent5Container) bindings[1];
        ivBack = (ImageView) bindings[2];
        rvTop = (StkRecycleView) bindings[3];
        rvBottom = (StkRecycleView) bindings[4];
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
