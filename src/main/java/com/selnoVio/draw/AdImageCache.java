/*
 * Loads every image of a native ad through the picture loader and keeps the decoded bitmaps per ad
 * parameter in an in-memory map, reached through a lazily created singleton. preloadImages looks
 * up the ad's data in NativeDataStore, then starts one asynchronous load per non-null URL. All
 * callbacks of one call add to a single shared list. The list is stored in the map only when its
 * size equals the URL count. When the ad has no image URLs, the method may report a native-ad load
 * failure instead.
 */
package com.selnoVio.draw;

import android.graphics.Bitmap;

import com.brilavan.ad.common.ADParam;
import com.brilavan.ad.common.NativeDataStore;
import com.brilavan.ad.nat.NativeData;
import com.brilavan.core.common.img.PictureLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AdImageCache {
    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static AdImageCache instance;
    /**
     * Keyed by the ADParam object itself; a value is put only once its list holds one bitmap per
     * URL.
     */
    private HashMap<ADParam, List<Bitmap>> bitmapCache = new HashMap<>();

    public static AdImageCache getInstance() {
        if (instance == null) {
            instance = new AdImageCache();
        }
        return instance;
    }

    public void preloadImages(final ADParam param) {
        if (param != null) {
            final NativeData nativeData = NativeDataStore.getInstance().getNativeData(param);
            if (nativeData != null && nativeData.getImageUrls() != null && nativeData.getImageUrls().size() > 0) {
                // This list object is what goes into the map; with three URLs it is stored right
                // after the third successful load.
                final List<Bitmap> bitmaps = new ArrayList<>();
                for (String url : nativeData.getImageUrls()) {
                    if (url != null) {
                        PictureLoader.getInstance().loadPicture(NativeDataStore.getInstance().getContext(), url, new PictureLoader.PictureBitmapListener() {
                            @Override
                            public void onLoadSuccess(String url, Bitmap bitmap) {
                                bitmaps.add(bitmap);
                                // cache only once every image of the ad has arrived
                                if (bitmaps.size() == nativeData.getImageUrls().size()) {
                                    bitmapCache.put(param, bitmaps);
                                }
                            }

                            @Override
                            public void onLoadFail(String url, String message) {
                                // Each failed image reports its own failure; the list then stays
                                // short of the URL count, so nothing is cached for this param.
                                param.onPictureLoadFail("", "Picture load failed.");
                            }
                        });
                    }
                }
            } else {
                // Reached when the ad has no data or an empty or null URL list; failure is
                // reported unless the data has a render view or its render type is "model".
                if (nativeData == null || (nativeData.getRenderView() == null && !nativeData.getRenderType().equals("model"))) {
                    param.onNativeAdLoadFail("", "NativeAd load failed.");
                }
            }
        }
    }
}
