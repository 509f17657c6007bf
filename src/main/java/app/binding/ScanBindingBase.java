/*
 * Holds the scan screen's four choice images (animal, ID card, plant, word) and a
 * StkEvent5Container. A subclass that has found them in the view tree hands them in once.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent5Container;

public abstract class ScanBindingBase extends ViewDataBinding {
    @NonNull
    public final StkEvent5Container event5Container;
    @NonNull
    public final ImageView ivScanAnimal;
    @NonNull
    public final ImageView ivScanIDCard;
    @NonNull
    public final ImageView ivScanPlant;
    @NonNull
    public final ImageView ivScanWord;

    /**
     * The container comes first and the images follow in alphabetical order, so ScanBindingImpl
     * passes slots 5, 4, 2, 3 and 1.
     */
    public ScanBindingBase(Object _bindingComponent, View _root, int _localFieldCount, StkEvent5Container event5Container,
                           ImageView ivScanAnimal, ImageView ivScanIDCard, ImageView ivScanPlant, ImageView ivScanWord) {
        super(_bindingComponent, _root, _localFieldCount);
        this.event5Container = event5Container;
        this.ivScanAnimal = ivScanAnimal;
        this.ivScanIDCard = ivScanIDCard;
        this.ivScanPlant = ivScanPlant;
        this.ivScanWord = ivScanWord;
    }
}
