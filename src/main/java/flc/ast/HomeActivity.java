/*
 * Builds the four pages once, wires the four tab layouts to the shared click callback and opens
 * the first page. A click is matched to its tab's index. That index marks the tab as selected and
 * swaps the same-index page into the content frame with a fragment transaction. On start it also
 * reads the saved analytics setting into a static flag.
 */
package flc.ast;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.jkc.changfan.R;

import app.binding.MainTabBinding;

import channel.ChannelUtil;

import flc.ast.activity.SettingsActivity;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.MyFragment;
import flc.ast.fragment.ScanFragment;
import flc.ast.fragment.ToolFragment;

import stark.common.basic.utils.SPUtil;

/**
 * The launcher: four tabs below a frame that shows the selected tab's page.
 */
public class HomeActivity extends BaseAc<MainTabBinding> {
    /**
     * Index i is the page for tabs[i]. Each page is created once with the activity and reused on
     * every switch.
     */
    private final Fragment[] fragments = {new HomeFragment(), new ToolFragment(), new ScanFragment(), new MyFragment()};
    private View[] tabs;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        tabs = new View[]{mDataBinding.llHome, mDataBinding.llTool, mDataBinding.llScan, mDataBinding.llMy};
        for (View tab : tabs) tab.setOnClickListener(this);
        showTab(0);
    }

    @Override
    public void initData() {
        // Defaults to false when the setting has never been saved.
        ChannelUtil.analyticsDisabled = SPUtil.getBoolean(mContext, SettingsActivity.KEY_ANALYTICS_DISABLED, false);
    }

    @Override
    public void onClickCallback(View v) {
        for (int i = 0; i < tabs.length; i++) {
            // Tabs are matched by identity, so only the four tab views switch pages.
            if (tabs[i] == v) showTab(i);
        }
    }

    private void showTab(int index) {
        // Selecting a tab's layout selects its image and text too, which then show the marked state.
        for (int i = 0; i < tabs.length; i++) tabs[i].setSelected(i == index);
        getSupportFragmentManager().beginTransaction().replace(R.id.fragContent, fragments[index]).commit();
    }
}
