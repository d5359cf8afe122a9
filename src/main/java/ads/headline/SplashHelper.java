/*
 * Attaches a loaded splash ad's view to an ADContainer and passes the ad's click, show, skip and
 * time-over callbacks to the request's ADParam. show sets the listener first, then takes the view,
 * adds it and marks the request opened. A skip or time-over closes the request and then removes
 * the view. The view is held in one field of a shared instance, so a second show replaces the view
 * that close will remove.
 */
package ads.headline;

import android.util.Log;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.brilavan.ad.common.ADContainer;
import com.brilavan.ad.common.ADParam;
import com.brilavan.core.common.ui.ViewUtil;

/**
 * Shows one splash at a time in its container and reports what happens to it to its param.
 */
public class SplashHelper {
    private static final SplashHelper instance = new SplashHelper();
    private View splashView;

    public static SplashHelper getInstance() {
        return instance;
    }

    public void show(ADContainer container, TTSplashAd ad, final ADParam param) {
        ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                param.onClicked();
            }

            @Override
            public void onAdShow(View view, int type) {
                param.onADShow();
            }

            @Override
            public void onAdSkip() {
                Log.i("HeadlineExpress", "Splash skipped");
                // Marks the request closed before the view goes, so no callback that arrives later
                // can change its status.
                param.onClosed();
                close();
            }

            @Override
            public void onAdTimeOver() {
                Log.i("HeadlineExpress", "Splash time over");
                param.onClosed();
                close();
            }
        });
        splashView = ad.getSplashView();
        container.addADView(splashView, "splash");
        param.openSuccess();
    }

    public void close() {
        ViewUtil.removeFromParent(splashView);
        splashView = null;
    }
}
