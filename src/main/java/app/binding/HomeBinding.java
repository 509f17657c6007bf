/*
 * Abstract view holder for the home fragment, storing twenty-one views. These are container5, the
 * search field etHomeSearch, ten images including ivHomeCalculator, ivHomeDraw, ivHomePuzzle,
 * ivHomeSearch, ivHomeSettings and ivHomeTranslate, and four numbered tool slots. Each tool slot
 * is built from an StkLinearLayout, an ImageView and a TextView with the same suffix, and
 * llSearchView is a fifth layout. The constructor forwards the ViewDataBinding arguments and
 * assigns each view to its final field.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkLinearLayout;

public abstract class HomeBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent5Container container5;
    @NonNull
    public final EditText etHomeSearch;
    /**
     * Images are declared in alphabetical order, which is also the order the constructor takes
     * them.
     */
    @NonNull
    public final ImageView ivHomeCalculator, ivHomeDraw, ivHomePuzzle, ivHomeSearch, ivHomeSettings,
            ivHomeTool1, ivHomeTool2, ivHomeTool3, ivHomeTool4, ivHomeTranslate;
    /**
     * llHomeTool1 to llHomeTool4 share their numeric suffix with ivHomeTool and tvHomeTool fields;
     * llSearchView is the one layout outside that numbering.
     */
    @NonNull
    public final StkLinearLayout llHomeTool1, llHomeTool2, llHomeTool3, llHomeTool4, llSearchView;
    @NonNull
    public final TextView tvHomeTool1, tvHomeTool2, tvHomeTool3, tvHomeTool4;

    /**
     * Views come grouped by type, each group alphabetical. With ten ImageViews and four TextViews
     * adjacent, only the caller's order keeps, for example, ivHomeTool2 from receiving another
     * image.
     */
    public HomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkEvent5Container container5, EditText etHomeSearch
        , ImageView ivHomeCalculator, ImageView ivHomeDraw, ImageView ivHomePuzzle, ImageView ivHomeSearch
        , ImageView ivHomeSettings, ImageView ivHomeTool1, ImageView ivHomeTool2, ImageView ivHomeTool3
        , ImageView ivHomeTool4, ImageView ivHomeTranslate
        , StkLinearLayout llHomeTool1, StkLinearLayout llHomeTool2, StkLinearLayout llHomeTool3
        , StkLinearLayout llHomeTool4, StkLinearLayout llSearchView
        , TextView tvHomeTool1, TextView tvHomeTool2, TextView tvHomeTool3, TextView tvHomeTool4
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container5 = container5;
        this.etHomeSearch = etHomeSearch;
        this.ivHomeCalculator = ivHomeCalculator;
        this.ivHomeDraw = ivHomeDraw;
        this.ivHomePuzzle = ivHomePuzzle;
        this.ivHomeSearch = ivHomeSearch;
        this.ivHomeSettings = ivHomeSettings;
        this.ivHomeTool1 = ivHomeTool1;
        this.ivHomeTool2 = ivHomeTool2;
        this.ivHomeTool3 = ivHomeTool3;
        this.ivHomeTool4 = ivHomeTool4;
        this.ivHomeTranslate = ivHomeTranslate;
        this.llHomeTool1 = llHomeTool1;
        this.llHomeTool2 = llHomeTool2;
        this.llHomeTool3 = llHomeTool3;
        this.llHomeTool4 = llHomeTool4;
        this.llSearchView = llSearchView;
        this.tvHomeTool1 = tvHomeTool1;
        this.tvHomeTool2 = tvHomeTool2;
        this.tvHomeTool3 = tvHomeTool3;
        this.tvHomeTool4 = tvHomeTool4;
    }
}
