/*
 * Carries the six views of the wheel screen as public final fields, assigned once in the
 * constructor. TurntableBindingImpl finds the views by id and passes them in this order, and
 * screens reach them through the fields.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the decision wheel views: the wheel, its start button and the landed item.
 */
public abstract class TurntableBinding extends ViewDataBinding {
    @NonNull
    public final stark.common.basic.view.container.StkEvent1Container container;
    @NonNull
    public final android.widget.ImageView ivTurntableBack;
    @NonNull
    public final android.widget.ImageView ivTurntableSettings;
    @NonNull
    public final com.valtaza.customview.turntable.StkTurnTableContainer turntableView;
    /**
     * Filled from the view with id tvTurntableResult, not an id named tvResult.
     */
    @NonNull
    public final android.widget.TextView tvResult;
    @NonNull
    public final android.widget.TextView tvTurntableStart;

    public TurntableBinding(Object _bindingComponent, View _root, int _localFieldCount
        , stark.common.basic.view.container.StkEvent1Container container
        , android.widget.ImageView ivTurntableBack
        , android.widget.ImageView ivTurntableSettings
        , com.valtaza.customview.turntable.StkTurnTableContainer turntableView
        , android.widget.TextView tvResult
        , android.widget.TextView tvTurntableStart
    ) {
        // _localFieldCount is the number of observable fields the binding watches; the Impl passes
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivTurntableBack = ivTurntableBack;
        this.ivTurntableSettings = ivTurntableSettings;
        this.turntableView = turntableView;
        this.tvResult = tvResult;
        this.tvTurntableStart = tvTurntableStart;
    }
}
