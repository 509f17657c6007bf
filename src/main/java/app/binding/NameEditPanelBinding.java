/*
 * Keeps six view references as public final fields: an StkEvent5Container, an EditText, two
 * ImageViews, an StkRecycleView and a TextView. The constructor sets them once from views a
 * subclass looks up, and each is annotated non-null.
 */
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
    public final EditText etHomeSearchText;
    @NonNull
    public final ImageView ivHomeSearchBack;
    @NonNull
    public final ImageView ivHomeSearchStart;
    @NonNull
    public final StkRecycleView rvHomeSearch;
    @NonNull
    public final TextView tvHomeSearchNoData;

    /**
     * Delegates the component, root and local field count to ViewDataBinding, then stores each
     * view in the field of the same name; nothing else is checked.
     */
    public NameEditPanelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkEvent5Container container
        , EditText etHomeSearchText
        , ImageView ivHomeSearchBack
        , ImageView ivHomeSearchStart
        , StkRecycleView rvHomeSearch
        , TextView tvHomeSearchNoData
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.etHomeSearchText = etHomeSearchText;
        this.ivHomeSearchBack = ivHomeSearchBack;
        this.ivHomeSearchStart = ivHomeSearchStart;
        this.rvHomeSearch = rvHomeSearch;
        this.tvHomeSearchNoData = tvHomeSearchNoData;
    }

}
