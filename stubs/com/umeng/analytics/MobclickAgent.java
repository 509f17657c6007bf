/*
 * Plain stand-in for Umeng's analytics SDK, which no registry serves: records each event in the
 * Android log under the tag "MobclickAgent" and sends nothing.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class MobclickAgent {

    public static void onEvent(Context context, String eventId, Map<String, String> map) {
        Log.i("MobclickAgent", eventId + " " + map);
    }
}
