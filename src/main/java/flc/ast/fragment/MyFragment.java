/*
 * A one-row tab whose whole root view is the button that opens SettingsActivity.
 */
package flc.ast.fragment;

import android.view.View;

import com.jkc.changfan.R;

import app.binding.linear.LinearRootBinding;

import flc.ast.activity.SettingsActivity;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * The "My" tab: one row that opens the settings.
 */
public class MyFragment extends BaseNoModelFragment<LinearRootBinding> {

    @Override
    protected int onCreate() {
        return R.layout.fragment_my;
    }

    @Override
    protected void initView() {
        // The listener sits on the root layout, so a tap anywhere in the tab opens the settings.
        mDataBinding.rootLayout.setOnClickListener(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onClickCallback(View v) {
        startActivity(SettingsActivity.class);
    }
}
