/*
 * Base layout for single-fragment pages: the subclass supplies the title and the fragment, and
 * initView wires the back button and places the fragment.
 */
package com.valtaza.calculator;

import androidx.fragment.app.Fragment;

import com.jkc.changfan.R;

import databinding.ActivityTitleFragmentBinding;

import stark.common.basic.base.BaseNoModelActivity;

/**
 * A title bar with a back button above the fragment the subclass gives.
 */
public abstract class BaseTitleFragmentActivity extends BaseNoModelActivity<ActivityTitleFragmentBinding> {

    public abstract Fragment getFragment();

    public abstract String getTitleText();

    @Override
    public int onCreate() {
        return R.layout.activity_title_fragment;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.tvTitle.setText(getTitleText());
        // commitNow attaches the fragment before initView returns, and replace swaps out any
        // fragment already in flContainer.
        getSupportFragmentManager().beginTransaction().replace(R.id.flContainer, getFragment()).commitNow();
    }

    @Override
    public void initData() {
    }
}
