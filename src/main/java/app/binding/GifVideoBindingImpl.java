/*
 * Maps the GIF-from-video screen's views into the fields of GifVideoBinding. Fourteen ids take
 * slots 1 to 14 and the root takes slot 0 of a 15-entry array. Each slot is cast and passed to the
 * superclass constructor. With no expressions bound, the binding cycle only sets and clears the
 * dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jkc.changfan.R;

public class GifVideoBindingImpl extends GifVideoBinding {

    /**
     * Three frame labels use slots 5 to 7, the seek bar slot 8, and six number labels slots 9 to
     * 14. A view added to the layout with an id needs an entry here and a larger slot count.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivVideoGifBack, 1);
        sViewsWithIds.put(R.id.ivVideoGifSave, 2);
        sViewsWithIds.put(R.id.videoView, 3);
        sViewsWithIds.put(R.id.ivVideoPlay, 4);
        sViewsWithIds.put(R.id.tvGifFrame1, 5);
        sViewsWithIds.put(R.id.tvGifFrame2, 6);
        sViewsWithIds.put(R.id.tvGifFrame3, 7);
        sViewsWithIds.put(R.id.sbGifSpeed, 8);
        sViewsWithIds.put(R.id.tvGifNum1, 9);
        sViewsWithIds.put(R.id.tvGifNum2, 10);
        sViewsWithIds.put(R.id.tvGifNum3, 11);
        sViewsWithIds.put(R.id.tvGifNum4, 12);
        sViewsWithIds.put(R.id.tvGifNum5, 13);
        sViewsWithIds.put(R.id.tvGifNum6, 14);
    }

    public GifVideoBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private GifVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is image views, then the seek bar, then the text views, with slot 3 cast to
        // flc.ast.utils.MyFullScreen passed last. Slot 8 goes in as the SeekBar, so a layout that
        // changes that view's type fails at this cast.
        super(bindingComponent, root, 0
              , (android.widget.ImageView) bindings[1]
              , (android.widget.ImageView) bindings[2]
              , (android.widget.ImageView) bindings[4]
              , (android.widget.SeekBar) bindings[8]
              , (android.widget.TextView) bindings[5]
              , (android.widget.TextView) bindings[6]
              , (android.widget.TextView) bindings[7]
              , (android.widget.TextView) bindings[9]
              , (android.widget.TextView) bindings[10]
              , (android.widget.TextView) bindings[11]
              , (android.widget.TextView) bindings[12]
              , (android.widget.TextView) bindings[13]
              , (android.widget.TextView) bindings[14]
              , (flc.ast.utils.MyFullScreen) bindings[3]
        );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // invalidateAll runs after the fields are set, so the pass it requests sees a fully built
        // binding.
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
        // With nothing to evaluate, a pass only resets the flag to 0, and hasPendingBindings stays
        // false until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
