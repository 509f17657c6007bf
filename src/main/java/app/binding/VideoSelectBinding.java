/*
 * Holds four view references, an ImageView, an StkRecycleView and two TextViews, as public final
 * fields the constructor sets once. A subclass looks the views up and passes them in.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class VideoSelectBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final StkRecycleView videoList;
    @NonNull
    public final TextView noDataText;
    @NonNull
    public final TextView startText;

    /**
     * ViewDataBinding is set up with the component, root and field count before the views are
     * stored.
     */
    public VideoSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backImage
        , StkRecycleView videoList
        , TextView noDataText
        , TextView startText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.videoList = videoList;
        this.noDataText = noDataText;
        this.startText = startText;
    }

}
