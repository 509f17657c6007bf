/*
 * Resolves the app's channel name and sends analytics events. getChannel parses channel JSON read
 * from the installed APK and falls back to the shared defaultChannel. reportEvent adds device
 * fields to each event and returns early when the shared analyticsDisabled flag is set.
 */
package channel;

import asset.ApkFileUtil;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import channel.ChannelInfo;

import org.json.JSONException;
import org.json.JSONObject;

import stark.common.basic.device.DeviceInfoUtil;

public class ChannelUtil {

    /**
     * When true, reportEvent returns before building or sending anything.
     */
    public static boolean analyticsDisabled;
    public static String defaultChannel = "huawei";

    // 获取渠道通用方法
    public static String getChannel(Context context) {
        String defaultChannel = ChannelUtil.defaultChannel;
        Context applicationContext = context.getApplicationContext();
        ChannelInfo channelInfo = null;
        String sourceDir = null;
        // Any failure reading the application info leaves sourceDir null, which skips the APK
        // lookup.
        try {
            ApplicationInfo applicationInfo = applicationContext.getApplicationInfo();
            if (applicationInfo != null) {
                sourceDir = applicationInfo.sourceDir;
            }
        } catch (Throwable ignored) {
        }
        if (!TextUtils.isEmpty(sourceDir)) {
            File apk = new File(sourceDir);
            Map<String, String> channelMap = null;
            try {
                String json = ApkFileUtil.readChannelJson(apk);
                if (json != null) {
                    JSONObject jo = new JSONObject(json);
                    Iterator<?> it = jo.keys();
                    channelMap = new HashMap<>();
                    while (it.hasNext()) {
                        String key = it.next().toString();
                        // Each value is read as a string; a JSONException discards the whole map,
                        // so no ChannelInfo is built.
                        channelMap.put(key, jo.getString(key));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                channelMap = null;
            }
            if (channelMap != null) {
                String channel = channelMap.get("channel");
                // The channel key is removed so the remaining entries are the extras;
                // {"channel":"oppo","a":"1"} gives channel oppo and extras {a=1}.
                channelMap.remove("channel");
                channelInfo = new ChannelInfo(channel, channelMap);
            }
        }
        String channel = channelInfo != null ? channelInfo.channel : null;
        // No JSON, or a missing or empty channel key, falls back to defaultChannel.
        if (TextUtils.isEmpty(channel)) {
            if (!TextUtils.isEmpty(defaultChannel)) {
                ChannelUtil.defaultChannel = defaultChannel;
            }
            channel = ChannelUtil.defaultChannel;
        }
        return channel;
    }

    // 埋点通用方法
    public static void reportEvent(Context context, String eventId, Map<String, String> map) {
        if (ChannelUtil.analyticsDisabled) {
            return;
        }
        HashMap<String, String> eventMap = new HashMap<>();
        eventMap.put("version", DeviceInfoUtil.getDeviceAndroidVersion());
        eventMap.put("model", DeviceInfoUtil.getDeviceModel());
        eventMap.put("device", DeviceInfoUtil.getDeviceDevice());
        // Added last, so caller entries keyed version, model or device replace the device values.
        eventMap.putAll(map);
        MobclickAgent.onEvent(context, eventId, eventMap);
    }
}
