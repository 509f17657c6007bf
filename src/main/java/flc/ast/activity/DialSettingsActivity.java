/*
 * Lists the stored dial templates from the DIAL_DATA JSON and lets the user add, edit, delete or
 * select one. Each change reads the JSON string, modifies the list and writes it back, with
 * templates matched by their time string. The list is reloaded in onResume, so templates saved in
 * DialEditActivity appear on return. Add and edit pass their mode to DialEditActivity through its
 * static isAdd and dialBean fields, which are set before startActivity. Selecting sets selected on
 * the matching stored bean only and closes the screen; deleting reloads the list after a short
 * delay.
 */
package flc.ast.activity;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.jkc.changfan.R;

import adapters.DialAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.bean.MyDialBean;

import app.binding.DialSettingsBindingBase;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

public class DialSettingsActivity extends BaseAc<DialSettingsBindingBase>
{
    private DialAdapter dialAdapter;
    /**
     * Copy of the stored templates shown by the adapter, cleared and refilled on each load; its
     * size guards against deleting the last template.
     */
    private List<MyDialBean> listShow = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.activity_dial_settings;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.eventContainer);
        mDataBinding.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mDataBinding.addText.setOnClickListener(this);
        mDataBinding.listView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        dialAdapter = new DialAdapter();
        mDataBinding.listView.setAdapter(dialAdapter);
        // The whole row, the edit icon and the delete icon are child views whose clicks arrive in
        // onItemClickCallback.
        dialAdapter.addChildClickViewIds(R.id.llDialItemView, R.id.ivDialItemEdit, R.id.ivDialItemDelete);
        dialAdapter.setOnItemClickListener(this);
        dialAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tvDialSettingsAdd) {
            DialEditActivity.isAdd = true;
            // Clearing dialBean makes the editor start with a single blank item rather than a
            // previously edited bean.
            DialEditActivity.dialBean = null;
            startActivity(DialEditActivity.class);
        }
    }


    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.ivDialItemDelete:
                // The only remaining template cannot be deleted.
                if (listShow.size() == 1) {
                    ToastUtils.showShort(R.string.last_dial_temp);
                    return;
                }
                deleteTemp(dialAdapter.getItem(position).getTime());
                break;
            case R.id.ivDialItemEdit:
                DialEditActivity.isAdd = false;
                // The adapter's bean is handed over directly; the editor later finds its stored
                // copy by time.
                DialEditActivity.dialBean = dialAdapter.getItem(position);
                startActivity(DialEditActivity.class);
                break;
            case R.id.llDialItemView:
                // Tapping the template that is already selected does nothing.
                if (dialAdapter.getItem(position).selected) return;
                selectTemp(dialAdapter.getItem(position).getTime());
                break;
        }
    }

    private void selectTemp(String time) {
        showDialog(getString(R.string.sel_temp_ing));
        String dialString = SPUtil.getString(mContext, "DIAL_DATA", "");
        // With no stored data the method returns before the delayed close is posted.
        if (TextUtils.isEmpty(dialString)) return;
        List<MyDialBean> dialList = GsonUtils.fromJson(dialString, new TypeToken<List<MyDialBean>>(){}.getType());
        if (dialList != null && dialList.size() > 0) {
            for (MyDialBean bean : dialList) {
                // Only beans whose time matches end up selected; e.g. times T1, T2, T3 with T2
                // chosen give false, true, false.
                bean.selected = bean.getTime().equals(time);
            }
            String strData = GsonUtils.toJson(dialList);
            SPUtil.putString(mContext,"DIAL_DATA", strData);
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissDialog();
                finish();
            }
        }, 500);
    }

    private void deleteTemp(String time) {
        showDialog(getString(R.string.delete_ing));
        String dialString = SPUtil.getString(mContext, "DIAL_DATA", "");
        if (TextUtils.isEmpty(dialString)) return;
        List<MyDialBean> dialList = GsonUtils.fromJson(dialString, new TypeToken<List<MyDialBean>>(){}.getType());
        if (dialList != null && dialList.size() > 0) {
            for (int i = 0; i < dialList.size(); i++) {
                if (dialList.get(i).getTime().equals(time)) {
                    List<MyDialBean> temp = new ArrayList<>();
                    temp.add(dialList.get(i));
                    // The selected flag is read before removal, because the bean leaves the list.
                    boolean isSel = dialList.get(i).selected;
                    dialList.removeAll(temp);
                    //删除的是当前模板时改选第一个
                    if (isSel) {
                        dialList.get(0).selected = true;
                    }
                }
            }
            String strData = GsonUtils.toJson(dialList);
            SPUtil.putString(mContext,"DIAL_DATA", strData);
        }
        // After 500 ms the dialog closes and the list is reloaded from storage, while the screen
        // stays open.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissDialog();
                getDialData();
            }
        }, 500);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here picks up templates added or edited in DialEditActivity.
        getDialData();
    }

    private void getDialData() {
        // listShow is cleared first so that a reload does not duplicate entries.
        listShow.clear();
        String dialString = SPUtil.getString(mContext, "DIAL_DATA", "");
        if (TextUtils.isEmpty(dialString)) return;
        List<MyDialBean> dialList = GsonUtils.fromJson(dialString, new TypeToken<List<MyDialBean>>(){}.getType());
        if (dialList != null && dialList.size() > 0) {
            listShow.addAll(dialList);
            dialAdapter.setList(listShow);
        }
    }
}
