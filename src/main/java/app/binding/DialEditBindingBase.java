/*
 * Abstract view holder whose constructor passes the three ViewDataBinding arguments up and keeps
 * addText, backView, listView, nameEdit and saveView in final fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the dial template editor: the name, the item rows and the add and save buttons.
 */
public abstract class DialEditBindingBase extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView addText;
    @NonNull
    public final android.widget.ImageView backView;
    @NonNull
    public final stark.common.basic.view.container.StkRecycleView listView;
    @NonNull
    public final android.widget.EditText nameEdit;
    @NonNull
    public final android.widget.ImageView saveView;

    /**
     * Parameters arrive in alphabetical field order, and DialEditBindingImpl supplies them as
     * bindings[1] to bindings[5]. backView and saveView are both ImageViews, so swapping them
     * compiles.
     */
    public DialEditBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView addText
        , android.widget.ImageView backView
        , stark.common.basic.view.container.StkRecycleView listView
        , android.widget.EditText nameEdit
        , android.widget.ImageView saveView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addText = addText;
        this.backView = backView;
        this.listView = listView;
        this.nameEdit = nameEdit;
        this.saveView = saveView;
    }
}
