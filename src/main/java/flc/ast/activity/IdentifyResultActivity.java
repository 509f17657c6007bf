/*
 * Shows a picked image and runs one of four recognitions on it, chosen by the static kind field:
 * text, ID card, plant or animal. Callers set the static imgPath, imgUri and kind before launch,
 * and initData does nothing unless both strings are non-empty. initView builds the
 * text-recognition API and stores it in OcrApiHolder.api, which identifyWord later reads. Each
 * recognition shows a progress dialog, and its callback dismisses it, ignores the result once the
 * activity is destroyed, and either toasts a failure or passes text to showResultDialog. Setting
 * resultText is what lets the show/hide and copy clicks take effect.
 */
package flc.ast.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ClipboardUtils;
import util.StringUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.jkc.changfan.R;
import com.valtaza.imgocr.api.ImgOcrApi;
import com.valtaza.imgocr.api.ImgOcrConfig;
import com.valtaza.imgocr.api.OcrRecognizeCallback;
import com.valtaza.imgocr.api.OcrResultCallback;
import com.valtaza.imgocr.api.bean.OcrRetBean;

import flc.ast.BaseAc;

import app.binding.IdentifyResultBinding;

import callback.ApiRetCallback;

import java.util.List;

import ocr.OcrApiHolder;

import stark.common.apis.ApiManager;
import stark.common.apis.base.ImgAnimalRet;
import stark.common.apis.base.ImgPlantRet;
import stark.common.apis.base.OcrIdCardRet;
import stark.common.basic.utils.AssertUtil;
import stark.common.basic.utils.RxUtil;

public class IdentifyResultActivity extends BaseAc<IdentifyResultBinding> {

    /**
     * Static, so the values persist across instances. Text recognition reads imgPath, while the
     * other three kinds read imgUri.
     */
    public static String imgPath = "";
    public static String imgUri = "";
    /**
     * 1 text, 2 ID card, 3 plant, 4 animal, as dispatched in initData.
     */
    public static int kind;
    /**
     * Stays empty until a recognition succeeds, and onClickCallback ignores clicks while it is
     * empty.
     */
    private String resultText = "";
    /**
     * Mirrors whether rlIdentifyResultView is visible, so the toggle click can flip it.
     */
    private boolean isShow = false;

    /**
     * Decodes the file into a bitmap and passes it to the shared OCR API on a background task. The
     * callback then joins each recognized word entry into one string.
     */
    private void identifyWord(String imgPath) {
        showDialog(getString(R.string.identify_ing));
        // When StringUtils.isSpace accepts the path, decoding is skipped and a null bitmap goes to the
        // recognizer.
        Bitmap bitmap = StringUtils.isSpace(imgPath) ? null : BitmapFactory.decodeFile(imgPath);
        // Checks that OcrApiHolder.api was assigned, which initView does.
        AssertUtil.assertForNull(OcrApiHolder.api, "You have to call ImgOcrEntry.init method first.");
        ImgOcrApi ocrApi = OcrApiHolder.api;
        OcrResultCallback callback = new OcrResultCallback() {
            @Override
            public void onResult(String code, String msg, Object result) {
                List<OcrRetBean.Word> wordsList = (List<OcrRetBean.Word>) result;
                dismissDialog();
                if (!isDestroyed()) {
                    if (wordsList != null) {
                        // 逐行拼接识别出的文字
                        StringBuilder builder = new StringBuilder();
                        for (int i = 0; i < wordsList.size(); i++) {
                            builder.append(wordsList.get(i).getWords());
                            // The newline goes only between entries, so three entries "A", "B",
                            // "C" give "A\nB\nC" with no trailing break.
                            if (i != wordsList.size() - 1) {
                                builder.append("\n");
                            }
                        }
                        // A null list, an empty list or entries whose text is all empty each fall
                        // through to the no-word toast.
                        if (!TextUtils.isEmpty(builder.toString())) {
                            showResultDialog(builder.toString());
                            return;
                        }
                    }
                    ToastUtils.showShort(R.string.img_is_no_word);
                }
            }
        };
        // The activity is passed in as owner, and the callback above receives the recognition
        // result.
        RxUtil.create(this, new OcrRecognizeCallback(ocrApi, bitmap, this, callback));
    }

    @Override
    public void initView() {
        mDataBinding.ivIdentifyResultBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // These two views use the activity as listener, and onClickCallback tells them apart by
        // view id.
        mDataBinding.rlIdentifyResultShow.setOnClickListener(this);
        mDataBinding.tvIdentifyResultCopy.setOnClickListener(this);

        AssertUtil.assertForEmpty("YOUR_APP_KEY", "The param appKey can not be empty.");
        AssertUtil.assertForEmpty("YOUR_APP_SECRET", "The param appSecret can not be empty.");
        //初始化该入口
        ImgOcrConfig ocrConfig = new ImgOcrConfig(1,
                "YOUR_API_KEY",
                "YOUR_SECRET_KEY");
        // A fresh API instance is created each time the view is initialized, replacing any earlier
        // holder value.
        OcrApiHolder.api = new ImgOcrApi(ocrConfig);
    }

    /**
     * 识别动物
     *
     * @param uri 动物Uri
     */
    private void identifyAnimal(Uri uri) {
        showDialog(getString(R.string.identify_ing));
        ApiManager.imgApi().identifyAnimal(this, uri, new ApiRetCallback() {
            @Override
            public void onResult(boolean success, String msg, Object result) {
                List<ImgAnimalRet> animalRsts = (List<ImgAnimalRet>) result;
                dismissDialog();
                if (!isDestroyed()) {
                    // A null result leaves resultText unchanged, so the result overlay stays
                    // inactive.
                    if (animalRsts == null) {
                        ToastUtils.showShort(R.string.img_is_no_animal);
                        return;
                    }

                    // Only the first, top-ranked entry is used. Its score, name and description
                    // each get a label and go on separate lines.
                    String scoreText = getString(R.string.plant_text1) + animalRsts.get(0).score;
                    String nameText = getString(R.string.plant_text2) + animalRsts.get(0).name;
                    String descText = getString(R.string.plant_text3) + animalRsts.get(0).baike_info.description;

                    showResultDialog(scoreText + "\n" + nameText + "\n" + descText);
                }
            }
        });
    }

    /**
     * 识别身份证
     *
     * @param uri 身份证Uri
     */
    private void identifyIdCard(Uri uri) {
        showDialog(getString(R.string.identify_ing));
        ApiManager.ocrApi().identifyIdCard(this, uri, new ApiRetCallback() {
            @Override
            public void onResult(boolean success, String msg, Object result) {
                // The result passes two checks in turn, the number type and then the image status.
                // Any check that yields a message toasts it and stops before the fields are shown.
                OcrIdCardRet ret = (OcrIdCardRet) result;
                dismissDialog();
                if (!isDestroyed()) {
                    if (ret == null) {
                        ToastUtils.showShort(R.string.img_is_no_word);
                        return;
                    }
                    // Types -1, 0, 2, 3 and 4 each map to their own message. Type 1 and any
                    // unlisted value leave msg empty, so processing goes on. For example, type 0
                    // toasts idcard_is_legal_text2 and no result is shown.
                    switch (ret.idcard_number_type) {
                        case -1:
                            msg = mContext.getString(R.string.idcard_is_legal_text1);
                            break;
                        case 0:
                            msg = mContext.getString(R.string.idcard_is_legal_text2);
                            break;
                        case 2:
                            msg = mContext.getString(R.string.idcard_is_legal_text3);
                            break;
                        case 3:
                            msg = mContext.getString(R.string.idcard_is_legal_text4);
                            break;
                        case 4:
                            msg = mContext.getString(R.string.idcard_is_legal_text5);
                            break;
                        case 1:
                        default:
                            msg = "";
                            break;
                    }
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtils.showShort(msg);
                        return;
                    }
                    // msg is already empty here, so "normal" and any status not listed below both
                    // continue to the field display.
                    if (ret.image_status.equals("normal")) {
                        msg = "";
                    } else if (ret.image_status.equals("non_idcard")) {
                        msg = mContext.getString(R.string.idcard_is_legal_text6);
                    } else if (ret.image_status.equals("blurred")) {
                        msg = mContext.getString(R.string.idcard_is_legal_text7);
                    } else if (ret.image_status.equals("other_type_card")) {
                        msg = mContext.getString(R.string.idcard_is_legal_text8);
                    } else if (ret.image_status.equals("over_exposure")) {
                        msg = mContext.getString(R.string.idcard_is_legal_text9);
                    } else if (ret.image_status.equals("over_dark")) {
                        msg = mContext.getString(R.string.idcard_is_legal_text10);
                    } else if (ret.image_status.equals("unknown")) {
                        msg = mContext.getString(R.string.idcard_is_legal_text11);
                    }
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtils.showShort(msg);
                        return;
                    }

                    // Each of the nine card fields is prefixed with its label string.
                    String nameText = getString(R.string.idcard_text1) + ret.words_result.name;
                    String genderText = getString(R.string.idcard_text2) + ret.words_result.gender;
                    String nationText = getString(R.string.idcard_text3) + ret.words_result.nation;
                    String idNumberText = getString(R.string.idcard_text4) + ret.words_result.idNumber;
                    String birthDateText = getString(R.string.idcard_text5) + ret.words_result.birthDate;
                    String addressText = getString(R.string.idcard_text6) + ret.words_result.address;
                    String signOrgText = getString(R.string.idcard_text7) + ret.words_result.signOrg;
                    String startDateText = getString(R.string.idcard_text8) + ret.words_result.startDate;
                    String endDateText = getString(R.string.idcard_text9) + ret.words_result.endDate;

                    // The labelled fields are appended in order from name to end date, separated
                    // by newlines.
                    StringBuilder builder = new StringBuilder();
                    builder.append(nameText).append("\n").append(genderText).append("\n").append(nationText);
                    StringUtil.appendAll(builder, "\n", idNumberText, "\n", birthDateText);
                    StringUtil.appendAll(builder, "\n", addressText, "\n", signOrgText);
                    builder.append("\n").append(startDateText);
                    builder.append("\n").append(endDateText);
                    showResultDialog(builder.toString());
                }
            }
        });
    }

    /**
     * 识别植物
     *
     * @param uri 植物Uri
     */
    private void identifyPlant(Uri uri) {
        showDialog(getString(R.string.identify_ing));
        ApiManager.imgApi().identifyPlant(this, uri, new ApiRetCallback() {
            @Override
            public void onResult(boolean success, String msg, Object result) {
                // Same flow as identifyAnimal: a null list gives the no-plant toast, and otherwise
                // only the first entry is shown.
                List<ImgPlantRet> plantRsts = (List<ImgPlantRet>) result;
                dismissDialog();
                if (!isDestroyed()) {
                    if (plantRsts == null) {
                        ToastUtils.showShort(R.string.img_is_no_plant);
                        return;
                    }

                    String scoreText = getString(R.string.plant_text1) + plantRsts.get(0).score;
                    String nameText = getString(R.string.plant_text2) + plantRsts.get(0).name;
                    String descText = getString(R.string.plant_text3) + plantRsts.get(0).baike_info.description;

                    showResultDialog(scoreText + "\n" + nameText + "\n" + descText);
                }
            }
        });
    }

    /**
     * 显示结果
     *
     * @param result 结果
     */
    private void showResultDialog(String result) {
        // Setting resultText enables the show/hide and copy clicks. isShow is set to true to match
        // the overlay being made visible.
        resultText = result;
        mDataBinding.tvIdentifyResultShowText.setText(resultText);
        isShow = true;
        mDataBinding.rlIdentifyResultView.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        // Both strings are required even though each recognition kind reads only one of them.
        if (TextUtils.isEmpty(imgPath) || TextUtils.isEmpty(imgUri)) {
            return;
        }
        Glide.with(this).load(imgPath).into(mDataBinding.imageViewTouch);

        // A kind outside 1 to 4 only displays the image, with no recognition.
        switch (kind) {
            case 1:
                identifyWord(imgPath);
                break;
            case 2:
                identifyIdCard(Uri.parse(imgUri));
                break;
            case 3:
                identifyPlant(Uri.parse(imgUri));
                break;
            case 4:
                identifyAnimal(Uri.parse(imgUri));
                break;
        }
    }

    @Override
    public void onClickCallback(View view) {
        // Until a result exists, both the toggle and copy clicks are ignored.
        if (TextUtils.isEmpty(resultText)) return;
        switch (view.getId()) {
            case R.id.rlIdentifyResultShow:
                isShow = !isShow;
                mDataBinding.rlIdentifyResultView.setVisibility(isShow ? View.VISIBLE : View.GONE);
                break;
            case R.id.tvIdentifyResultCopy:
                ClipboardUtils.copyText(resultText);
                ToastUtils.showShort(R.string.copy_suc);
                break;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_identify_result;
    }

}
