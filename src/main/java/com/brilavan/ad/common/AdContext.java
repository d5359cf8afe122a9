/*
 * Keeps the Application and whichever activity was last created or resumed, by registering itself
 * for lifecycle callbacks in init. The shared instance must be set up from Application.onCreate,
 * as App does; until then getApplication and getCurrentActivity return null. When the tracked
 * activity is destroyed the field is cleared, and isActivityChanged then reports true.
 */
package com.brilavan.ad.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * The application and the activity in front, followed through the activity lifecycle.
 */
public class AdContext implements Application.ActivityLifecycleCallbacks {
    private static final AdContext instance = new AdContext();
    private Application application;
    private Activity currentActivity;

    public static AdContext getInstance() {
        return instance;
    }

    public void init(Application app) {
        application = app;
        app.registerActivityLifecycleCallbacks(this);
    }

    public Application getApplication() {
        return application;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    /**
     * True once the activity in front is finishing or gone, so an ad loaded for it has nowhere to go.
     */
    public boolean isActivityChanged() {
        return currentActivity == null || currentActivity.isFinishing();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Only the tracked activity clears the field; an older activity destroyed after a newer
        // one resumed leaves the newer one in place.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
