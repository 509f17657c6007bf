/*
 * Gives typed access to a StkFrameLayout content area and four tabs named home, my, scan and tool,
 * each with a StkLinearLayout, an ImageView and a TextView. A subclass supplies all thirteen views
 * to the constructor, which stores them in final fields and leaves binding to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkFrameLayout;
import stark.common.basic.view.container.StkLinearLayout;

public abstract class MainTabBinding extends ViewDataBinding {
    @NonNull
    public final StkFrameLayout fragContent;
    @NonNull
    public final ImageView ivHome, ivMy, ivScan, ivTool;
    @NonNull
    public final StkLinearLayout llHome, llMy, llScan, llTool;
    @NonNull
    public final TextView tvHome, tvMy, tvScan, tvTool;

    /**
     * Parameters are grouped by view type, not by tab, so a caller must keep that order: all
     * images, then all layouts, then all texts.
     */
    public MainTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkFrameLayout fragContent, ImageView ivHome, ImageView ivMy, ImageView ivScan, ImageView ivTool
        , StkLinearLayout llHome, StkLinearLayout llMy, StkLinearLayout llScan, StkLinearLayout llTool
        , TextView tvHome, TextView tvMy, TextView tvScan, TextView tvTool
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragContent = fragContent;
        this.ivHome = ivHome;
        this.ivMy = ivMy;
        this.ivScan = ivScan;
        this.ivTool = ivTool;
        this.llHome = llHome;
        this.llMy = llMy;
        this.llScan = llScan;
        this.llTool = llTool;
        this.tvHome = tvHome;
        this.tvMy = tvMy;
        this.tvScan = tvScan;
        this.tvTool = tvTool;
    }
}
