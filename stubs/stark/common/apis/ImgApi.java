/*
 * Plain stand-in for the cloud plant and animal recognisers, which can't be had here: it judges the
 * picture by its colours. Enough leaf-green pixels make a plant, enough fur-brown ones an animal;
 * their share is the score and their mean brightness picks the name. Otherwise nothing is found.
 */
package stark.common.apis;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import androidx.lifecycle.LifecycleOwner;

import java.util.Collections;

import callback.ApiRetCallback;
import stark.common.apis.base.ImgAnimalRet;
import stark.common.apis.base.ImgPlantRet;

public class ImgApi {
    private static final String[][] PLANTS = {
            {"龟背竹", "天南星科龟背竹属，叶大而有孔裂，喜温暖潮湿。"},
            {"绿萝", "天南星科麒麟叶属，常绿藤本，耐阴易养。"},
            {"薄荷", "唇形科薄荷属，多年生草本，叶有清凉香气。"}};
    private static final String[][] ANIMALS = {
            {"棕熊", "熊科熊属，体形壮硕，毛色深棕。"},
            {"狗", "犬科犬属，人类最早驯养的动物之一。"},
            {"猫", "猫科猫属，常见家养宠物，毛色多样。"}};

    public void identifyPlant(LifecycleOwner owner, Uri uri, ApiRetCallback callback) {
        ApiManager.run(owner, uri, bitmap -> guess(bitmap, true), callback);
    }

    public void identifyAnimal(LifecycleOwner owner, Uri uri, ApiRetCallback callback) {
        ApiManager.run(owner, uri, bitmap -> guess(bitmap, false), callback);
    }

    private static Object guess(Bitmap bitmap, boolean plant) {
        int[] px = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(px, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        int hits = 0;
        long light = 0;
        for (int c : px) {
            int r = Color.red(c), g = Color.green(c), b = Color.blue(c);
            if (plant ? g > r + 20 && g > b + 20 : r > g && g > b && r - b > 40) {
                hits++;
                light += (r + g + b) / 3;
            }
        }
        double share = (double) hits / px.length;
        if (share < 0.2) return null;
        String[] entry = (plant ? PLANTS : ANIMALS)[(int) (light / hits) * 3 / 256];
        ImgPlantRet.BaikeInfo info = new ImgPlantRet.BaikeInfo();
        info.description = entry[1];
        double score = Math.round(share * 100) / 100.0;
        if (plant) {
            ImgPlantRet ret = new ImgPlantRet();
            ret.score = score;
            ret.name = entry[0];
            ret.baike_info = info;
            return Collections.singletonList(ret);
        }
        ImgAnimalRet ret = new ImgAnimalRet();
        ret.score = score;
        ret.name = entry[0];
        ret.baike_info = info;
        return Collections.singletonList(ret);
    }
}
