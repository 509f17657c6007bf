/*
 * Keeps final references to a back image, a picture list, a no-data text and a start text. A
 * subclass finds them in the view tree and sets them once through the constructor; the class adds
 * no binding logic beyond ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of the picture picker layout.
 */
public abstract class ListPageBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView ivSelPictureBack;
    @NonNull
    public final StkRecycleView rvSelPictureList;
    @NonNull
    public final TextView tvSelPictureNoData;
    @NonNull
    public final TextView tvSelPictureStart;

    /**
     * Arguments are stored in the order given. Both trailing parameters are TextViews, so a
     * swapped pair still compiles but fills the no-data and start fields the wrong way round.
     */
    public ListPageBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                               ImageView ivSelPictureBack, StkRecycleView rvSelPictureList,
                               TextView tvSelPictureNoData, TextView tvSelPictureStart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelPictureBack = ivSelPictureBack;
        this.rvSelPictureList = rvSelPictureList;
        this.tvSelPictureNoData = tvSelPictureNoData;
        this.tvSelPictureStart = tvSelPictureStart;
    }
}
