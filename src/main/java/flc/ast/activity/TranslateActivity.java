/*
 * Translates the text in an input field into a target language chosen from a horizontal list or
 * from SelLanguageActivity, with the source language detected automatically, and lets the user
 * copy the result. A request starts in three ways: when the soft keyboard closes and the text
 * differs from the last translated text, when a language row is tapped, and when the language
 * screen returns a different language. mCurSelLanCode is the target all three paths share, and
 * mPrevContent keeps keyboard-close events from repeating the same request.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ClipboardUtils;
import util.KeyboardUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.jkc.changfan.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;

import adapters.TranslateLanguageAdapter;

import app.binding.NameEditListBinding;

import java.util.List;

import translate.TranslateManager;
import callback.ResultCallback;
import language.LanguageUtil;

import stark.common.other.LanCode;
import stark.common.other.bean.TranslateRet;

public class TranslateActivity extends BaseAc<NameEditListBinding> {

    private TranslateLanguageAdapter tranAdapter;
    /**
     * Target language; it stays null if the loaded list is empty, and translate() does nothing
     * while it is null.
     */
    private LanCode mCurSelLanCode;
    /**
     * Text of the last successful translation; only checkTranslate compares it, so taps and
     * language changes still retranslate unchanged text.
     */
    private String mPrevContent;

    @Override
    public int onCreate() {
        return R.layout.activity_translate;
    }

    @Override
    public void initView() {
        mDataBinding.ivTranslateBack.setOnClickListener(v -> finish());

        mDataBinding.tvTranslateSelOther.setOnClickListener(this);
        mDataBinding.ivTranslateCopy.setOnClickListener(this);

        mDataBinding.rvTranslateLanguage.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        tranAdapter = new TranslateLanguageAdapter();
        mDataBinding.rvTranslateLanguage.setAdapter(tranAdapter);
        tranAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        //获取支持翻译的语言
        List<LanCode> lanCodeList = LanguageUtil.getLanCodes(1003);
        tranAdapter.setNewInstance(lanCodeList);
        // A null or empty list leaves no default target.
        if (lanCodeList != null && lanCodeList.size() > 0) {
            mCurSelLanCode = lanCodeList.get(0);
            tranAdapter.setSelectedLanguage(mCurSelLanCode);
        }

        //设置一个默认要翻译的内容
        mDataBinding.etTranslateContent.setText(R.string.hello_world);

        //目的检测键盘收起.
        KeyboardUtil.registerSoftInputChangedListener(this, height -> checkTranslate(height));
    }

    private void checkTranslate(int kbHeight) {
        // Keyboard height is read from the window, and zero or less counts as hidden, so opening
        // the keyboard never sends a request.
        boolean isHidden = KeyboardUtil.getKeyboardHeight(getWindow()) <= 0;
        if (!isHidden) return;
        String content = mDataBinding.etTranslateContent.getText().toString();
        // Example: after "hello" is translated, closing the keyboard with "hello" unchanged sends
        // nothing, while "hello!" sends a new request.
        if (mPrevContent != null && mPrevContent.equals(content)) {
            return;
        }
        translate();
    }

    private void translate() {
        String content = mDataBinding.etTranslateContent.getText().toString();
        // Returns before the dialog is shown, so no dialog is left open for a skipped request.
        if (TextUtils.isEmpty(content) || mCurSelLanCode == null) return;
        showDialog(getString(R.string.translating));
        // content is captured here, so mPrevContent records the text actually sent even if the
        // field changes while waiting.
        TranslateManager.getInstance().translate(this, content, LanCode.AUTO, mCurSelLanCode, new ResultCallback() {

            @Override
            public void onResult(boolean success, String errMsg, Object data) {
                // The dialog is dismissed in both outcomes; on failure errMsg is shown and
                // mPrevContent stays unchanged.
                TranslateRet ret = (TranslateRet) data;
                dismissDialog();
                if (success && ret != null) {
                    mPrevContent = content;
                    mDataBinding.tvTranslateResult.setText(ret.getResult());
                } else {
                    ToastUtils.showShort(errMsg);
                }
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvTranslateSelOther:
                //选择其他语言
                SelLanguageActivity.selLanCode = mCurSelLanCode;
                startActivityForResult(new Intent(TranslateActivity.this,
                    SelLanguageActivity.class), 1002);
                break;
            case R.id.ivTranslateCopy:
                String text = mDataBinding.tvTranslateResult.getText().toString();
                if (TextUtils.isEmpty(text)) {
                    ToastUtils.showShort(R.string.no_tran_result);
                } else {
                    ClipboardUtils.copyText(text);
                    ToastUtils.showShort(R.string.copy_suc);
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1002 && resultCode == Activity.RESULT_OK) {
            LanCode lanCode = (LanCode) data.getSerializableExtra("type");
            // A returned language equal by reference to the current one leaves everything
            // unchanged.
            if (mCurSelLanCode == lanCode) return;
            mCurSelLanCode = lanCode;
            translate();
            // The list is reloaded and its selection set after the request has started.
            List<LanCode> lanCodeList = LanguageUtil.getLanCodes(1003);
            tranAdapter.setNewInstance(lanCodeList);
            tranAdapter.setSelectedLanguage(mCurSelLanCode);
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        LanCode lanCode = tranAdapter.getItem(position);
        // Tapping the already selected row skips the reselection but still translates.
        if (mCurSelLanCode != lanCode) {
            mCurSelLanCode = lanCode;
            tranAdapter.setSelectedLanguage(lanCode);
        }
        translate();
    }
}
