/*
 * Abstract view holder for the video-to-GIF screen. The constructor forwards the three
 * ViewDataBinding arguments and stores fourteen views: back, save and play images, the speed bar,
 * nine label texts and the player. All are final fields that the screen uses to attach listeners
 * and content.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import flc.ast.utils.MyFullScreen;

/**
 * Holds the video-to-GIF views: frame choices tvGifFrame1..3, speed labels tvSpeed1..6 over
 * sbSpeed, and the player.
 */
public abstract class GifVideoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivVideoGifSave;
    @NonNull
    public final ImageView ivVideoPlay;
    @NonNull
    public final SeekBar sbSpeed;
    @NonNull
    public final TextView tvGifFrame1;
    @NonNull
    public final TextView tvGifFrame2;
    @NonNull
    public final TextView tvGifFrame3;
    @NonNull
    public final TextView tvSpeed1;
    @NonNull
    public final TextView tvSpeed2;
    @NonNull
    public final TextView tvSpeed3;
    @NonNull
    public final TextView tvSpeed4;
    @NonNull
    public final TextView tvSpeed5;
    @NonNull
    public final TextView tvSpeed6;
    /**
     * The player is typed MyFullScreen from flc.ast.utils rather than a framework video view, so
     * the layout's view must be that class.
     */
    @NonNull
    public final MyFullScreen videoView;

    /**
     * Nine TextView parameters come in a row, the three frame labels and then the six speed
     * labels. Because they share a type, a misordered call compiles and swaps labels.
     */
    public GifVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack, ImageView ivVideoGifSave, ImageView ivVideoPlay, SeekBar sbSpeed
        , TextView tvGifFrame1, TextView tvGifFrame2, TextView tvGifFrame3
        , TextView tvSpeed1, TextView tvSpeed2, TextView tvSpeed3
        , TextView tvSpeed4, TextView tvSpeed5, TextView tvSpeed6
        , MyFullScreen videoView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivVideoGifSave = ivVideoGifSave;
        this.ivVideoPlay = ivVideoPlay;
        this.sbSpeed = sbSpeed;
        this.tvGifFrame1 = tvGifFrame1;
        this.tvGifFrame2 = tvGifFrame2;
        this.tvGifFrame3 = tvGifFrame3;
        this.tvSpeed1 = tvSpeed1;
        this.tvSpeed2 = tvSpeed2;
        this.tvSpeed3 = tvSpeed3;
        this.tvSpeed4 = tvSpeed4;
        this.tvSpeed5 = tvSpeed5;
        this.tvSpeed6 = tvSpeed6;
        this.videoView = videoView;
    }
}
