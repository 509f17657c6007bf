/*
 * Holds the magnifier screen's camera view, back button and seek bar. ViewDataBinding receives the
 * binding component, root and local field count, then each view is stored.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

public abstract class MagnifierBinding extends ViewDataBinding {

    @NonNull
    public final CameraView cameraView;
    @NonNull
    public final ImageView ivMagnifierBack;
    @NonNull
    public final SeekBar sbMagnifier;

    /**
     * Parameter order here decides which slot each field gets.
     */
    public MagnifierBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               CameraView cameraView, ImageView ivMagnifierBack, SeekBar sbMagnifier) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraView = cameraView;
        this.ivMagnifierBack = ivMagnifierBack;
        this.sbMagnifier = sbMagnifier;
    }
}
