/*
 * Base for tracking agents that TrackManager creates by class name and initializes, then forwards
 * Activity lifecycle calls, events and payments to.
 */
package com.brilavan.track;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;

/**
 * 统计代理基类
 */
public abstract class TrackAgent {
	/**
	 * Returning false makes TrackManager drop the agent, so it gets no later calls.
	 */
	public abstract boolean init(Context context);
	public abstract void onActivityResult(Activity acContext, int requestCode, int responseCode, Intent data);
	public abstract void onCreate(Activity acContext);
	public abstract void onResume(Activity acContext);
	public abstract void onPause(Activity acContext);
	public abstract void onDestroy(Activity acContext);
    public abstract void event(Context context, String eventId );
    public abstract void event(Context context, String eventId,String value);
    public abstract void event(Context context, String eventId, HashMap<String, String> attributes);
    /**
     * Default does nothing, so only overriding agents react to TrackManager.trackEvent.
     */
    public void trackEvent(Context context, String eventId, HashMap<String, String> attributes) {};
    public abstract void pay(double cmd_id, String cmd_name, int cmd_count, double price, int currency);
    public abstract void pay(double amount,double virtualCoin, int money);
}
