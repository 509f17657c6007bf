/*
 * Wraps one ImgOcrApi.recognize call for RxUtil. doBackground always emits exactly one OcrRetBean,
 * holding either the lines or an error message, and accept turns it into one OcrResultCallback
 * call.
 */
package com.valtaza.imgocr.api;

import android.content.Context;
import android.graphics.Bitmap;

import com.valtaza.imgocr.api.bean.OcrRetBean;

import io.reactivex.rxjava3.core.ObservableEmitter;
import stark.common.basic.utils.RxUtil;

/**
 * Recognises the bitmap's text in the background and hands the lines to the callback on the main
 * thread; a failure (no picture, no engine) gives an error code and a null list.
 */
public class OcrRecognizeCallback implements RxUtil.Callback<OcrRetBean> {
    private final ImgOcrApi api;
    private final Bitmap bitmap;
    private final OcrResultCallback callback;

    public OcrRecognizeCallback(ImgOcrApi api, Bitmap bitmap, Context context, OcrResultCallback callback) {
        this.api = api;
        this.bitmap = bitmap;
        this.callback = callback;
    }

    @Override
    public void doBackground(ObservableEmitter<OcrRetBean> emitter) {
        OcrRetBean ret = new OcrRetBean();
        try {
            ret.words_result = api.recognize(bitmap);
        } catch (RuntimeException | LinkageError e) {
            // String.valueOf turns a null message into text, so error_msg is non-null exactly when
            // recognition failed.
            ret.error_msg = String.valueOf(e.getMessage());
        }
        emitter.onNext(ret);
    }

    @Override
    public void accept(OcrRetBean ret) {
        // Success sends code "0" with the list; failure sends "-1" and a null list, since
        // words_result was never set.
        callback.onResult(ret.error_msg == null ? "0" : "-1", ret.error_msg, ret.words_result);
    }
}
