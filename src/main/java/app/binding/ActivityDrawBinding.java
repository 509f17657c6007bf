/*
 * Abstract holder for the drawing screen's views. These are the toolbar images (back, brush,
 * eraser, undo, redo, pen colour, pen size, save), the two panels penColorPanel and penSizePanel,
 * the DrawingView inside canvasView, the colour list and the size seek bar. The constructor passes
 * the binding component, root and local field count to ViewDataBinding and stores each view, so a
 * subclass decides where the views come from.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.vilyever.drawingview.DrawingView;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of the drawing layout; parameters follow DrawBindingImpl's argument order.
 */
public abstract class ActivityDrawBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backView;
    @NonNull
    public final ImageView brushView;
    @NonNull
    public final ImageView eraserView;
    @NonNull
    public final ImageView undoView;
    @NonNull
    public final ImageView redoView;
    @NonNull
    public final ImageView penColorView;
    @NonNull
    public final ImageView penSizeView;
    @NonNull
    public final ImageView saveView;
    @NonNull
    public final StkLinearLayout penColorPanel;
    @NonNull
    public final StkLinearLayout penSizePanel;
    @NonNull
    public final DrawingView drawingView;
    @NonNull
    public final StkRelativeLayout canvasView;
    @NonNull
    public final StkRecycleView colorList;
    @NonNull
    public final SeekBar sizeSeekBar;

    /**
     * Fourteen views follow the three ViewDataBinding arguments. Eight are ImageViews and two are
     * StkLinearLayouts, so swapping two same-typed arguments still compiles and silently wires the
     * wrong view.
     */
    public ActivityDrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ImageView backView, ImageView brushView, ImageView eraserView,
                               ImageView undoView, ImageView redoView, ImageView penColorView,
                               ImageView penSizeView, ImageView saveView, StkLinearLayout penColorPanel,
                               StkLinearLayout penSizePanel, DrawingView drawingView,
                               StkRelativeLayout canvasView, StkRecycleView colorList, SeekBar sizeSeekBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backView = backView;
        this.brushView = brushView;
        this.eraserView = eraserView;
        this.undoView = undoView;
        this.redoView = redoView;
        this.penColorView = penColorView;
        this.penSizeView = penSizeView;
        this.saveView = saveView;
        this.penColorPanel = penColorPanel;
        this.penSizePanel = penSizePanel;
        this.drawingView = drawingView;
        this.canvasView = canvasView;
        this.colorList = colorList;
        this.sizeSeekBar = sizeSeekBar;
    }
}
