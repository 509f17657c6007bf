package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class NameEditListBinding extends ViewDataBinding {
    @NonNull
    public final EditText nameEdit;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView saveImage;
    @NonNull
    public final StkRecycleView colorList;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView actionText;

    public NameEditListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText nameEdit
        , ImageView backImage
        , ImageView saveImage
        , StkRecycleView colorList
        , TextView titleText
        , TextView actionText
    ) {
        // Fields are assigned in parameter order, so callers must pass the views in this exact
        // order.
        super(_bindingComponent, _root, _localFieldCount);
        this.nameEdit = nameEdit;
        this.backImage = backImage;
        this.saveImage = saveImage;
        this.colorList = colorList;
        this.titleText = titleText;
        this.actionText = actionText;
    }

}
