/*
 * Connects the tracking framework's TrackAgent callbacks to Umeng. Resume and pause go to
 * MobclickAgent for session statistics, events go to MobclickAgent or UmengAgent, and payments go
 * to UMGameAgent. The create, destroy and activity-result callbacks do nothing. init calls
 * UmengAgent.init, the same setup UmengApplicationInitializer uses.
 */
package com.brilavan.tj.umeng;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.brilavan.track.TrackAgent;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;

import java.util.HashMap;

/**
 * 友盟统计代理，由 assets/wbTrackFiles 中的 agentname 注册
 */
public class UmengTrackAgent extends TrackAgent {
    @Override
    public boolean init(Context context) {
        UmengAgent.init(context);
        return true;
    }

    @Override
    public void onActivityResult(Activity acContext, int requestCode, int responseCode, Intent data) {
    }

    @Override
    public void onCreate(Activity acContext) {
    }

    @Override
    public void onResume(Activity acContext) {
        MobclickAgent.onResume(acContext);
    }

    @Override
    public void onPause(Activity acContext) {
        MobclickAgent.onPause(acContext);
    }

    @Override
    public void onDestroy(Activity acContext) {
    }

    /**
     * An id alone goes through UmengAgent.onEvent, which UmengAgentTest shows drops events before
     * init and adds attributes; the overloads below call MobclickAgent directly.
     */
    @Override
    public void event(Context context, String eventId) {
        UmengAgent.onEvent(eventId);
    }

    @Override
    public void event(Context context, String eventId, String value) {
        MobclickAgent.onEvent(context, eventId, value);
    }

    @Override
    public void event(Context context, String eventId, HashMap<String, String> attributes) {
        MobclickAgent.onEvent(context, eventId, attributes);
    }

    @Override
    public void pay(double cmd_id, String cmd_name, int cmd_count, double price, int currency) {
        UMGameAgent.pay(cmd_id, cmd_name, cmd_count, price, currency);
    }

    @Override
    public void pay(double amount, double virtualCoin, int money) {
        UMGameAgent.pay(amount, virtualCoin, money);
    }
}
