/*
 * Load callback for interstitials requested by HeadlineAdManager.loadInterstitial. It holds the
 * manager and param so PlaqueInteractionListener can reach them. On success it takes the first ad,
 * attaches a PlaqueInteractionListener and renders it. The ad is stored only when rendering
 * succeeds.
 */
package ads.headline;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.brilavan.ad.common.ADParam;

import java.util.List;

class PlaqueLoadListener implements TTAdNative.NativeExpressAdListener {

    final ADParam param;
    final HeadlineAdManager manager;

    PlaqueLoadListener(HeadlineAdManager manager, ADParam param) {
        this.manager = manager;
        this.param = param;
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        Log.e("HeadlineExpress", "Plaque load failed.errorCode=" + errorCode + ",Msg=" + errorMsg);
        param.onLoadFail(String.valueOf(errorCode), errorMsg);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        // Reported before the empty check, so an empty result gives onDataLoaded followed by
        // onLoadFail.
        param.onDataLoaded();
        if (ads == null || ads.size() <= 0 || ads.get(0) == null) {
            param.onLoadFail("", "Data is null");
            return;
        }
        TTNativeExpressAd ad = ads.get(0);
        Log.i("HeadlineExpress", "Express Plaque load success");
        ad.setExpressInteractionListener(new PlaqueInteractionListener(this, ad));
        ad.render();
    }
}
