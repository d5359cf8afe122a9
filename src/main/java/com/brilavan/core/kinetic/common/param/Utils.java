/*
 * Each getter reads one manifest meta-data key through the Application held by TrackManager. A
 * missing Application and a missing key both become an empty string, so callers never get null.
 */
package com.brilavan.core.kinetic.common.param;

import android.app.Application;

import com.brilavan.core.common.utils.ManifestUtil;
import com.brilavan.track.TrackManager;

/**
 * The app's channel, project id and buy channels, from its manifest meta-data; blank where unset.
 */
public class Utils {
    public static String getChannel() {
        return metaData("CHANNEL");
    }

    public static String get_prjid() {
        return metaData("PRJID");
    }

    public static String getBuyChannel() {
        return metaData("BUY_CHANNEL");
    }

    public static String getBuyChannel2() {
        return metaData("BUY_CHANNEL2");
    }

    private static String metaData(String key) {
        Application application = TrackManager.getManager().getApplication();
        // Before TrackManager has an Application, the lookup is skipped rather than failing.
        String value = application == null ? null : ManifestUtil.getMetaDataString(application, key);
        return value == null ? "" : value;
    }
}
