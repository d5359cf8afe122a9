// Stand-in for the Umeng SDK's MobclickAgent (not served): logs what it receives, sends nothing.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

/**
 * Every method here only writes to the log, unlike Umeng's agent, which records the data and
 * reports it to Umeng.
 */
public class MobclickAgent {
    public enum PageMode {
        LEGACY_MANUAL
    }

    public static void setPageCollectionMode(PageMode mode) {
        Log.i("Umeng", "setPageCollectionMode " + mode);
    }

    public static void onEvent(Context context, String eventId, String value) {
        Log.i("Umeng", "onEvent " + eventId + " value=" + value);
    }

    public static void onEvent(Context context, String eventId, Map<String, String> attributes) {
        Log.i("Umeng", "onEvent " + eventId + " attributes=" + attributes);
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> attributes) {
        Log.i("Umeng", "onEventObject " + eventId + " attributes=" + attributes);
    }

    public static void onResume(Context context) {
        Log.i("Umeng", "onResume " + context.getClass().getName());
    }

    public static void onPause(Context context) {
        Log.i("Umeng", "onPause " + context.getClass().getName());
    }
}
