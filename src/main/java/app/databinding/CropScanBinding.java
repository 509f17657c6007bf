package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;

import stark.common.basic.view.CropScanImgView;

/**
 * Holds the views of an image crop screen: a crop view, a confirm button, an image view, a
 * container and a title bar. Each reference is stored once in the constructor and never
 * reassigned.
 */
public abstract class CropScanBinding extends ViewDataBinding {
  public final CropScanImgView cropView;

  public final ImageView ivConfirm;

  public final ImageView ivImg;

  public final RelativeLayout rlEv1Container;

  public final TitleBar titleBar;

  /**
   * Hands the first three arguments to ViewDataBinding and stores the five views in the order they
   * are declared.
   */
  public CropScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CropScanImgView cropView, ImageView ivConfirm, ImageView ivImg,
      RelativeLayout rlEv1Container, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cropView = cropView;
    this.ivConfirm = ivConfirm;
    this.ivImg = ivImg;
    this.rlEv1Container = rlEv1Container;
    this.titleBar = titleBar;
  }
}
