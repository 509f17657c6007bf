/*
 * Lets the user find a tool by typing part of its name. initData builds a fixed catalogue of
 * eleven tools from localized names, pre-fills the input from the static searchText and runs the
 * search at once. Matches fill the list adapter; an empty query only shows a toast, and no match
 * hides the list and shows a no-data label. Tapping a result calls the static gotoTool, which maps
 * a tool name back to its activity by comparing it with the same string resources. For some
 * targets it sets static mode fields before starting the screen.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.jkc.changfan.R;

import adapters.SearchAdapter;

import app.binding.NameEditPanelBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.bean.MyToolBean;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;

public class HomeSearchActivity extends BaseAc<NameEditPanelBinding> {

    /**
     * Static so a caller can set the query before starting this screen; it is read only in
     * initData, and later edits in the box are not written back to it.
     */
    public static String searchText = "";

    private SearchAdapter searchAdapter;
    /**
     * list holds the full catalogue, filled once in initData; listShow holds the current matches
     * and is reused by every search.
     */
    private List<MyToolBean> list = new ArrayList<>();
    private List<MyToolBean> listShow = new ArrayList<>();

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.container);
        mDataBinding.ivHomeSearchBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivHomeSearchStart.setOnClickListener(this);
        mDataBinding.rvHomeSearch.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        searchAdapter = new SearchAdapter();
        mDataBinding.rvHomeSearch.setAdapter(searchAdapter);
        searchAdapter.setOnItemClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_home_search;
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View v, int position) {
        // position indexes the adapter's current data, which is the result of the last search that
        // found matches.
        MyToolBean myToolBean = searchAdapter.getItem(position);
        String name = myToolBean.getName();
        gotoTool(this, name);
    }

    /**
     * Dispatch compares against the same localized strings used in initData, so both must stay in
     * sync. An empty name or unknown name opens nothing. The home page opens its tools here too.
     */
    public static void gotoTool(Context context, String name) {
        if (TextUtils.isEmpty(name)) return;
        // This stays null for names that match no tool resource, which then return before any
        // Intent is built.
        Class clazz = null;
        if (name.equals(context.getString(R.string.tool_name1))) {
            clazz = MagnifierActivity.class;
        } else if (name.equals(context.getString(R.string.tool_name2))) {
            clazz = CompassActivity.class;
        } else if (name.equals(context.getString(R.string.tool_name3))) {
            // tool_name3 and tool_name6 both open RulerActivity, and the static isRuler flag, set
            // just before launch, tells them apart (false for the third tool, true for the sixth).
            RulerActivity.isRuler = false;
            clazz = RulerActivity.class;
        } else if (name.equals(context.getString(R.string.tool_name4))) {
            clazz = HeightMeasureActivity.class;
        } else if (name.equals(context.getString(R.string.tool_name5))) {
            clazz = FlashLightActivity.class;
        } else if (name.equals(context.getString(R.string.tool_name6))) {
            RulerActivity.isRuler = true;
            clazz = RulerActivity.class;
        } else if (name.equals(context.getString(R.string.tool_name7))) {
            clazz = CorrectActivity.class;
        } else if (name.equals(context.getString(R.string.tool_name8))) {
            clazz = CalculatorActivity.class;
        } else if (name.equals(context.getString(R.string.tool_name9))) {
            clazz = DrawActivity.class;
        } else if (name.equals(context.getString(R.string.tool_name10))) {
            clazz = TranslateActivity.class;
        } else if (name.equals(context.getString(R.string.tool_name11))) {
            // SelPictureActivity receives its mode through the static kind field, which must be
            // assigned before the activity starts.
            SelPictureActivity.kind = 7;
            clazz = SelPictureActivity.class;
        }
        if (clazz == null) return;
        context.startActivity(new Intent(context, clazz));
    }

    @Override
    public void initData() {
        // The add order fixes the order of results, and every name here must equal a string that
        // gotoTool compares, or tapping that result opens nothing.
        list.add(new MyToolBean(getString(R.string.tool_name1), R.drawable.icon_fdj, false));
        list.add(new MyToolBean(getString(R.string.tool_name2), R.drawable.icon_znz, false));
        list.add(new MyToolBean(getString(R.string.tool_name3), R.drawable.icon_ljq, false));
        list.add(new MyToolBean(getString(R.string.tool_name4), R.drawable.icon_cjy, false));
        list.add(new MyToolBean(getString(R.string.tool_name5), R.drawable.icon_sdt, false));
        list.add(new MyToolBean(getString(R.string.tool_name6), R.drawable.icon_kdc, false));
        list.add(new MyToolBean(getString(R.string.tool_name7), R.drawable.icon_spy, false));
        list.add(new MyToolBean(getString(R.string.tool_name8), R.drawable.icon_jsq, false));
        list.add(new MyToolBean(getString(R.string.tool_name9), R.drawable.icon_htb, false));
        list.add(new MyToolBean(getString(R.string.tool_name10), R.drawable.icon_fy, false));
        list.add(new MyToolBean(getString(R.string.tool_name11), R.drawable.icon_pt, false));
        // Setting the text does not search by itself; startSearch runs next, so with an empty
        // searchText the screen opens with the prompt toast and an empty list.
        mDataBinding.etHomeSearchText.setText(searchText);

        startSearch();
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivHomeSearchStart) {
            startSearch();
        }
    }

    private void startSearch() {
        String name = mDataBinding.etHomeSearchText.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort(R.string.please_input_tool_name_search);
            return;
        }
        // Clearing first keeps results from piling up across searches.
        listShow.clear();
        for (MyToolBean myToolBean : list) {
            String name2 = myToolBean.getName();
            // The match is a case-sensitive substring test with no trimming: a query of "a"
            // matches names containing "a" but not "A", and a single space is not empty, so it
            // matches names that contain a space.
            if (name2.contains(name)) {
                listShow.add(myToolBean);
            }
        }
        if (listShow.size() > 0) {
            searchAdapter.setList(listShow);
            mDataBinding.rvHomeSearch.setVisibility(View.VISIBLE);
            mDataBinding.tvHomeSearchNoData.setVisibility(View.GONE);
        } else {
            mDataBinding.rvHomeSearch.setVisibility(View.GONE);
            mDataBinding.tvHomeSearchNoData.setVisibility(View.VISIBLE);
        }
    }

}
