/*
 * Plays the video named by the static videoPath, lets the user pick a GIF frame rate and a
 * playback speed, and converts the video to a GIF through GifConverterHolder.converter. When the
 * player is prepared it records the video size, which saveVideo reads later. The frame buttons and
 * the speed seek bar only write the frame and speed fields, and the save button reads them.
 * Conversion progress updates a dialog. On success the file is copied to public image storage and
 * isSave is set, which blocks another save until initData runs again.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.ToastUtils;
import com.jkc.changfan.R;

import flc.ast.BaseAc;

import io.reactivex.rxjava3.core.ObservableEmitter;

import app.binding.GifVideoBinding;

import videoapi.GifConvertCallback;

import videocore.GifConverterHolder;


import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

public class VideoGifActivity extends BaseAc<GifVideoBinding> {
    /**
     * Must be set before this activity starts. If it is empty, initData returns early and neither
     * the player nor the speed bar gets set up.
     */
    public static String videoPath = "";
    /**
     * Defaults to 10, the same value tvGifFrame2 sets. The frame buttons change it to 5, 10 or 15.
     */
    private int frame = 10;
    /**
     * Defaults to 1.0, the same value seek position 2 gives.
     */
    private float speed = 1.0f;
    /**
     * Turns true only after the GIF has been copied out. The save button checks it, and initData
     * resets it.
     */
    private boolean isSave = false;
    /**
     * Filled in by onPrepared. Both stay 0 until the player has prepared.
     */
    private int videoWidth, videoHeight;

    /**
     * Starts a conversion with the current size, frame and speed. onError only dismisses the
     * dialog and shows a toast, so isSave stays false and the user can tap save again.
     */
    private void saveVideo() {
        // Halve the output size for large videos
        int width = videoWidth, height = videoHeight;
        if (width * height > 518400) {
            // The video's own size is kept, so each save, a retry too, halves it only once. For
            // example, 1920x1080 (2073600) becomes 960x540, and 960x540 is exactly 518400, so it
            // is left as is. Integer division drops odd remainders, so 1081 becomes 540. If
            // onPrepared has not fired yet, both are 0 and pass through unchanged.
            width /= 2;
            height /= 2;
        }
        GifConverterHolder.converter.convert(videoPath, width, height, frame, speed, new GifConvertCallback() {
            @Override
            public void onSuccess(String path) {
                // The copy runs off the main thread. The empty string is emitted only so that
                // accept runs afterwards, which dismisses the dialog, shows a toast and marks the
                // GIF as saved.
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        FileP2pUtil.copyPrivateImgToPublic(mContext, path);
                        emitter.onNext("");
                    }

                    @Override
                    public void accept(String s) {
                        dismissDialog();
                        ToastUtils.showShort(R.string.save_suc);
                        isSave = true;
                    }
                });
            }

            @Override
            public void onError(String msg) {
                dismissDialog();
                ToastUtils.showShort(R.string.conv_def);
            }

            @Override
            public void onProgress(int progress) {
                // Called repeatedly with new text. For example, progress 40 shows the conversion
                // label followed by "40%".
                showDialog(getString(R.string.conv_gif_ing) + progress + "%");
            }
        });
    }

    /**
     * Resets all three frame buttons to the unselected look, so that only the one tapped
     * afterwards is highlighted.
     */
    private void clearFrameViews() {
        mDataBinding.tvGifFrame1.setBackgroundResource(R.drawable.shape_gif_off);
        mDataBinding.tvGifFrame2.setBackgroundResource(R.drawable.shape_gif_off);
        mDataBinding.tvGifFrame3.setBackgroundResource(R.drawable.shape_gif_off);
        mDataBinding.tvGifFrame1.setTextColor(Color.parseColor("#050C46"));
        mDataBinding.tvGifFrame2.setTextColor(Color.parseColor("#050C46"));
        mDataBinding.tvGifFrame3.setTextColor(Color.parseColor("#050C46"));
    }

    /**
     * Dims all six speed labels to the same color at low alpha before the selected one is set to
     * full color.
     */
    private void clearSpeedViews() {
        mDataBinding.tvSpeed1.setTextColor(Color.parseColor("#30050C46"));
        mDataBinding.tvSpeed2.setTextColor(Color.parseColor("#30050C46"));
        mDataBinding.tvSpeed3.setTextColor(Color.parseColor("#30050C46"));
        mDataBinding.tvSpeed4.setTextColor(Color.parseColor("#30050C46"));
        mDataBinding.tvSpeed5.setTextColor(Color.parseColor("#30050C46"));
        mDataBinding.tvSpeed6.setTextColor(Color.parseColor("#30050C46"));
    }

    /**
     * The prepared listener is registered before setVideoPath so the video size is captured.
     * icon_zt is shown while playing and icon_bf while paused or finished.
     */
    private void setPlayer() {
        mDataBinding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                videoWidth = mp.getVideoWidth();
                videoHeight = mp.getVideoHeight();
            }
        });
        mDataBinding.videoView.setVideoPath(videoPath);
        // Moves to 1 ms so the first frame is shown. The completion listener does the same so the
        // next tap on play starts from the beginning again.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mDataBinding.ivVideoPlay.setImageResource(R.drawable.icon_bf);
                mp.seekTo(1);
            }
        });
        mDataBinding.ivVideoPlay.setImageResource(R.drawable.icon_zt);
        mDataBinding.videoView.start();
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // These clicks are routed through this activity into onClickCallback.
        mDataBinding.ivVideoGifSave.setOnClickListener(this);
        mDataBinding.ivVideoPlay.setOnClickListener(this);
        mDataBinding.tvGifFrame1.setOnClickListener(this);
        mDataBinding.tvGifFrame2.setOnClickListener(this);
        mDataBinding.tvGifFrame3.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(videoPath)) return;
        // Clears the saved flag so the video set for this session can be converted.
        isSave = false;
        setPlayer();

        mDataBinding.sbSpeed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Positions 0 to 5 map to speeds 0.3, 0.5, 1, 1.2, 1.5 and 2, and the label at the
                // same position is highlighted. For example, position 4 lights tvSpeed5 and sets
                // 1.5. Any other value changes nothing.
                switch (progress) {
                    case 0:
                        clearSpeedViews();
                        mDataBinding.tvSpeed1.setTextColor(Color.parseColor("#050C46"));
                        speed = 0.3f;
                        break;
                    case 1:
                        clearSpeedViews();
                        mDataBinding.tvSpeed2.setTextColor(Color.parseColor("#050C46"));
                        speed = 0.5f;
                        break;
                    case 2:
                        clearSpeedViews();
                        mDataBinding.tvSpeed3.setTextColor(Color.parseColor("#050C46"));
                        speed = 1f;
                        break;
                    case 3:
                        clearSpeedViews();
                        mDataBinding.tvSpeed4.setTextColor(Color.parseColor("#050C46"));
                        speed = 1.2f;
                        break;
                    case 4:
                        clearSpeedViews();
                        mDataBinding.tvSpeed5.setTextColor(Color.parseColor("#050C46"));
                        speed = 1.5f;
                        break;
                    case 5:
                        clearSpeedViews();
                        mDataBinding.tvSpeed6.setTextColor(Color.parseColor("#050C46"));
                        speed = 2f;
                        break;
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_gif;
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivVideoGifSave:
                // Once a GIF has been saved, another tap only shows a toast and starts no second
                // conversion.
                if (isSave) {
                    ToastUtils.showShort(R.string.gif_save_to_album);
                    return;
                }
                saveVideo();
                break;
            case R.id.ivVideoPlay:
                // Toggles playback and swaps the icon so it matches the new state.
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivVideoPlay.setImageResource(R.drawable.icon_bf);
                    mDataBinding.videoView.pause();
                } else {
                    mDataBinding.ivVideoPlay.setImageResource(R.drawable.icon_zt);
                    mDataBinding.videoView.start();
                }
                break;
            case R.id.tvGifFrame1:
                clearFrameViews();
                mDataBinding.tvGifFrame1.setBackgroundResource(R.drawable.shape_gif_on);
                mDataBinding.tvGifFrame1.setTextColor(Color.parseColor("#FFFFFF"));
                frame = 5;
                break;
            case R.id.tvGifFrame2:
                clearFrameViews();
                mDataBinding.tvGifFrame2.setBackgroundResource(R.drawable.shape_gif_on);
                mDataBinding.tvGifFrame2.setTextColor(Color.parseColor("#FFFFFF"));
                frame = 10;
                break;
            case R.id.tvGifFrame3:
                clearFrameViews();
                mDataBinding.tvGifFrame3.setBackgroundResource(R.drawable.shape_gif_on);
                mDataBinding.tvGifFrame3.setTextColor(Color.parseColor("#FFFFFF"));
                frame = 15;
                break;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pausing when the activity stops also resets the icon, so the play button is correct on
        // return.
        mDataBinding.ivVideoPlay.setImageResource(R.drawable.icon_bf);
        mDataBinding.videoView.pause();
    }
}
