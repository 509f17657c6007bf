package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CompassBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCompassDial;
    @NonNull
    public final TextView tvCompassBack;
    @NonNull
    public final TextView tvCompassDegree;
    @NonNull
    public final TextView tvCompassDirection;

    public CompassBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivCompassDial, TextView tvCompassBack, TextView tvCompassDegree, TextView tvCompassDirection) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCompassDial = ivCompassDial;
        this.tvCompassBack = tvCompassBack;
        this.tvCompassDegree = tvCompassDegree;
        this.tvCompassDirection = tvCompassDirection;
    }
}
