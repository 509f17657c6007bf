/*
 * Edits which tools appear on the home page. getData reads the JSON list stored under the
 * "TOOL_RECORD" preference key and splits it by isTop into a top list and a bottom list, each
 * shown by its own adapter. Tapping the delete icon in the top list moves that tool down, and
 * tapping the add icon in the bottom list moves it up. A move is refused if it would leave the top
 * list empty or push it past four entries. Top items can also be reordered by dragging. Leaving
 * through the back arrow or the back key writes both lists back as one JSON array and finishes.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.jkc.changfan.R;

import adapters.ToolAdapter;
import adapters.TopAdapter;

import app.binding.ActivityHomeSettingsBinding;

import com.google.gson.reflect.TypeToken;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.bean.MyToolBean;

import helper.ItemMoveCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.SPUtil;

public class HomeSettingsActivity extends BaseAc<ActivityHomeSettingsBinding> {

    private TopAdapter topAdapter;
    private ToolAdapter bottomAdapter;

    private List<MyToolBean> listTop = new ArrayList<>();
    private List<MyToolBean> listBottom = new ArrayList<>();

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveTool();
            }
        });
        mDataBinding.rvTop.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        topAdapter = new TopAdapter();
        mDataBinding.rvTop.setAdapter(topAdapter);
        // onItemClickCallback acts only when the clicked view is one of these icon ids; any other
        // view id returns without a change.
        topAdapter.addChildClickViewIds(R.id.ivTopItemDelete);
        topAdapter.setOnItemClickListener(this);
        topAdapter.setOnItemChildClickListener(this);

        mDataBinding.rvBottom.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        bottomAdapter = new ToolAdapter();
        mDataBinding.rvBottom.setAdapter(bottomAdapter);
        bottomAdapter.addChildClickViewIds(R.id.ivBottomItemAdd);
        bottomAdapter.setOnItemClickListener(this);
        bottomAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_home_settings;
    }

    @Override
    public void initData() {
        getData();
    }

    private void getData() {
        listTop.clear();
        listBottom.clear();
        // A missing or empty record returns here without setting either adapter or attaching drag
        // support.
        String str = SPUtil.getString(mContext, "TOOL_RECORD", "");
        if (TextUtils.isEmpty(str)) {
            return;
        }
        List<MyToolBean> list = GsonUtils.fromJson(str, new TypeToken<List<MyToolBean>>() {
        }.getType());
        // A null or empty parse result still sets both adapters to empty lists and attaches
        // dragging.
        if (list != null && list.size() > 0) {
            for (MyToolBean toolBean : list) {
                // isTop is read straight from each bean as parsed by Gson, so the stored flag
                // decides which list a tool starts in.
                if (toolBean.isTop) {
                    listTop.add(toolBean);
                } else {
                    listBottom.add(toolBean);
                }
            }
        }
        topAdapter.setList(listTop);
        bottomAdapter.setList(listBottom);

        // Dragging is attached only after topAdapter holds listTop, because the move callback is
        // built over that list and adapter.
        addTopTouch();
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Taps that FastClickUtil reports as too quick are ignored, before any list changes.
        if (FastClickUtil.isFastClick()) return;
        // These defaults assume the top list loses the item; the bottom branch overwrites both, so
        // the final setList always refreshes the list that lost an item.
        StkProviderMultiAdapter<MyToolBean> changedAdapter = topAdapter;
        List<MyToolBean> changedList = listTop;
        if (adapter == topAdapter) {
            switch (view.getId()) {
                case R.id.ivTopItemDelete:
                    // With one top tool the delete is refused; with four, the add in the bottom
                    // branch is refused.
                    if (listTop.size() <= 1) {
                        ToastUtils.showShort(R.string.please_keep_at_least_one_tool);
                        return;
                    }
                    // The item is appended to the other list and that adapter is refreshed first;
                    // both getItem calls run before the remove, so they read the same position.
                    listBottom.add(topAdapter.getItem(position));
                    bottomAdapter.setList(listBottom);

                    listTop.remove(topAdapter.getItem(position));
                    break;
                default:
                    return;
            }
        } else if (adapter == bottomAdapter) {
            changedAdapter = bottomAdapter;
            changedList = listBottom;
            switch (view.getId()) {
                case R.id.ivBottomItemAdd:
                    if (listTop.size() >= 4) {
                        ToastUtils.showShort(R.string.display_up_to_4_tools);
                        return;
                    }
                    listTop.add(bottomAdapter.getItem(position));
                    topAdapter.setList(listTop);

                    listBottom.remove(bottomAdapter.getItem(position));
                    break;
                default:
                    return;
            }
        } else {
            return;
        }
        // This refreshes the source list after removal; the destination list was refreshed right
        // after its add.
        changedAdapter.setList(changedList);
    }

    @Override
    public void onBackPressed() {
        // Both the back key and the back arrow go through saveTool, which saves before finishing.
        saveTool();
    }

    private void saveTool() {
        List<MyToolBean> toolList = new ArrayList<>();
        for (MyToolBean toolBean : listTop) {
            // isTop is rewritten from list membership, so moves made on this screen persist; top
            // items are written first in their current order.
            toolBean.isTop = true;
            toolList.add(toolBean);
        }
        for (MyToolBean toolBean : listBottom) {
            toolBean.isTop = false;
            toolList.add(toolBean);
        }
        String str = GsonUtils.toJson(toolList);
        // This is the same key getData reads, and finish runs only after the write.
        SPUtil.putString(mContext, "TOOL_RECORD", str);
        finish();
    }

    // Lets the top list be reordered by dragging; moved items are swapped in listTop.
    private void addTopTouch() {
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemMoveCallback(this, listTop, topAdapter,
                (fromPosition, toPosition) -> swapTopItems(fromPosition, toPosition)));
        itemTouchHelper.attachToRecyclerView(mDataBinding.rvTop);
    }

    private void swapTopItems(Integer fromPosition, Integer toPosition) {
        // A from position of -1 is treated as no valid drag and ignored.
        if (fromPosition == -1) {
            return;
        }
        Collections.swap(listTop, fromPosition, toPosition);
        Collections.swap(topAdapter.getData(), fromPosition, toPosition);
        // notifyItemMoved lets the RecyclerView animate just the moved row instead of rebinding
        // the whole list.
        topAdapter.notifyItemMoved(fromPosition, toPosition);
    }

}
