/*
 * Holds one shared map from each request to its loaded NativeData. ADParam does not override
 * equals, so a lookup needs the very instance used to store.
 */
package com.brilavan.ad.common;

import android.content.Context;

import com.brilavan.ad.nat.NativeData;

import java.util.HashMap;

/**
 * Keeps the NativeData loaded for each request.
 */
public class NativeDataStore {
    private static final NativeDataStore instance = new NativeDataStore();
    private final HashMap<ADParam, NativeData> nativeDataMap = new HashMap<>();

    public static NativeDataStore getInstance() {
        return instance;
    }

    public void putNativeData(ADParam param, NativeData nativeData) {
        nativeDataMap.put(param, nativeData);
    }

    public NativeData getNativeData(ADParam param) {
        return nativeDataMap.get(param);
    }

    /**
     * Null until AdContext.init has run.
     */
    public Context getContext() {
        return AdContext.getInstance().getApplication();
    }
}
