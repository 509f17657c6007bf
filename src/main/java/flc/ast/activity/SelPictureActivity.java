/*
 * Shows a four-column grid of the device's pictures once the read permission is granted, and
 * queries the media store off the UI thread through RxUtil. Taps build listSel, an ordered pick
 * list, and each bean's index is rewritten to match its place in that list. The static kind must
 * be set before this screen starts, because initView reads it for the adapter's count mode and the
 * start button reads it to route. The start button passes the picks to the next screen through
 * that screen's static fields and then closes this one.
 */
package flc.ast.activity;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jkc.changfan.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import adapters.AlbumAdapter;
import app.binding.ListPageBindingBase;
import flc.ast.BaseAc;
import flc.ast.bean.MyAlbumBean;
import io.reactivex.rxjava3.core.ObservableEmitter;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Lists the device's pictures. The start button hands the picked one on as kind says: 1-4 to
 * recognition, 5 to photo repair, 6 back to the caller as IMG_URI; kind 7 picks several, in order,
 * for the puzzle.
 */
public class SelPictureActivity extends BaseAc<ListPageBindingBase> {

    /**
     * Set by the caller before starting. It is shared by every instance and keeps its value after
     * this screen closes, so each launch must set it again.
     */
    public static int kind;
    private AlbumAdapter albumAdapter;
    /**
     * Picks in the order they were made; it holds at most one bean unless kind is 7.
     */
    private final List<MyAlbumBean> listSel = new ArrayList<>();

    @Override
    protected int onCreate() {
        return R.layout.activity_sel_picture;
    }

    @Override
    protected void initView() {
        mDataBinding.ivSelPictureBack.setOnClickListener(v -> finish());
        mDataBinding.tvSelPictureStart.setOnClickListener(this);
        mDataBinding.rvSelPictureList.setLayoutManager(new GridLayoutManager(mContext, 4));
        albumAdapter = new AlbumAdapter();
        // Count mode is on only for kind 7, the one kind that keeps several picks.
        albumAdapter.countMode = kind == 7;
        mDataBinding.rvSelPictureList.setAdapter(albumAdapter);
        albumAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void initData() {
        String permission = Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        StkPermissionHelper.permission(permission).reqPermissionDesc(getString(R.string.get_picture_permission))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        loadPictures();
                    }

                    @Override
                    public void onDenied(boolean deniedForever) {
                        // On denial the grid stays empty and the no-data text keeps its layout
                        // state.
                        ToastUtils.showShort(R.string.no_permission);
                    }
                }).request();
    }

    private void loadPictures() {
        RxUtil.create(this, new RxUtil.Callback<List<MyAlbumBean>>() {
            @Override
            public void doBackground(ObservableEmitter<List<MyAlbumBean>> emitter) {
                List<MyAlbumBean> list = new ArrayList<>();
                // Reads only the file path column, newest first. A null cursor gives an empty
                // list, and try-with-resources closes a non-null cursor.
                try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
                    while (cursor != null && cursor.moveToNext()) {
                        list.add(new MyAlbumBean(cursor.getString(0)));
                    }
                }
                emitter.onNext(list);
            }

            @Override
            public void accept(List<MyAlbumBean> list) {
                albumAdapter.setList(list);
                // An empty result shows the no-data text.
                mDataBinding.tvSelPictureNoData.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    protected void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        MyAlbumBean bean = albumAdapter.getItem(position);
        // A picked bean is unpicked. Otherwise single-pick kinds clear earlier picks first, so
        // only one stays.
        if (bean.selected) {
            listSel.remove(bean);
        } else {
            if (kind != 7) {
                // Old beans lose their flag as well as their list entry, so the flags and listSel
                // stay in step.
                for (MyAlbumBean old : listSel) old.selected = false;
                listSel.clear();
            }
            listSel.add(bean);
        }
        bean.selected = !bean.selected;
        // Renumbers after every change, so indexes stay 0-based with no gaps: picking A, B, C
        // gives 0, 1, 2, and unpicking B then leaves A at 0 and C at 1.
        for (int i = 0; i < listSel.size(); i++) listSel.get(i).index = i;
        // The whole grid redraws because any number of beans may have changed flag or index.
        albumAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onClickCallback(View v) {
        if (listSel.isEmpty()) {
            ToastUtils.showShort(R.string.please_sel_picture);
            return;
        }
        // Single-pick kinds use the only pick; kind 7 copies all the paths below instead.
        String path = listSel.get(0).getPath();
        String uri = Uri.fromFile(new File(path)).toString();
        if (kind == 5) {
            PhotoFixActivity.imgUri = uri;
            startActivity(PhotoFixActivity.class);
        } else if (kind == 6) {
            // Returns the URI under IMG_URI to a caller that started this screen for a result; the
            // finish below delivers it.
            setResult(RESULT_OK, new Intent().putExtra("IMG_URI", uri));
        } else if (kind == 7) {
            // A fresh list every time, filled in pick order, so the puzzle receives the pieces as
            // they were numbered.
            PuzzleActivity.listPath = new ArrayList<>();
            for (MyAlbumBean bean : listSel) PuzzleActivity.listPath.add(bean.getPath());
            startActivity(PuzzleActivity.class);
        } else {
            IdentifyResultActivity.kind = kind;
            IdentifyResultActivity.imgPath = path;
            IdentifyResultActivity.imgUri = uri;
            startActivity(IdentifyResultActivity.class);
        }
        // Closes the picker in every case, so back from the next screen does not return here.
        finish();
    }
}
