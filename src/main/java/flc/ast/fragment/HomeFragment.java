/*
 * Builds four tool slots from a JSON list of tools kept in preferences under TOOL_RECORD. The
 * slots are rebuilt on every resume, so edits made in HomeSettingsActivity show on return. The
 * slot views, icons and names are held in parallel arrays indexed 0-3, in the same order as
 * listTop. Every click resolves to a tool name and goes through HomeSearchActivity.gotoTool;
 * search first passes its text through a static field.
 */
package flc.ast.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.jkc.changfan.R;

import app.binding.HomeBinding;

import flc.ast.activity.HomeSearchActivity;
import flc.ast.activity.HomeSettingsActivity;
import flc.ast.bean.MyToolBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

/**
 * The home page: the top tools chosen in HomeSettingsActivity, the tool search and four fixed
 * shortcuts. Tools open through HomeSearchActivity.gotoTool.
 */
public class HomeFragment extends BaseNoModelFragment<HomeBinding> {
    /**
     * Parallel to TOOL_ICONS by index. Both must keep the same length, since the default list
     * pairs them one to one.
     */
    private static final int[] TOOL_NAMES = {R.string.tool_name1, R.string.tool_name2, R.string.tool_name3,
            R.string.tool_name4, R.string.tool_name5, R.string.tool_name6, R.string.tool_name7, R.string.tool_name8,
            R.string.tool_name9, R.string.tool_name10, R.string.tool_name11};
    private static final int[] TOOL_ICONS = {R.drawable.icon_fdj, R.drawable.icon_znz, R.drawable.icon_ljq,
            R.drawable.icon_cjy, R.drawable.icon_sdt, R.drawable.icon_kdc, R.drawable.icon_spy, R.drawable.icon_jsq,
            R.drawable.icon_htb, R.drawable.icon_fy, R.drawable.icon_pt};

    /**
     * The tools marked isTop, in saved order; slot i shows and opens entry i.
     */
    private final List<MyToolBean> listTop = new ArrayList<>();
    private View[] toolViews;
    /**
     * A List rather than an array, so a clicked icon's slot can be found with indexOf.
     */
    private List<ImageView> toolIcons;
    private TextView[] toolNames;

    @Override
    protected int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView() {
        HomeBinding b = mDataBinding;
        EventStatProxy.getInstance().statEvent5(mActivity, b.container5);
        toolViews = new View[]{b.llHomeTool1, b.llHomeTool2, b.llHomeTool3, b.llHomeTool4};
        toolIcons = Arrays.asList(b.ivHomeTool1, b.ivHomeTool2, b.ivHomeTool3, b.ivHomeTool4);
        toolNames = new TextView[]{b.tvHomeTool1, b.tvHomeTool2, b.tvHomeTool3, b.tvHomeTool4};
        // Clicks go to the icons, not the slot views, so the default branch can map the clicked
        // view back to a slot.
        for (View v : toolIcons) v.setOnClickListener(this);
        for (View v : new View[]{b.ivHomeSearch, b.ivHomeSettings, b.ivHomeCalculator, b.ivHomeDraw,
                b.ivHomeTranslate, b.ivHomePuzzle}) {
            v.setOnClickListener(this);
        }
    }

    /**
     * Left empty: the slots are filled in onResume, so they refresh on every return.
     */
    @Override
    protected void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        showTopTools();
    }

    private void showTopTools() {
        String str = SPUtil.getString(mContext, "TOOL_RECORD", "");
        // On first run it saves all tools with the first four marked as top, so the record exists
        // from then on.
        if (TextUtils.isEmpty(str)) {
            List<MyToolBean> list = new ArrayList<>();
            for (int i = 0; i < TOOL_NAMES.length; i++) {
                // Names are saved as the text of the current language, and that text is what
                // gotoTool later receives.
                list.add(new MyToolBean(getString(TOOL_NAMES[i]), TOOL_ICONS[i], i < 4));
            }
            str = GsonUtils.toJson(list);
            SPUtil.putString(mContext, "TOOL_RECORD", str);
        }
        List<MyToolBean> list = GsonUtils.fromJson(str, new TypeToken<List<MyToolBean>>() {
        }.getType());
        listTop.clear();
        for (MyToolBean toolBean : list) {
            if (toolBean.isTop) listTop.add(toolBean);
        }
        for (int i = 0; i < toolViews.length; i++) {
            // Top tools beyond four are not shown. With fewer than four, spare slots turn
            // INVISIBLE, which keeps their space and takes no clicks.
            toolViews[i].setVisibility(i < listTop.size() ? View.VISIBLE : View.INVISIBLE);
            if (i < listTop.size()) {
                toolIcons.get(i).setImageResource(listTop.get(i).icon);
                toolNames[i].setText(listTop.get(i).getName());
            }
        }
    }

    @Override
    protected void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivHomeSearch:
                HomeSearchActivity.searchText = mDataBinding.etHomeSearch.getText().toString();
                startActivity(HomeSearchActivity.class);
                break;
            case R.id.ivHomeSettings:
                startActivity(HomeSettingsActivity.class);
                break;
            case R.id.ivHomeCalculator:
                // The four fixed shortcuts name tools 8-11, the last four entries of TOOL_NAMES.
                HomeSearchActivity.gotoTool(mContext, getString(R.string.tool_name8));
                break;
            case R.id.ivHomeDraw:
                HomeSearchActivity.gotoTool(mContext, getString(R.string.tool_name9));
                break;
            case R.id.ivHomeTranslate:
                HomeSearchActivity.gotoTool(mContext, getString(R.string.tool_name10));
                break;
            case R.id.ivHomePuzzle:
                HomeSearchActivity.gotoTool(mContext, getString(R.string.tool_name11));
                break;
            default:
                // Any other click comes from a slot icon: the third icon gives indexOf 2 and opens
                // the third tool in listTop.
                HomeSearchActivity.gotoTool(mContext, listTop.get(toolIcons.indexOf(v)).getName());
        }
    }
}
