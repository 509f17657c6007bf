/*
 * Holds the single language-name TextView of a list item, stored once by the constructor after a
 * subclass finds it; ItemGeneralLanguageBindingImpl fills it from slot 1.
 */
package app.binding.item;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGeneralLanguageBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvLanguageName;

    public ItemGeneralLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvLanguageName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLanguageName = tvLanguageName;
    }
}
