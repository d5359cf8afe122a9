/*
 * Static wrapper around the Umeng analytics SDK. init configures the SDK once and stores the
 * context and start time that onEvent later reads. Until init has run, onEvent only logs the event
 * id.
 */
package com.brilavan.tj.umeng;

import android.content.Context;
import android.text.TextUtils;

import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.umeng.commonsdk.UMConfigure;
import com.brilavan.core.common.utils.LogUtil;
import com.brilavan.core.common.utils.ManifestUtil;
import com.brilavan.core.kinetic.api.DNReport;
import com.brilavan.core.kinetic.common.param.Utils;

import java.util.HashMap;

public class UmengAgent {
    private static Context context = null;
    private static boolean initialized = false;
    private static long startTime = 0;

    /**
     * 初始化友盟统计代理
     */
    static public void init(Context ct) {
        // Only the first call configures the SDK; later calls, even with another context, return
        // here and keep the first context.
        if (initialized) {
            return;
        }
        initialized = true;
        startTime = System.currentTimeMillis();
        context = ct;
        UMGameAgent.init(ct);

        // App key and message secret come from manifest meta-data, and the channel comes from
        // Utils.
        String appkey = ManifestUtil.getMetaDataString(ct, "UMENG_APPKEY");
        String secret = ManifestUtil.getMetaDataString(ct, "UMENG_MESSAGE_SECRET");
        String channel = Utils.getChannel();
        LogUtil.d("skay"," channel "+channel);
        UMConfigure.init(ct,appkey,channel,UMConfigure.DEVICE_TYPE_PHONE,secret);
        UMConfigure.setLogEnabled(true);
        UMConfigure.setProcessEvent(true);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_MANUAL);
    }

    /**
     * 上报事件，附带项目、买量渠道和时间属性
     */
    static public void onEvent(String eventId) {
        // Whole seconds since DNReport's start time, so 125,400 ms elapsed gives 125. duration is
        // milliseconds since init and is clamped to zero when negative.
        int time = (int) ((System.currentTimeMillis() - DNReport.getStartTime()) / 1000);
        int duration = (int)(System.currentTimeMillis() - startTime);
        if(duration < 0)
            duration = 0;
        LogUtil.d("UMengAgent"," eventId " + eventId);
        if ((context != null) && (initialized)) {
            HashMap<String, Object> attributes = new HashMap<>();
            attributes.put("pid", Utils.get_prjid());
            // Buy-channel attributes are added only when non-empty; time is sent both as a number
            // and, under str_time, as text.
            if(!TextUtils.isEmpty(Utils.getBuyChannel())) {
                attributes.put("buy_id", Utils.getBuyChannel());
            }
            if(!TextUtils.isEmpty(Utils.getBuyChannel2())) {
                attributes.put("buy_act", Utils.getBuyChannel2());
            }
            attributes.put("time", time);
            attributes.put("duration", duration);
            attributes.put("str_time",time+"");

            LogUtil.d("UMengAgent","event   attributes = " + attributes.toString());
            MobclickAgent.onEventObject(context, eventId, attributes);
        }
    }

}
