/*
 * Holds typed references to a back image and two StkRecycleView lists of one layout. A subclass
 * finds these views in the inflated tree and passes them to the constructor, which stores each one
 * once in a final field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class LanguageBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView ivSelLanguageBack;
    @NonNull
    public final StkRecycleView rvLanguage1;
    @NonNull
    public final StkRecycleView rvLanguage2;

    /**
     * _localFieldCount is passed straight up to ViewDataBinding; LanguageBindingImpl passes 0, so
     * no observable fields are tracked.
     */
    public LanguageBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                               ImageView ivSelLanguageBack, StkRecycleView rvLanguage1, StkRecycleView rvLanguage2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelLanguageBack = ivSelLanguageBack;
        this.rvLanguage1 = rvLanguage1;
        this.rvLanguage2 = rvLanguage2;
    }
}
