/*
 * Shows two language lists, keeps one selected language shared between them, and translates the
 * argument text into it. initView wires the lists and buttons, and initData fills both adapters
 * and selects the first common language. select is the single place that changes the selection, so
 * translate, which reads it from generalAdapter, sees a choice made in either list. copyResult and
 * translate are static and take the fragment explicitly.
 */
package com.valtaza.translator;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jkc.changfan.R;

import app.databinding.TranslateResultBinding;
import app.ui.language.GeneralLanguageAdapter;
import app.ui.language.SelectLanguageAdapter;
import clicks.TranslateClickListener;
import language.LanCodeHelper;
import language.LanguageUtil;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.other.LanCode;
import stark.common.other.bean.TranslateRet;
import translate.TranslateManager;

/**
 * Translator page: the text given as argument KEY_TEXT is translated into the language picked from
 * the common ones or from the full list that unfold opens; copy puts the result on the clipboard.
 */
public class TranslateFragment extends BaseNoModelFragment<TranslateResultBinding> {
    public static final String KEY_TEXT = "text";
    private final GeneralLanguageAdapter generalAdapter = new GeneralLanguageAdapter();
    private final SelectLanguageAdapter selectAdapter = new SelectLanguageAdapter();

    @Override
    protected int onCreate() {
        return R.layout.fragment_trl_translate;
    }

    @Override
    protected void initView() {
        // Both lists are found by id on the binding's root rather than taken from binding fields.
        RecyclerView rvGeneral = mDataBinding.getRoot().findViewById(R.id.rvGeneralLanguage);
        rvGeneral.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        rvGeneral.setAdapter(generalAdapter);
        RecyclerView rvSel = mDataBinding.getRoot().findViewById(R.id.rvSelLanguage);
        rvSel.setLayoutManager(new LinearLayoutManager(mContext));
        rvSel.setAdapter(selectAdapter);
        generalAdapter.setOnItemClickListener((adapter, view, position) -> select(generalAdapter.getItem(position)));
        selectAdapter.setOnItemClickListener((adapter, view, position) -> {
            select(selectAdapter.getItem(position));
            // Picking from the full list hides it again.
            rvSel.setVisibility(View.GONE);
        });
        // Toggles the full list between shown and gone.
        mDataBinding.unfoldView.setOnClickListener(v -> rvSel.setVisibility(rvSel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        mDataBinding.copyView.setOnClickListener(new TranslateClickListener(this, 0));
        mDataBinding.translateView.setOnClickListener(new TranslateClickListener(this, 1));
    }

    @Override
    protected void initData() {
        generalAdapter.setNewInstance(LanguageUtil.getLanCodes(1003));
        selectAdapter.setNewInstance(LanCodeHelper.getAllLanCodes());
        // Starts with the first common language selected, so a translation can run before the user
        // picks one.
        select(generalAdapter.getItem(0));
    }

    private void select(LanCode lanCode) {
        generalAdapter.setSelectedLanguage(lanCode);
        // The full list's selection is a plain field, so the whole list is redrawn with
        // notifyDataSetChanged to move the highlight.
        selectAdapter.selectedLanguage = lanCode;
        selectAdapter.notifyDataSetChanged();
    }

    /**
     * Copy of the result.
     */
    public static void copyResult(TranslateFragment fragment, View view) {
        // The last result is read back from tvRet; it is kept nowhere else.
        String ret = fragment.mDataBinding.tvRet.getText().toString();
        if (TextUtils.isEmpty(ret)) {
            ToastUtils.showShort(R.string.no_tran_result);
            return;
        }
        ClipboardUtils.copyText(ret);
        ToastUtils.showShort(R.string.copy_suc);
    }

    /**
     * Translation of the text into the selected language.
     */
    public static void translate(TranslateFragment fragment, View view) {
        // The source language is auto-detected. requireArguments throws when the fragment has no
        // arguments, while a missing KEY_TEXT gives an empty string.
        TranslateManager.getInstance().translate(fragment, fragment.requireArguments().getString(KEY_TEXT, ""),
                LanCode.AUTO, fragment.generalAdapter.selectedLanguage, (success, errMsg, data) -> {
                    if (success) {
                        // The result is cast to TranslateRet; on failure only a toast appears, and
                        // the earlier result stays on screen.
                        fragment.mDataBinding.tvRet.setText(((TranslateRet) data).getResult());
                    } else {
                        ToastUtils.showShort(errMsg);
                    }
                });
    }
}
