/*
 * Starts shared services in platform order: TrackManager gets the base context when it is
 * attached, then onCreate sets up AdContext and TrackManager.
 */
package com.selvoRix;

import android.app.Application;
import android.content.Context;

import com.brilavan.ad.common.AdContext;
import com.brilavan.track.TrackManager;

public class App extends Application {
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        TrackManager.getManager().applicationAttachBaseContext(this, base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered here, before any activity exists, so AdContext receives the first activity's
        // onActivityCreated.
        AdContext.getInstance().init(this);
        TrackManager.getManager().applicationOnCreate(this);
    }
}
