package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class NameEditPanelBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent5Container container;
    @NonNull
    public final EditText nameEdit;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView saveImage;
    @NonNull
    public final StkRecycleView styleList;
    @NonNull
    public final TextView startText;

    public NameEditPanelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkEvent5Container container
        , EditText nameEdit
        , ImageView backImage
        , ImageView saveImage
        , StkRecycleView styleList
        , TextView startText
    ) {
        // Arguments are stored in parameter order, so a caller that swaps two views of the same
        // type gets no compile error.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.nameEdit = nameEdit;
        this.backImage = backImage;
        this.saveImage = saveImage;
        this.styleList = styleList;
        this.startText = startText;
    }

}
