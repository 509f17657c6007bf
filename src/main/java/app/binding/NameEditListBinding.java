/*
 * Holds six view references, an EditText, two ImageViews, an StkRecycleView and two TextViews, as
 * public final fields assigned once by the constructor. A subclass finds the views and supplies
 * them, and the fields are annotated non-null.
 */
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
    public final EditText etTranslateContent;
    @NonNull
    public final ImageView ivTranslateBack;
    @NonNull
    public final ImageView ivTranslateCopy;
    @NonNull
    public final StkRecycleView rvTranslateLanguage;
    @NonNull
    public final TextView tvTranslateResult;
    @NonNull
    public final TextView tvTranslateSelOther;

    /**
     * ViewDataBinding is initialized with the component, root and local field count first, since
     * Java requires the super call before the fields are set.
     */
    public NameEditListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etTranslateContent
        , ImageView ivTranslateBack
        , ImageView ivTranslateCopy
        , StkRecycleView rvTranslateLanguage
        , TextView tvTranslateResult
        , TextView tvTranslateSelOther
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etTranslateContent = etTranslateContent;
        this.ivTranslateBack = ivTranslateBack;
        this.ivTranslateCopy = ivTranslateCopy;
        this.rvTranslateLanguage = rvTranslateLanguage;
        this.tvTranslateResult = tvTranslateResult;
        this.tvTranslateSelOther = tvTranslateSelOther;
    }

}
