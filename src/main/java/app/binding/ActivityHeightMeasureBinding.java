/*
 * Abstract holder for the height measuring screen: a CameraView preview, the ivHmBack, ivHmComp
 * and ivHmTip images, and the tvHmStep, tvHmTitle1 and tvHmTitle2 texts. Its constructor forwards
 * the ViewDataBinding arguments and keeps each view in a final field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

/**
 * Views of the height measuring layout (Impl: CameraIntroBindingImpl).
 */
public abstract class ActivityHeightMeasureBinding extends ViewDataBinding {
    @NonNull
    public final CameraView cameraView;
    @NonNull
    public final ImageView ivHmBack;
    @NonNull
    public final ImageView ivHmComp;
    @NonNull
    public final ImageView ivHmTip;
    @NonNull
    public final TextView tvHmStep;
    @NonNull
    public final TextView tvHmTitle1;
    @NonNull
    public final TextView tvHmTitle2;

    /**
     * Views come in a fixed order: the camera, three images, then three texts. Same-typed
     * neighbours are told apart only by the caller's argument order.
     */
    public ActivityHeightMeasureBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CameraView cameraView, ImageView ivHmBack, ImageView ivHmComp, ImageView ivHmTip,
            TextView tvHmStep, TextView tvHmTitle1, TextView tvHmTitle2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraView = cameraView;
        this.ivHmBack = ivHmBack;
        this.ivHmComp = ivHmComp;
        this.ivHmTip = ivHmTip;
        this.tvHmStep = tvHmStep;
        this.tvHmTitle1 = tvHmTitle1;
        this.tvHmTitle2 = tvHmTitle2;
    }
}
