/*
 * Holds a list item's language-name text and an ivSelected image, both passed once to the
 * constructor by a subclass that has found them; nothing here changes either view.
 */
package app.binding.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSelLanguageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSelected;
    @NonNull
    public final TextView tvLanguageName;

    public ItemSelLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageView ivSelected, TextView tvLanguageName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelected = ivSelected;
        this.tvLanguageName = tvLanguageName;
    }
}
