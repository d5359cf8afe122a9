// Stand-in for the headline ad SDK (not served): it serves a plain placeholder ad for any request
// with a code id and lets a user see, click, dislike, skip and close it. It fetches nothing.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    private static final Manager manager = new Manager();

    public static Manager getAdManager() {
        return manager;
    }

    public static class Manager {
        public TTAdNative createAdNative(Context context) {
            return new TTAdNative(context);
        }
    }
}
