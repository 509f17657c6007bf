/*
 * Edits one dial template, which is a name plus a list of item strings, and stores it in the JSON
 * list kept under the SPUtil key DIAL_DATA. The launching screen sets the static isAdd and
 * dialBean before starting it. initData then seeds the rows with one empty entry for a new
 * template, or with the bean's name and items for an edit. Typed item text lives in the row
 * EditText views, so saving, adding and deleting each read the rows back from those views first.
 * Save either appends a new bean or rewrites the stored bean whose time matches dialBean's, then
 * closes after a short delay.
 */
package flc.ast.activity;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.GsonUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.jkc.changfan.R;

import adapters.DialEditAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.bean.MyDialBean;

import app.binding.DialEditBindingBase;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import stark.common.basic.utils.SPUtil;

public class DialEditActivity extends BaseAc<DialEditBindingBase>
{
    private DialEditAdapter editAdapter;
    /**
     * Backing list for the rows; before a delete it is rebuilt from what is typed in the row
     * views.
     */
    private List<String> listEdit = new ArrayList<>();
    /**
     * Set by the caller before launch: true creates a new template, false edits dialBean.
     */
    public static boolean isAdd;
    /**
     * Template being edited when isAdd is false; its time string is the key used to find it again
     * in stored data.
     */
    public static MyDialBean dialBean;

    @Override
    public int onCreate() {
        return R.layout.activity_dial_edit;
    }

    @Override
    public void initView() {
        mDataBinding.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mDataBinding.saveView.setOnClickListener(this);
        mDataBinding.addText.setOnClickListener(this);
        mDataBinding.listView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        editAdapter = new DialEditAdapter();
        mDataBinding.listView.setAdapter(editAdapter);
        // The delete icon is registered as a child click, so it reaches onItemClickCallback
        // together with the row position.
        editAdapter.addChildClickViewIds(R.id.ivDialEditItemDelete);
        editAdapter.setOnItemClickListener(this);
        editAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {
        if (isAdd) {
            listEdit.add("");
        } else {
            // In edit mode with no bean there is nothing to show, so the name stays blank and the
            // list stays empty.
            if (dialBean == null) return;
            mDataBinding.nameEdit.setText(dialBean.name);
            listEdit.addAll(dialBean.items);
        }
        editAdapter.setList(listEdit);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivDialEditSave:
                String name = mDataBinding.nameEdit.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showShort(R.string.please_input_title_name);
                    return;
                }
                ArrayList<String> items = new ArrayList<>();
                // Item text is read from the row EditText views, not from listEdit, because typed
                // text is only held in those views. A row scrolled off screen has no view and
                // keeps the text it was bound with.
                for (int i = 0; i < editAdapter.getValidData().size(); i++) {
                    View itemView = editAdapter.getViewByPosition(i, R.id.etDialEditItemText);
                    String itemName = itemView == null ? editAdapter.getItem(i) : ((EditText) itemView).getText().toString();
                    // Any empty row aborts the whole save with a toast, and nothing is written.
                    if (TextUtils.isEmpty(itemName)) {
                        ToastUtils.showShort(R.string.please_input_item_name);
                        return;
                    } else {
                        items.add(itemName);
                    }
                }
                List<MyDialBean> temp = new ArrayList<>();
                // The creation timestamp also identifies the template: saveData and the settings
                // screen match beans by this time string.
                String curTime = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
                // A new template is stored unselected; in edit mode only this bean's name and
                // items are used.
                temp.add(new MyDialBean(curTime, name ,items, false));
                // The dialog is dismissed by the delayed runnable in saveData.
                showDialog(getString(R.string.save_ing));
                saveData(temp);
                break;
           case R.id.tvDialEditAdd:
                // Adding a row is refused while any existing row is still empty, so a second blank
                // row is not added this way.
                for (int i = 0; i < editAdapter.getValidData().size(); i++) {
                    View itemView = editAdapter.getViewByPosition(i, R.id.etDialEditItemText);
                    String itemName = itemView == null ? editAdapter.getItem(i) : ((EditText) itemView).getText().toString();
                    if (TextUtils.isEmpty(itemName)) {
                        ToastUtils.showShort(R.string.please_input_item_name);
                        return;
                    }
                }
                listEdit.add("");
                editAdapter.addData("");
                break;
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.ivDialEditItemDelete:
                deleteItem(position);
                break;
        }
    }

    private void deleteItem(int position) {
        // The last remaining row cannot be deleted.
        if (listEdit.size() == 1) {
            ToastUtils.showShort(R.string.last_dial_item);
            return;
        }
        // listEdit is rebuilt from the row views first, so text typed into other rows survives the
        // setList below; e.g. rows "A", "B", "C" with position 1 deleted become "A", "C".
        listEdit.clear();
        for (int i = 0; i < editAdapter.getValidData().size(); i++) {
            View itemView = editAdapter.getViewByPosition(i, R.id.etDialEditItemText);
            String itemName = itemView == null ? editAdapter.getItem(i) : ((EditText) itemView).getText().toString();
            listEdit.add(i,itemName);
        }
        listEdit.remove(position);
        editAdapter.setList(listEdit);
    }

    private void saveData(List<MyDialBean> tempList) {
        String dialString = SPUtil.getString(mContext, "DIAL_DATA", "");
        // With nothing stored under DIAL_DATA yet, the saved template starts the list.
        List<MyDialBean> dialList = TextUtils.isEmpty(dialString) ? new ArrayList<>()
                : GsonUtils.fromJson(dialString, new TypeToken<List<MyDialBean>>(){}.getType());
        // If the stored JSON does not parse to a list, nothing is written but the screen still
        // closes.
        if (dialList != null) {
            if (isAdd) {
                dialList.addAll(tempList);
            } else {
                // Edit mode: every stored bean whose time equals dialBean's gets the new name and
                // items, while its time and selected flag are kept.
                for (MyDialBean bean : dialList) {
                    if (bean.getTime().equals(dialBean.getTime())) {
                        bean.name = tempList.get(0).name;
                        bean.items = tempList.get(0).items;
                    }
                }
            }
            String strData = GsonUtils.toJson(dialList);
            SPUtil.putString(mContext,"DIAL_DATA", strData);
        }
        // The dialog stays up for 500 ms, then the dialog and the screen are closed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissDialog();
                finish();
            }
        }, 500);
    }
}
