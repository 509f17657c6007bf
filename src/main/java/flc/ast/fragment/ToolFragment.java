/*
 * Maps five tool icons to their screens in one click handler. Only the picture picker needs state
 * set first, through its static kind; the other screens start with nothing passed.
 */
package flc.ast.fragment;

import android.view.View;

import com.jkc.changfan.R;
import com.valtaza.calculator.ci.CiCalActivity;

import app.binding.HomeContainerBinding;

import flc.ast.activity.SelPictureActivity;
import flc.ast.activity.SelVideoActivity;
import flc.ast.activity.SignatureActivity;
import flc.ast.activity.TurntableActivity;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

/**
 * The tool tab: the tools the home page does not reach.
 */
public class ToolFragment extends BaseNoModelFragment<HomeContainerBinding> {

    @Override
    protected int onCreate() {
        return R.layout.fragment_tool;
    }

    @Override
    protected void initView() {
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.container5);
        mDataBinding.ivTool1.setOnClickListener(this);
        mDataBinding.ivTool2.setOnClickListener(this);
        mDataBinding.ivTool3.setOnClickListener(this);
        mDataBinding.ivTool4.setOnClickListener(this);
        mDataBinding.ivTool5.setOnClickListener(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivTool1:
                // Photo repair starts from the picture picker.
                SelPictureActivity.kind = 5;
                startActivity(SelPictureActivity.class);
                break;
            case R.id.ivTool2:
                // The video picker needs no kind; it always leads to VideoGifActivity.
                startActivity(SelVideoActivity.class);
                break;
            case R.id.ivTool3:
                startActivity(SignatureActivity.class);
                break;
            case R.id.ivTool4:
                startActivity(TurntableActivity.class);
                break;
            case R.id.ivTool5:
                // A calculator screen from an imported library, started with no extras.
                startActivity(CiCalActivity.class);
                break;
        }
    }
}
