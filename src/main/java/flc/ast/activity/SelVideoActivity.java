/*
 * Shows a three-column grid of the device's videos, newest first, once the read permission is
 * granted. A tap stores one position in the adapter's selPos and replaces any earlier choice. The
 * start button hands the chosen path to VideoGifActivity through its static videoPath and leaves
 * this screen open, so back returns to the list.
 */
package flc.ast.activity;

import android.Manifest;
import android.database.Cursor;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jkc.changfan.R;

import java.util.ArrayList;
import java.util.List;

import adapters.SelVideoAdapter;
import app.binding.VideoSelectBinding;
import flc.ast.BaseAc;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Lists the device's videos; the picked one is opened in VideoGifActivity.
 */
public class SelVideoActivity extends BaseAc<VideoSelectBinding> {
    private SelVideoAdapter videoAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_sel_video;
    }

    @Override
    public void initView() {
        mDataBinding.backImage.setOnClickListener(v -> finish());
        mDataBinding.startText.setOnClickListener(this);
        mDataBinding.videoList.setLayoutManager(new GridLayoutManager(mContext, 3));
        videoAdapter = new SelVideoAdapter();
        mDataBinding.videoList.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        String permission = Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_VIDEO : Manifest.permission.READ_EXTERNAL_STORAGE;
        StkPermissionHelper.permission(permission).reqPermissionDesc(getString(R.string.get_video_permission))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        loadVideos();
                    }

                    @Override
                    public void onDenied(boolean deniedForever) {
                        // On denial the list stays empty and the no-data text keeps its layout
                        // state.
                        ToastUtils.showShort(R.string.no_permission);
                    }
                }).request();
    }

    private void loadVideos() {
        List<String> paths = new ArrayList<>();
        // Only the DATA path column is read; a null cursor leaves the list empty, which shows the
        // no-data text below.
        try (Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.Media.DATA}, null, null, MediaStore.Video.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                paths.add(cursor.getString(0));
            }
        }
        videoAdapter.setList(paths);
        mDataBinding.noDataText.setVisibility(paths.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Single choice: the new position overwrites the old, and the whole grid redraws so the
        // old mark clears.
        videoAdapter.selPos = position;
        videoAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClickCallback(View v) {
        // A negative selPos means nothing has been tapped yet.
        if (videoAdapter.selPos < 0) {
            ToastUtils.showShort(R.string.please_sel_video);
            return;
        }
        // The path travels in a static field, so it must be set before the start call.
        VideoGifActivity.videoPath = videoAdapter.getItem(videoAdapter.selPos);
        startActivity(VideoGifActivity.class);
    }
}
