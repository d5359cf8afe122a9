/*
 * Receives events for one rendered interstitial and writes them back into HeadlineAdManager
 * through the PlaqueLoadListener that created it, using that listener's manager and param. Render
 * success makes the ad openable by storing it with a false shown flag under the param id. onAdShow
 * sets the flag, and onAdDismiss turns it into openSuccess or openFail, clears it and closes the
 * interstitial.
 */
package ads.headline;

import android.util.Log;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

class PlaqueInteractionListener implements TTNativeExpressAd.AdInteractionListener {

    final PlaqueLoadListener loadListener;
    final TTNativeExpressAd ad;

    PlaqueInteractionListener(PlaqueLoadListener loadListener, TTNativeExpressAd ad) {
        this.loadListener = loadListener;
        this.ad = ad;
    }

    @Override
    public void onAdDismiss() {
        Log.i("HeadlineExpress", "Express closed");
        // The flag comes from the entry onRenderSuccess wrote, so dismissal reports success only
        // if onAdShow fired in between.
        if (loadListener.manager.interstitialShown.get(loadListener.param.getId())) {
            loadListener.param.openSuccess();

        } else {
            loadListener.param.openFail("", "ad is not show success");
        }
        loadListener.manager.interstitialShown
                .remove(loadListener.param.getId());
        loadListener.manager.closeInterstitial(loadListener.param);
    }

    @Override
    public void onAdClicked(View view, int type) {
        loadListener.param.onClicked();
        Log.i("HeadlineExpress", "Express Plaque clicked");
    }

    @Override
    public void onAdShow(View view, int type) {
        loadListener.manager.interstitialShown
                .put(loadListener.param.getId(), true);
        loadListener.param.onADShow();
        Log.i("HeadlineExpress", "Express Plaque open success");
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        // A render failure counts as a load failure. Nothing is stored, so openInterstitial finds
        // no ad.
        loadListener.param.onLoadFail(String.valueOf(code), msg);
        Log.e("HeadlineExpress", "Express Plaque render fail");
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        Log.i("HeadlineExpress", "Express Plaque render success");
        loadListener.param.onLoadSuccess();
        loadListener.manager.interstitialAds.put(loadListener.param.getId(), ad);
        loadListener.manager.interstitialShown
                .put(loadListener.param.getId(), false);
    }

}
