/*
 * Holds the views of a translation result layout, a container and four text views, as final fields
 * set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TranslateResultBinding extends ViewDataBinding {
  public final RelativeLayout rlEv1Container;

  public final TextView copyView;

  public final TextView tvRet;

  public final TextView translateView;

  public final TextView unfoldView;

  /**
   * Passes the first three arguments to ViewDataBinding and stores the container and the four text
   * views in parameter order.
   */
  public TranslateResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlEv1Container, TextView copyView, TextView tvRet, TextView translateView,
      TextView unfoldView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlEv1Container = rlEv1Container;
    this.copyView = copyView;
    this.tvRet = tvRet;
    this.translateView = translateView;
    this.unfoldView = unfoldView;
  }
}
