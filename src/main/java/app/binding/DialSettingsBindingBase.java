/*
 * Abstract view holder for the dial template list screen. Its constructor forwards the
 * ViewDataBinding arguments and stores addText, backView, eventContainer and listView in final
 * fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the dial template list and its add button.
 */
public abstract class DialSettingsBindingBase extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView addText;
    @NonNull
    public final android.widget.ImageView backView;
    @NonNull
    public final stark.common.basic.view.container.StkEvent1Container eventContainer;
    @NonNull
    public final stark.common.basic.view.container.StkRecycleView listView;

    /**
     * DialSettingsBindingImpl passes bindings[1] to bindings[4] in this order, so reordering these
     * parameters requires changing its casts as well.
     */
    public DialSettingsBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView addText
        , android.widget.ImageView backView
        , stark.common.basic.view.container.StkEvent1Container eventContainer
        , stark.common.basic.view.container.StkRecycleView listView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addText = addText;
        this.backView = backView;
        this.eventContainer = eventContainer;
        this.listView = listView;
    }
}
