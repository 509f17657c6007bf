/*
 * Serves as the callback for the form post. It reads the page text, takes the src of the first img
 * tag, downloads that URL asynchronously and decodes it. Failures before the download reach the
 * callback at once, on the calling thread. Download results are posted to the main looper.
 */
package signapi;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.jkc.changfan.R;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import stark.common.basic.retrofit.IReqRetCallback;

/**
 * Reads the site's answer page, fetches the image it links (with the given client, or a new one)
 * and hands the decoded Bitmap to the callback on the main thread.
 */
public class SignResponseHandler implements IReqRetCallback<ResponseBody> {
    /**
     * Captures the src of the first img tag whose src is in double quotes.
     */
    private static final Pattern IMG_SRC = Pattern.compile("<img[^>]+src=\"([^\"]+)\"");
    private final IReqRetCallback<Bitmap> callback;
    private final OkHttpClient client;
    private final Handler main = new Handler(Looper.getMainLooper());

    public SignResponseHandler(IReqRetCallback<Bitmap> callback, OkHttpClient client) {
        this.callback = callback;
        this.client = client != null ? client : new OkHttpClient();
    }

    @Override
    public void onResult(boolean success, String errMsg, ResponseBody data) {
        // The generic failure text, used when the page has no image or the image does not decode.
        String failed = Utils.getApp().getString(R.string.signature_def);
        String html = null;
        try {
            // A failed request leaves html null. A read error also leaves it null and replaces
            // errMsg with the exception's message.
            if (success) html = data.string();
        } catch (IOException e) {
            errMsg = e.getMessage();
        }
        Matcher matcher = IMG_SRC.matcher(html == null ? "" : html);
        if (!matcher.find()) {
            // No html means the request or the read failed, so its message is passed on; html
            // without an image gets the generic text.
            callback.onResult(false, html == null ? errMsg : failed, null);
            return;
        }
        client.newCall(new Request.Builder().url(matcher.group(1)).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callback.onResult(false, e.getMessage(), null));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Decodes on OkHttp's worker thread; a body that is not an image gives a null
                // bitmap, which is reported as a failure.
                Bitmap bitmap = BitmapFactory.decodeStream(response.body().byteStream());
                // Closed only after decoding, because the stream must be read before the response
                // is released.
                response.close();
                main.post(() -> callback.onResult(bitmap != null, failed, bitmap));
            }
        });
    }
}
