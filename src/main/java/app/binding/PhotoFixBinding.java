/*
 * Holds the photo-fix screen's views: a StkEvent1Container, four image views and a text view. The
 * constructor forwards the binding component, root and local field count to ViewDataBinding and
 * then stores each view in its final field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class PhotoFixBinding extends ViewDataBinding {

    @NonNull
    public final StkEvent1Container container;
    @NonNull
    public final ImageView ivPhotoFixBack;
    @NonNull
    public final ImageView ivPhotoFixContrast;
    @NonNull
    public final ImageView ivPhotoFixImg;
    @NonNull
    public final ImageView ivPhotoFixSave;
    @NonNull
    public final TextView tvPhotoFixReSelImg;

    /**
     * The four ImageView parameters share a type, so only their order keeps ivPhotoFixBack,
     * ivPhotoFixContrast, ivPhotoFixImg and ivPhotoFixSave apart.
     */
    public PhotoFixBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              StkEvent1Container container, ImageView ivPhotoFixBack, ImageView ivPhotoFixContrast, ImageView ivPhotoFixImg, ImageView ivPhotoFixSave, TextView tvPhotoFixReSelImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivPhotoFixBack = ivPhotoFixBack;
        this.ivPhotoFixContrast = ivPhotoFixContrast;
        this.ivPhotoFixImg = ivPhotoFixImg;
        this.ivPhotoFixSave = ivPhotoFixSave;
        this.tvPhotoFixReSelImg = tvPhotoFixReSelImg;
    }
}
