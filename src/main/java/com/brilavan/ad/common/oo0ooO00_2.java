package com.brilavan.ad.common;

import android.content.Context;

import com.brilavan.ad.nat.NativeData;

import java.util.HashMap;

/**
 * Keeps the NativeData loaded for each request.
 */
public class oo0ooO00_2 {
    private static final oo0ooO00_2 instance = new oo0ooO00_2();
    private final HashMap<ADParam, NativeData> nativeDataMap = new HashMap<>();

    public static oo0ooO00_2 oOoO0oo() {
        return instance;
    }

    public void putNativeData(ADParam param, NativeData nativeData) {
        nativeDataMap.put(param, nativeData);
    }

    public NativeData o0oo00oo(ADParam param) {
        return nativeDataMap.get(param);
    }

    public Context O0O000O() {
        return AdContext.getInstance().getApplication();
    }
}
