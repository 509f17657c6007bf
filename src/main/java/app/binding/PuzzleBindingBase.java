/*
 * Keeps final references to the puzzle screen's back and save images and a
 * SubsamplingScaleImageView for the picture. A subclass finds these views and passes them in once.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

/**
 * Views of the puzzle layout.
 */
public abstract class PuzzleBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView ivPuzzleBack;
    @NonNull
    public final SubsamplingScaleImageView ivPuzzleImg;
    @NonNull
    public final ImageView ivPuzzleSave;

    /**
     * Parameter order is back, picture, save; PuzzleBindingImpl passes slots 1, 3 and 2 to match
     * it.
     */
    public PuzzleBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                             ImageView ivPuzzleBack, SubsamplingScaleImageView ivPuzzleImg, ImageView ivPuzzleSave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPuzzleBack = ivPuzzleBack;
        this.ivPuzzleImg = ivPuzzleImg;
        this.ivPuzzleSave = ivPuzzleSave;
    }
}
