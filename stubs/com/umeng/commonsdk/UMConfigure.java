// Stand-in for the Umeng SDK's UMConfigure (not served): logs what it receives, sends nothing.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    /**
     * Only logs the arguments, unlike Umeng's init, which sets up the SDK.
     */
    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        Log.i("Umeng", "init appkey=" + appkey + " channel=" + channel + " deviceType=" + deviceType
                + " secret=" + pushSecret);
    }

    public static void setLogEnabled(boolean enabled) {
        Log.i("Umeng", "setLogEnabled " + enabled);
    }

    public static void setProcessEvent(boolean enabled) {
        Log.i("Umeng", "setProcessEvent " + enabled);
    }
}
