/*
 * Displays one finished height measurement that HeightMeasureActivity leaves in the static ret
 * field. The two angles are shown in degrees and the distance and height in metres; both the back
 * arrow and the replay button just finish this screen.
 */
package flc.ast.activity;

import android.view.View;

import com.jkc.changfan.R;
import com.valtaza.camera.kit.height.AltimeterRet;

import app.binding.ActivityHmResultBinding;

import flc.ast.BaseAc;

public class HmResultActivity extends BaseAc<ActivityHmResultBinding> {

    /**
     * This class never clears the field, so opening the screen again without a new measurement
     * shows the previous values.
     */
    public static AltimeterRet ret;

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.tvHmResultRePlay.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // With no result the labels keep their layout text.
        if (ret == null) return;
        mDataBinding.tvTopAngle.setText(String.format("%.2f", ret.angleToTop) + "°");
        mDataBinding.tvBottomAngle.setText(String.format("%.2f", ret.angleToBottom) + "°");
        // Values are divided by 100 before the "m" suffix, so 250 shows as "2.50m"; String.format
        // uses the default locale, which may print a comma as the decimal separator.
        mDataBinding.tvDistance.setText(String.format("%.2f", ret.destDistance / 100f) + "m");
        mDataBinding.tvHeight.setText(String.format("%.2f", ret.destHeight / 100f) + "m");
    }

    @Override
    public int onCreate() {
        return R.layout.activity_hm_result;
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tvHmResultRePlay) {
            finish();
        }
    }

}
