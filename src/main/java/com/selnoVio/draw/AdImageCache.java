package com.selnoVio.draw;

import android.graphics.Bitmap;

import com.brilavan.ad.common.ADParam;
import com.brilavan.ad.common.oo0ooO00_2;
import com.brilavan.ad.nat.NativeData;
import com.brilavan.core.common.img.PictureLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Caches each ad's downloaded images, keyed by its ADParam.
 */
public class AdImageCache {
    private static AdImageCache instance;
    private HashMap<ADParam, List<Bitmap>> bitmapCache = new HashMap<>();

    public static AdImageCache getInstance() {
        if (instance == null) {
            instance = new AdImageCache();
        }
        return instance;
    }

    public void preloadImages(final ADParam cp) {
        if (cp != null) {
            final NativeData nativeData = oo0ooO00_2.oOoO0oo().o0oo00oo(cp);
            if (nativeData != null && nativeData.oo00OOo() != null && nativeData.oo00OOo().size() > 0) {
                // Bitmaps are collected in arrival order, not URL order. The list is cached only
                // when its size equals the URL count, so any image that fails keeps the ad out of
                // the cache.
                final List<Bitmap> bitmaps = new ArrayList<>();
                for (String url : nativeData.oo00OOo()) {
                    if (url != null) {
                        PictureLoader.oOOO0o0o().o0oO0Oo0(oo0ooO00_2.oOoO0oo().O0O000O(), url, new PictureLoader.PictureBitmapListener() {
                            @Override
                            public void onLoadSuccess(String url, Bitmap bitmap) {
                                bitmaps.add(bitmap);
                                // cache only once every image of the ad has arrived
                                if (bitmaps.size() == nativeData.oo00OOo().size()) {
                                    bitmapCache.put(cp, bitmaps);
                                }
                            }

                            @Override
                            public void onLoadFail(String url, String message) {
                                // Each failed image reports on its own, so one ad can report
                                // several failures.
                                cp.o0O000O0("", "Picture load failed.");
                            }
                        });
                    }
                }
            } else {
                // With no image URLs, a failure is reported only if nativeData is null or both
                // other checks fail.
                if (nativeData == null || (nativeData.Oo00oO() == null && !nativeData.oooo0OO().equals("model"))) {
                    cp.oOoOo000("", "NativeAd load failed.");
                }
            }
        }
    }
}
