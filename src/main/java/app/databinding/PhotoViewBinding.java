/*
 * Holds the views of an image preview screen, a zoomable PhotoView and a title bar, as final
 * references for data binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.hjq.bar.TitleBar;

public abstract class PhotoViewBinding extends ViewDataBinding {
  public final PhotoView photoView;

  public final TitleBar titleBar;

  /**
   * Keeps only photoView and titleBar after passing the base arguments to ViewDataBinding.
   */
  public PhotoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer, PhotoView photoView, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
    this.titleBar = titleBar;
  }
}
