/*
 * Shows four scan-type buttons. Tapping one stores a kind from 1 to 4 and opens a bottom dialog
 * for choosing between camera and album. The chosen screen receives the kind through its static
 * field before it starts. The dialog is built once in initView, so it exists before any button can
 * be tapped. initData makes sure a myTemp folder exists under the app's internal files directory.
 */
package flc.ast.fragment;

import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import com.jkc.changfan.R;

import flc.ast.activity.CameraActivity;
import flc.ast.activity.SelPictureActivity;

import app.binding.ScanBindingBase;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.view.container.StkLinearLayout;

public class ScanFragment extends BaseNoModelFragment<ScanBindingBase> {
    private Dialog mySelModeDialog;

    /**
     * Stays 0 until a scan button is tapped. gotoSelMode overwrites it before each dialog is
     * shown.
     */
    private int kind = 0;

    @Override
    public void initData() {
        // Creates the folder if it is missing and leaves it as is if it already exists.
        FileUtils.createOrExistsDir(FileUtils.getFileByPath(PathUtils.getInternalAppFilesPath() + "/myTemp"));
    }

    private void gotoAlbumSel() {
        mySelModeDialog.dismiss();
        // The kind is handed over through this static field and assigned before startActivity. The
        // dialog is dismissed first so it is closed when the user comes back.
        SelPictureActivity.kind = kind;
        startActivity(SelPictureActivity.class);
    }

    private void gotoCamera() {
        mySelModeDialog.dismiss();
        CameraActivity.kind = kind;
        startActivity(CameraActivity.class);
    }

    /**
     * The kind is stored before the dialog opens, so whichever option is chosen afterwards passes
     * this value on.
     */
    private void gotoSelMode(int k) {
        kind = k;
        mySelModeDialog.show();
    }

    private void selModeDialog() {
        mySelModeDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_sel_mode, null);
        mySelModeDialog.setContentView(inflate);
        // Back presses and outside taps don't close the dialog. Only Cancel or choosing an option
        // does.
        mySelModeDialog.setCancelable(false);

        Window window = mySelModeDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Sets the width to 90% of the screen. For example, 1080 px gives 972. With bottom
        // gravity, y = 80 lifts the dialog 80 px off the bottom edge.
        attributes.width = (int) (metrics.widthPixels * 0.9);
        attributes.y = 80;
        window.setAttributes(attributes);

        StkLinearLayout llDialogSelModeShoot = inflate.findViewById(R.id.llDialogSelModeShoot);
        StkLinearLayout llDialogSelModeAlbum = inflate.findViewById(R.id.llDialogSelModeAlbum);
        TextView tvDialogSelModeCancel = inflate.findViewById(R.id.tvDialogSelModeCancel);

        // The dialog's views use this fragment as their click listener, so they reach
        // onClickCallback together with the page's own buttons.
        tvDialogSelModeCancel.setOnClickListener(this);
        llDialogSelModeShoot.setOnClickListener(this);
        llDialogSelModeAlbum.setOnClickListener(this);
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.event5Container);
        mDataBinding.ivScanWord.setOnClickListener(this);
        mDataBinding.ivScanIDCard.setOnClickListener(this);
        mDataBinding.ivScanPlant.setOnClickListener(this);
        mDataBinding.ivScanAnimal.setOnClickListener(this);

        selModeDialog();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvDialogSelModeCancel:
                mySelModeDialog.dismiss();
                break;
            case R.id.llDialogSelModeShoot:
                gotoCamera();
                break;
            case R.id.llDialogSelModeAlbum:
                gotoAlbumSel();
                break;
            case R.id.ivScanWord:
                gotoSelMode(1);
                break;
            case R.id.ivScanIDCard:
                gotoSelMode(2);
                break;
            case R.id.ivScanPlant:
                gotoSelMode(3);
                break;
            case R.id.ivScanAnimal:
                gotoSelMode(4);
                break;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_scan;
    }
}
