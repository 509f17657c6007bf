/*
 * Plain stand-in for the cloud ID card recogniser, which can't be had here: it reads the card's text
 * with the device's text recogniser (ImgOcrApi), takes the 18-character ID number, checks its check
 * digit and derives birth date and gender from it; labelled lines give the other fields. A picture
 * without any text gives no result.
 */
package stark.common.apis;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.lifecycle.LifecycleOwner;

import com.valtaza.imgocr.api.ImgOcrApi;
import com.valtaza.imgocr.api.bean.OcrRetBean;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import callback.ApiRetCallback;
import stark.common.apis.base.OcrIdCardRet;

public class OcrApi {
    private static final Pattern ID_NUMBER = Pattern.compile("\\d{17}[\\dX]");
    private static final String[] LABELS = {"姓名|Name", "民族|Nation", "住址|Address", "签发机关|Authority", "有效期限|Valid"};

    public void identifyIdCard(LifecycleOwner owner, Uri uri, ApiRetCallback callback) {
        ApiManager.run(owner, uri, OcrApi::read, callback);
    }

    private static Object read(Bitmap bitmap) {
        List<OcrRetBean.Word> lines = new ImgOcrApi(null).recognize(bitmap);
        if (lines.isEmpty()) return null;
        OcrIdCardRet ret = new OcrIdCardRet();
        ret.image_status = "normal";
        ret.idcard_number_type = -1;
        OcrIdCardRet.WordsResult w = ret.words_result = new OcrIdCardRet.WordsResult();
        String[] fields = new String[LABELS.length];
        for (OcrRetBean.Word line : lines) {
            // the engine spaces out Chinese characters
            String text = line.getWords().replaceAll("(?<=\\p{IsHan}) (?=\\p{IsHan})", "");
            for (int i = 0; i < LABELS.length; i++) {
                Matcher m = Pattern.compile("^(" + LABELS[i] + ")[\\s:：]*(.*)$").matcher(text);
                if (m.matches()) fields[i] = m.group(2);
            }
            Matcher id = ID_NUMBER.matcher(text.replace(" ", ""));
            if (ret.idcard_number_type == -1 && id.find()) {
                w.idNumber = id.group();
                w.birthDate = w.idNumber.substring(6, 14);
                w.gender = (w.idNumber.charAt(16) - '0') % 2 == 1 ? "男" : "女";
                ret.idcard_number_type = checkDigit(w.idNumber) == w.idNumber.charAt(17) ? 1 : 0;
            }
        }
        if (fields[0] != null) w.name = fields[0];
        if (fields[1] != null) w.nation = fields[1];
        if (fields[2] != null) w.address = fields[2];
        if (fields[3] != null) w.signOrg = fields[3];
        if (fields[4] != null) {
            String[] dates = fields[4].split("\\s*-\\s*", 2);
            w.startDate = dates[0];
            w.endDate = dates.length > 1 ? dates[1] : "";
        }
        return ret;
    }

    private static char checkDigit(String number) {
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (number.charAt(i) - '0') * weights[i];
        return "10X98765432".charAt(sum % 11);
    }
}
