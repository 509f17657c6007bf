/*
 * Finds ten ruler-screen views by id, including the camera preview and the AngleView, and passes
 * them to RulerBindingBase. Unlike the other layouts here, its root is a StkRelativeLayout. The
 * layout binds no variables, so the only state is mDirtyFlags. The constructor's invalidateAll
 * sets it to 1 and asks for a rebind, and executeBindings sets it back to 0 without touching a
 * view. hasPendingBindings stays true from construction until then.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.jkc.changfan.R;

public class RulerBindingImpl extends RulerBindingBase {

    /**
     * Ids take slots 1 to 10 in the order listed, and slot 0 holds the root, so mapBindings is
     * asked for 11 slots.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cameraView, 1);
        sViewsWithIds.put(R.id.ivRulerBack, 2);
        sViewsWithIds.put(R.id.tvRulerTitle, 3);
        sViewsWithIds.put(R.id.rulerLayout, 4);
        sViewsWithIds.put(R.id.angleLayout, 5);
        sViewsWithIds.put(R.id.angleView, 6);
        sViewsWithIds.put(R.id.tvRulerDegree, 7);
        sViewsWithIds.put(R.id.tvRulerAngles, 8);
        sViewsWithIds.put(R.id.btnRulerCalibrate, 9);
        sViewsWithIds.put(R.id.tvRulerGetPermission, 10);
    }

    public RulerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private RulerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base's parameter order, so the slot numbers jump. angleLayout from
        // slot 5 comes first, and cameraView from slot 1 comes fourth.
        super(bindingComponent, root, 0
                , (stark.common.basic.view.container.StkRelativeLayout) bindings[5]
                , (flc.ast.view.AngleView) bindings[6]
                , (android.widget.Button) bindings[9]
                , (com.otaliastudios.cameraview.CameraView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (stark.common.basic.view.container.StkRelativeLayout) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[3]
                );
        ((stark.common.basic.view.container.StkRelativeLayout) bindings[0]).setTag(null);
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
