/*
 * Declares two image views and four text views for a layout shared as a pair of entries.
 * ViewDataBinding gets the binding component, root and local field count, and the views are stored
 * in the final fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivFirst;
    @NonNull
    public final ImageView ivSecond;
    @NonNull
    public final TextView tvFirst;
    @NonNull
    public final TextView tvFourth;
    @NonNull
    public final TextView tvSecond;
    @NonNull
    public final TextView tvThird;

    /**
     * The text views come in alphabetical order: tvFirst, tvFourth, tvSecond, tvThird. A caller
     * passing them in numeric order would put the fourth view into tvSecond.
     */
    public TextPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ImageView ivFirst, ImageView ivSecond, TextView tvFirst, TextView tvFourth, TextView tvSecond, TextView tvThird) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFirst = ivFirst;
        this.ivSecond = ivSecond;
        this.tvFirst = tvFirst;
        this.tvFourth = tvFourth;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
    }
}
