/*
 * Stores fourteen views of the signature editor in final fields so screen code can reach them
 * directly. They are a StkEvent1Container, a name EditText, a CircleRelativeLayout colour view,
 * five images, two StkLinearLayout rows, two StkRecycleView lists and two texts. A subclass finds
 * the views and calls the constructor once; the class itself binds no data.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.CircleRelativeLayout;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the signature views: the name, the colour and style pickers with their lists, and the
 * result image.
 */
public abstract class SignatureBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container container;
    @NonNull
    public final CircleRelativeLayout colorView;
    @NonNull
    public final EditText etSignatureName;
    @NonNull
    public final ImageView ivSignatureBack;
    @NonNull
    public final ImageView ivColorArrow;
    @NonNull
    public final ImageView ivSignatureImg;
    @NonNull
    public final ImageView ivSignatureSave;
    @NonNull
    public final ImageView ivStyleArrow;
    @NonNull
    public final StkLinearLayout llSignatureColorSel;
    @NonNull
    public final StkLinearLayout llWordStyleSel;
    @NonNull
    public final StkRecycleView rvColor;
    @NonNull
    public final StkRecycleView rvWordStyle;
    @NonNull
    public final TextView tvSignatureStart;
    @NonNull
    public final TextView tvWordStyle;

    /**
     * Parameter order must match exactly. Five ImageView arguments in a row (back, colour arrow,
     * result, save, style arrow) and pairs of StkLinearLayout, StkRecycleView and TextView mean a
     * swap still compiles but assigns the wrong fields.
     */
    public SignatureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkEvent1Container container, CircleRelativeLayout colorView, EditText etSignatureName
        , ImageView ivSignatureBack, ImageView ivColorArrow, ImageView ivSignatureImg
        , ImageView ivSignatureSave, ImageView ivStyleArrow
        , StkLinearLayout llSignatureColorSel, StkLinearLayout llWordStyleSel
        , StkRecycleView rvColor, StkRecycleView rvWordStyle
        , TextView tvSignatureStart, TextView tvWordStyle
    ) {
        // Each field is assigned exactly once, right after the base records the component, root
        // and field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.colorView = colorView;
        this.etSignatureName = etSignatureName;
        this.ivSignatureBack = ivSignatureBack;
        this.ivColorArrow = ivColorArrow;
        this.ivSignatureImg = ivSignatureImg;
        this.ivSignatureSave = ivSignatureSave;
        this.ivStyleArrow = ivStyleArrow;
        this.llSignatureColorSel = llSignatureColorSel;
        this.llWordStyleSel = llWordStyleSel;
        this.rvColor = rvColor;
        this.rvWordStyle = rvWordStyle;
        this.tvSignatureStart = tvSignatureStart;
        this.tvWordStyle = tvWordStyle;
    }
}
