/*
 * Shows and flips the shared analytics-off flag held in ChannelUtil; each tap inverts it, saves it
 * and redraws the switch.
 */
package flc.ast.activity;

import android.view.View;

import com.jkc.changfan.R;

import app.binding.SettingsBinding;

import channel.ChannelUtil;

import flc.ast.BaseAc;

import stark.common.basic.utils.SPUtil;

/**
 * Settings: the switch turns event reporting on and off; the choice is kept in the preferences
 * and read back when the app starts.
 */
public class SettingsActivity extends BaseAc<SettingsBinding> {
    /**
     * Public so the startup code reads the flag back under the same preference name.
     */
    public static final String KEY_ANALYTICS_DISABLED = "ANALYTICS_DISABLED";

    @Override
    public int onCreate() {
        return R.layout.activity_settings;
    }

    @Override
    public void initView() {
        mDataBinding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.switchImage.setOnClickListener(this);
    }

    @Override
    public void initData() {
        showSwitch();
    }

    @Override
    public void onClickCallback(View v) {
        // The static flag is what running code sees; saving right after keeps the stored copy
        // equal to it.
        ChannelUtil.analyticsDisabled = !ChannelUtil.analyticsDisabled;
        SPUtil.putBoolean(mContext, KEY_ANALYTICS_DISABLED, ChannelUtil.analyticsDisabled);
        showSwitch();
    }

    private void showSwitch() {
        // The off icon shows while reporting is disabled, the on icon while it is enabled.
        mDataBinding.switchImage.setImageResource(ChannelUtil.analyticsDisabled ? R.drawable.home_switch_off : R.drawable.home_switch_on);
    }
}
