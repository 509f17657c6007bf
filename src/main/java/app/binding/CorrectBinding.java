package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CorrectBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCorrectBubble;
    @NonNull
    public final TextView tvCorrectBack;
    @NonNull
    public final TextView tvCorrectPitch;
    @NonNull
    public final TextView tvCorrectRoll;

    public CorrectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivCorrectBubble, TextView tvCorrectBack, TextView tvCorrectPitch, TextView tvCorrectRoll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCorrectBubble = ivCorrectBubble;
        this.tvCorrectBack = tvCorrectBack;
        this.tvCorrectPitch = tvCorrectPitch;
        this.tvCorrectRoll = tvCorrectRoll;
    }
}
