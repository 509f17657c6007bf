/*
 * Holds typed references to a crop screen's views as public final fields that the constructor sets
 * once. A subclass finds the views and passes them in, and callers rely on each field being
 * non-null, as the annotations state.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valtaza.imgedit.view.CropImageView;
import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class CropBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container container;
    @NonNull
    public final CropImageView cropView;
    @NonNull
    public final ImageViewTouch imageTouchView;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final TextView startText;

    /**
     * The binding component, root and local field count go to ViewDataBinding before any field is
     * stored.
     */
    public CropBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkEvent1Container container
        , CropImageView cropView
        , ImageViewTouch imageTouchView
        , ImageView backImage
        , TextView startText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.cropView = cropView;
        this.imageTouchView = imageTouchView;
        this.backImage = backImage;
        this.startText = startText;
    }

}
