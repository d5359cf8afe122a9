/*
 * init is static and may run any number of times; each call writes the same debug line.
 */
package com.brilavan.track;

import com.brilavan.core.common.utils.LogUtil;

/**
 * Native side of TrackManager. This app ships no native library, so init only logs.
 */
public class TrackManagerNative {
    public static void init() {
        LogUtil.d("TrackManagerNative", " init  ");
    }
}
