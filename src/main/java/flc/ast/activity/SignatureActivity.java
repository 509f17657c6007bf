/*
 * Lets the user type a 2 to 6 character name, pick an ink color and a lettering style from two
 * horizontal lists, request a rendered signature image from a remote service, and save the shown
 * image as a PNG. initData fills both lists from XML resources and preselects the first entry of
 * each. onItemClickCallback keeps one highlighted row per list by remembering the previous
 * position, and stores the chosen beans that createSignature later puts into its form. The save
 * button is made visible only after a request succeeds, and saveSignature snapshots the image view
 * on a background callback.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import util.RequestUrlUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.jkc.changfan.R;
import com.valtaza.sign.tool.bean.ColorBean;
import com.valtaza.sign.tool.bean.StyleBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;

import adapters.ColorAdapter;
import adapters.WordAdapter;

import io.reactivex.rxjava3.core.ObservableEmitter;

import app.binding.SignatureBinding;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

import signapi.SignApi;
import signapi.SignFormUtil;
import signapi.SignResponseHandler;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.XmlUtil;

public class SignatureActivity extends BaseAc<SignatureBinding> {

    private ColorAdapter colorAdapter;
    /**
     * Index of the highlighted color row; starts at 0 to match the preselection in initData, so
     * the first click clears the right row.
     */
    private int oldColorPos = 0;
    private ColorBean selColorBean;
    /**
     * Whether the color list is expanded; the color header flips it, and it drives both the arrow
     * icon and the list visibility.
     */
    private boolean isShowColor = false;

    private WordAdapter wordAdapter;
    /**
     * Same role as oldColorPos, for the style list.
     */
    private int oldStylePos = 0;
    private StyleBean selStyleBean;
    private boolean isShowStyle = false;

    @Override
    public int onCreate() {
        return R.layout.activity_signature;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);

        mDataBinding.ivSignatureBack.setOnClickListener(v -> finish());

        // The save button, both selector headers and the start button all go through
        // onClickCallback, which dispatches on the view id.
        mDataBinding.ivSignatureSave.setOnClickListener(this);
        mDataBinding.llSignatureColorSel.setOnClickListener(this);
        mDataBinding.llWordStyleSel.setOnClickListener(this);
        mDataBinding.tvSignatureStart.setOnClickListener(this);

        mDataBinding.rvColor.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        colorAdapter = new ColorAdapter();
        mDataBinding.rvColor.setAdapter(colorAdapter);
        // Item clicks from both adapters arrive at the same onItemClickCallback, which tells them
        // apart by adapter identity.
        colorAdapter.setOnItemClickListener(this);

        mDataBinding.rvWordStyle.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        wordAdapter = new WordAdapter();
        mDataBinding.rvWordStyle.setAdapter(wordAdapter);
        wordAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // The same field list is passed for both field arguments of XmlUtil.parse on the "color"
        // elements.
        List<String> colorFields = new ArrayList<>();
        colorFields.add("name");
        colorFields.add("value");
        List<ColorBean> colorBeans = XmlUtil.parse(getResources().getXml(R.xml.colors), ColorBean.class,
            colorFields, colorFields, "color");
        for (ColorBean colorBean : colorBeans) {
            String name = colorBean.getName();
            // Drops everything up to and including the first dot, so "color.Red" becomes "Red";
            // names without a dot are kept.
            int index = name.indexOf(".");
            if (index >= 0) {
                colorBean.setName(name.substring(index + 1));
            }
        }
        colorAdapter.setNewInstance(colorBeans);
        // The first color becomes the request color, tints the preview and is highlighted; this
        // relies on the XML yielding at least one entry.
        selColorBean = colorBeans.get(0);
        mDataBinding.colorView.setColor(Color.parseColor(colorBeans.get(0).getValue()));
        colorAdapter.getItem(0).setSelected(true);
        // Redraws only row 0 so its selected flag shows.
        colorAdapter.notifyItemChanged(0);

        List<String> styleFields = new ArrayList<>();
        styleFields.add("name");
        styleFields.add("value");
        styleFields.add("free");
        List<StyleBean> styleBeans = XmlUtil.parse(getResources().getXml(R.xml.styles), StyleBean.class,
            styleFields, styleFields, "style");
        for (StyleBean styleBean : styleBeans) {
            String name = styleBean.getName();
            // Same dot-stripping as for colors, so "style.Bold" shows as "Bold".
            int index = name.indexOf(".");
            if (index >= 0) {
                styleBean.setName(name.substring(index + 1));
            }
        }
        wordAdapter.setNewInstance(styleBeans);
        // The first style becomes the request style and its name is shown in the header, mirroring
        // the color preselection.
        selStyleBean = styleBeans.get(0);
        mDataBinding.tvWordStyle.setText(styleBeans.get(0).getName());
        wordAdapter.getItem(0).setSelected(true);
        wordAdapter.notifyItemChanged(0);
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Moves the highlight in order: unmark and redraw the old row, record the new position,
        // then mark and redraw the new row. Example: tapping row 3 while row 0 is selected unmarks
        // 0, sets oldColorPos to 3 and marks 3. Tapping the same row again unmarks and then
        // re-marks it, so it stays selected.
        if (adapter == colorAdapter) {
            colorAdapter.getItem(oldColorPos).setSelected(false);
            colorAdapter.notifyItemChanged(oldColorPos);
            oldColorPos = position;
            colorAdapter.getItem(position).setSelected(true);
            colorAdapter.notifyItemChanged(position);
            selColorBean = colorAdapter.getItem(position);
            // Color.parseColor needs a form such as "#RRGGBB"; a value it cannot parse throws.
            mDataBinding.colorView.setColor(Color.parseColor(colorAdapter.getItem(position).getValue()));
        } else if (adapter == wordAdapter) {
            wordAdapter.getItem(oldStylePos).setSelected(false);
            wordAdapter.notifyItemChanged(oldStylePos);
            oldStylePos = position;
            wordAdapter.getItem(position).setSelected(true);
            wordAdapter.notifyItemChanged(position);
            selStyleBean = wordAdapter.getItem(position);
            mDataBinding.tvWordStyle.setText(wordAdapter.getItem(position).getName());
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivSignatureSave:
                saveSignature();
                break;
            case R.id.llSignatureColorSel:
                // Each click flips the state, so a second click hides the list and restores the
                // first arrow icon.
                isShowColor = !isShowColor;
                mDataBinding.ivColorArrow.setImageResource(isShowColor ? R.drawable.icon_jt2 : R.drawable.icon_jt);
                mDataBinding.rvColor.setVisibility(isShowColor ? View.VISIBLE : View.GONE);
                break;
            case R.id.llWordStyleSel:
                isShowStyle = !isShowStyle;
                mDataBinding.ivStyleArrow.setImageResource(isShowStyle ? R.drawable.icon_jt2 : R.drawable.icon_jt);
                mDataBinding.rvWordStyle.setVisibility(isShowStyle ? View.VISIBLE : View.GONE);
                break;
            case R.id.tvSignatureStart:
                createSignature();
                break;
        }
    }

    private void createSignature() {
        String name = mDataBinding.etSignatureName.getText().toString();
        // Length counts UTF-16 chars: a 2 to 6 char name is sent, while 1 or 7 chars only show a
        // toast and refocus the field.
        if (name.length() >= 2 && name.length() <= 6) {
            showDialog(getString(R.string.signature_ing));
            // Runs when the request ends; the dialog is dismissed in both outcomes, and on failure
            // errMsg is shown.
            IReqRetCallback<Bitmap> callback = new IReqRetCallback<Bitmap>() {
                @Override
                public void onResult(boolean success, String errMsg, Bitmap data) {
                    dismissDialog();
                    if (success && data != null) {
                        mDataBinding.ivSignatureImg.setImageBitmap(data);
                        mDataBinding.ivSignatureSave.setVisibility(View.VISIBLE);
                    } else {
                        ToastUtils.showShort(errMsg);
                    }
                }
            };
            // Build the form for the signature request
            FormBody.Builder builder = SignFormUtil.createBuilder("id", name, "idi", "jiqie");
            // Style and color values are read from the selections at the moment the start button
            // is pressed; the other fields are constant.
            builder.add("id1", selStyleBean.getValue());
            builder.add("id2", "#FFFFFF");
            builder.add("id3", "");
            builder.add("id4", "");
            builder.add("id5", "");
            builder.add("id6", selColorBean.getValue());
            String url = RequestUrlUtil.getUrl();
            // The response goes to SignResponseHandler, which is given the callback above.
            BaseApi.handleObservable(null,
                SignApi.INSTANCE.getApiService().createSignature(url, builder.build()),
                new SignResponseHandler(callback, null));
        } else {
            ToastUtils.showShort(R.string.please_input_2_6_text);
            mDataBinding.etSignatureName.requestFocus();
        }
    }

    /**
     * Saves a snapshot of the image view rather than the bitmap returned by the service, so it
     * matches what the view draws at that moment.
     */
    private void saveSignature() {
        showDialog(getString(R.string.save_ing));
        RxUtil.create(new RxUtil.Callback<Uri>() {
            @Override
            public void doBackground(ObservableEmitter<Uri> emitter) {
                Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.ivSignatureImg);
                emitter.onNext(FileP2pUtil.saveBitmap2Png(SignatureActivity.this, bitmap));
            }

            @Override
            public void accept(Uri uri) {
                dismissDialog();
                // A null Uri from saveBitmap2Png is reported with the failure message.
                ToastUtils.showShort(uri != null ? R.string.save_suc : R.string.save_def);
            }
        });
    }
}
