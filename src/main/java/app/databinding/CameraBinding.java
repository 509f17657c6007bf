/*
 * Holds the views of a camera screen layout for data binding: the camera preview, close, flash,
 * gallery thumbnail and shutter views, and a container. Each reference is fixed at construction,
 * and the concrete subclass supplies the views it finds in the inflated layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

import stark.common.basic.view.RoundImageView;

public abstract class CameraBinding extends ViewDataBinding {
  public final CameraView cameraView;

  public final ImageView ivClose;

  public final ImageView ivFlash;

  public final RoundImageView ivGallery;

  public final ImageView ivTakePic;

  public final RelativeLayout rlEv1Container;

  /**
   * Passes the binding component, root view and count of observed local fields to ViewDataBinding,
   * then keeps each view reference as given.
   */
  public CameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CameraView cameraView, ImageView ivClose, ImageView ivFlash, RoundImageView ivGallery,
      ImageView ivTakePic, RelativeLayout rlEv1Container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraView = cameraView;
    this.ivClose = ivClose;
    this.ivFlash = ivFlash;
    this.ivGallery = ivGallery;
    this.ivTakePic = ivTakePic;
    this.rlEv1Container = rlEv1Container;
  }
}
