/*
 * Pairs an activity with the view group that ad views go into; addADView logs the ad type,
 * detaches the view and appends it to the group.
 */
package com.brilavan.ad.common;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.brilavan.core.common.ui.ViewUtil;

/**
 * The activity and the view group that an ad goes into.
 */
public class ADContainer {
    private final Activity activity;
    private final ViewGroup group;

    public ADContainer(Activity activity, ViewGroup group) {
        this.activity = activity;
        this.group = group;
    }

    public Activity getActivity() {
        return activity;
    }

    public void addADView(View view, String type) {
        Log.i("ADContainer", "addADView " + type);
        // A view with a parent can't be added again, so detaching first lets the same view move
        // between groups.
        ViewUtil.removeFromParent(view);
        group.addView(view);
    }
}
