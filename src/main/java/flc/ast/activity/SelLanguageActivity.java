/*
 * Lets the user pick a language from two lists: the recently used codes and all codes. The static
 * selLanCode marks the entry highlighted in both lists. Tapping an item in either list records it
 * through LanCodeHelper, saves the choice, and returns the chosen LanCode to the caller as the
 * "type" extra with RESULT_OK.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jkc.changfan.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;

import adapters.LanguageAdapter;

import app.binding.LanguageBindingBase;

import language.LanCodeHelper;

import stark.common.other.LanCode;

public class SelLanguageActivity extends BaseAc<LanguageBindingBase> {
    public static LanCode selLanCode;
    private LanguageAdapter language1Adapter;
    private LanguageAdapter language2Adapter;

    @Override
    public void initData() {
        // Uses the adapters created in initView. The selection is compared by reference, and the
        // list is redrawn only when the highlighted code changes.
        language1Adapter.setNewInstance(LanCodeHelper.getRecentLanCodes());
        if (selLanCode != language1Adapter.selected) {
            language1Adapter.selected = selLanCode;
            language1Adapter.notifyDataSetChanged();
        }
        language2Adapter.setNewInstance(LanCodeHelper.getAllLanCodes());
        if (selLanCode != language2Adapter.selected) {
            language2Adapter.selected = selLanCode;
            language2Adapter.notifyDataSetChanged();
        }
    }

    private void selLanCodeAndFinish(LanCode lanCode) {
        LanCodeHelper.selectLanCode(lanCode);
        LanCodeHelper.saveSelection();
        Intent intent = new Intent().putExtra("type", lanCode);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void initView() {
        mDataBinding.ivSelLanguageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.rvLanguage1.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        language1Adapter = new LanguageAdapter();
        mDataBinding.rvLanguage1.setAdapter(language1Adapter);
        language1Adapter.setOnItemClickListener(this);

        mDataBinding.rvLanguage2.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        language2Adapter = new LanguageAdapter();
        mDataBinding.rvLanguage2.setAdapter(language2Adapter);
        language2Adapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Both lists share this handler. Each list's items are LanCode values, so either list
        // leads to the same select-and-return path.
        if (adapter == language1Adapter || adapter == language2Adapter) {
            LanCode lanCode = (LanCode) adapter.getItem(position);
            selLanCodeAndFinish(lanCode);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_sel_language;
    }
}
