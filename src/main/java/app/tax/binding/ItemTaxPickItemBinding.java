/*
 * Holds a pick-list row's two TextViews, letterView and nameView, set once by the constructor from
 * the views that ItemTaxPickItemBindingImpl finds by id.
 */
package app.tax.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemTaxPickItemBinding extends ViewDataBinding {
    public final TextView letterView;
    public final TextView nameView;

    public ItemTaxPickItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView letterView, TextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.letterView = letterView;
        this.nameView = nameView;
    }
}
