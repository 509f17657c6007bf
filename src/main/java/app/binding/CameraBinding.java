/*
 * Holds the camera screen's views as final typed fields. A subclass casts each view and passes it
 * to the constructor, which gives the binding component, root and local field count to
 * ViewDataBinding and then stores each view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

public abstract class CameraBinding extends ViewDataBinding {

    @NonNull
    public final CameraView cameraView;
    @NonNull
    public final ImageView ivCameraBack;
    @NonNull
    public final ImageView ivCameraFlash;
    @NonNull
    public final ImageView ivCameraStart;
    @NonNull
    public final TextView tvCameraAlbum;
    @NonNull
    public final TextView tvCameraReversal;

    /**
     * Parameters follow field declaration order. CameraBindingImpl passes slot 3 as cameraView and
     * slot 1 as ivCameraBack, so swapping two views of the same type here would compile but bind
     * the wrong view.
     */
    public CameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            CameraView cameraView, ImageView ivCameraBack, ImageView ivCameraFlash, ImageView ivCameraStart, TextView tvCameraAlbum, TextView tvCameraReversal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraView = cameraView;
        this.ivCameraBack = ivCameraBack;
        this.ivCameraFlash = ivCameraFlash;
        this.ivCameraStart = ivCameraStart;
        this.tvCameraAlbum = tvCameraAlbum;
        this.tvCameraReversal = tvCameraReversal;
    }
}
