/*
 * Wraps the TTAdSdk library to load and show splash, message, interstitial, banner and
 * rewarded-video ads, and reports each stage through ADParam callbacks. Loaded ads and rendered
 * views wait in SparseArrays keyed by param.getId(). For most formats a load call comes first, and
 * the open call with the same id then takes the stored entry. Banners instead load, render and
 * attach inside openBanner. Interstitial results arrive through PlaqueLoadListener and
 * PlaqueInteractionListener, which write into the two package-visible maps. Message sizing is
 * shared across ids: openMessage records a width and height that later loadMessage calls reuse.
 */
package ads.headline;

import static android.content.res.Configuration.ORIENTATION_LANDSCAPE;

import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.brilavan.ad.common.ADContainer;
import com.brilavan.ad.common.ADParam;
import com.brilavan.ad.common.AdContext;
import com.brilavan.core.common.ui.DensityUtil;
import com.brilavan.core.common.ui.ViewUtil;
import com.brilavan.core.common.utils.ScreenSize;
import com.brilavan.core.common.utils.ScreenUtil;
import com.brilavan.core.kinetic.stats.StatsReporter;
import com.brilavan.mediation.ad.headline.R;

import java.util.List;

public class HeadlineAdManager {
    /**
     * Screen size in pixels, 0 until refreshScreenSize runs. loadSplash, loadMessage,
     * loadInterstitial and the first loadRewardVideo call refresh it. openMessage reads whatever
     * the last refresh left.
     */
    private int screenWidth;
    private int screenHeight;

    /**
     * Splash ads by param id, written by loadSplash and removed by openSplash once handed off.
     */
    private SparseArray<TTSplashAd> splashAds = new SparseArray<>();
    /**
     * Package-visible so PlaqueInteractionListener can store the ad once it renders.
     * openInterstitial reads it and closeInterstitial removes it.
     */
    SparseArray<TTNativeExpressAd> interstitialAds = new SparseArray<>();
    /**
     * Records per id whether the interstitial's onAdShow has fired. It is set false on render
     * success and true on show, and it is read and removed on dismiss.
     */
    SparseArray<Boolean> interstitialShown = new SparseArray<>();
    /**
     * Attached banner views, kept so closeBanner can detach them.
     */
    private SparseArray<View> bannerViews = new SparseArray<>();
    /**
     * Rendered message views, put by onRenderSuccess and taken by openMessage, which removes the
     * entry whether or not a view was found.
     */
    private SparseArray<View> messageViews = new SparseArray<>();
    /**
     * Pixel height of the most recently rendered message ad, whatever its id, and -1 until the
     * first render. openMessage uses it as an upper bound on the layout height.
     */
    private int messageHeight = -1;
    /**
     * Message ads stored right after render() is called. onRenderFail removes the entry, and
     * openMessage reads it to bind the dislike callback.
     */
    private SparseArray<TTNativeExpressAd> messageAds = new SparseArray<>();
    /**
     * Pixel width chosen by the last openMessage call that had a non-empty width value: that value
     * if positive, else screenWidth. It stays -1 until then, which as a layout width equals
     * MATCH_PARENT. loadMessage reuses it when its own size values are unusable.
     */
    private int messageWidth = -1;
    /**
     * Pixel height from the last openMessage call with a non-empty height value: that value if
     * positive, else 56% of screenWidth. loadMessage only checks that it is not -1.
     */
    private int messageHeightPx = -1;
    /**
     * Cleared after the first message layout is built. Only that one layout, over the life of this
     * manager, gets the close and logo images.
     */
    private boolean showCloseIcon = true;
    /**
     * Inflated message wrappers currently added to an activity, by id. closeMessage detaches and
     * forgets them.
     */
    private SparseArray<RelativeLayout> messageLayouts = new SparseArray<>();
    /**
     * Whether the current rewarded video has earned its reward. It is shared across ids and reset
     * to false only when a close reports success.
     */
    private boolean rewardEarned = false;
    /**
     * Loaded rewarded videos by id. Each is put on load, before caching finishes, and removed on
     * close.
     */
    private SparseArray<TTRewardVideoAd> rewardVideoAds = new SparseArray<>();
    /**
     * Counts loadRewardVideo calls over this manager's life. Only the value 1 triggers the
     * deferred first load.
     */
    private int rewardLoadAttempts = 0;

    /**
     * Copies the application's screen size from ScreenUtil into screenWidth and screenHeight.
     */
    public void refreshScreenSize() {
        ScreenSize wh = ScreenUtil.getScreenSize(
                AdContext.getInstance().getApplication());
        this.screenWidth = wh.getWidth();
        this.screenHeight = wh.getHeight();
    }

    /**
     * Requests one splash ad with a 5000 ms timeout, the last argument of loadSplashAd. In
     * landscape the accepted image size is the screen's pixel size; otherwise it is fixed at 1080
     * by 1920. A loaded ad is stored under the param id and reported as both data-loaded and
     * load-success. Errors, a timeout (with an empty code) and a null ad all end in onLoadFail.
     */
    public void loadSplash(final ADParam param) {
        // Needed before the landscape branch below reads screenWidth and screenHeight.
        refreshScreenSize();
        int orientation = AdContext.getInstance().getApplication().getResources()
                .getConfiguration().orientation;
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(param.getCode()).setSupportDeepLink(true);
        builder = orientation == ORIENTATION_LANDSCAPE
                ? builder.setOrientation(TTAdConstant.HORIZONTAL)
                .setImageAcceptedSize(
                        screenWidth, screenHeight)
                : builder.setOrientation(TTAdConstant.VERTICAL)
                .setImageAcceptedSize(1080, 1920);
        AdSlot adSlot = builder.build();
        TTAdSdk.getAdManager().createAdNative(AdContext.getInstance()
                .getApplication()).loadSplashAd(
                adSlot, new TTAdNative.SplashAdListener() {
                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        Log.i("HeadlineExpress", "errorCode" + errorCode + ",errorMessage=" + errorMessage);
                        param.onLoadFail(String.valueOf(errorCode), errorMessage);
                    }

                    @Override
                    public void onTimeout() {
                        param.onLoadFail("", "time out");
                    }

                    @Override
                    public void onSplashAdLoad(TTSplashAd ad) {
                        Log.d("HeadlineExpress",
                                "开屏广告请求成功");
                        if (ad == null) {
                            param.onLoadFail("",
                                    "ttSplashAd is null");
                        } else {
                            // openSplash looks the ad up by this same id, so a later load with the
                            // same id replaces an ad that was never opened.
                            splashAds.put(param.getId(), ad);
                            param.onDataLoaded();
                            param.onLoadSuccess();
                        }
                    }
                }, 5000);
    }

    /**
     * Needs a container with an activity. Display and its callbacks are delegated to SplashHelper.
     */
    public void openSplash(ADParam param,
                                              final ADContainer container) {
        if (container == null || container.getActivity() == null) {
            Log.i("HeadlineExpress",
                    "Splash open failed,adContainer is null");
            param.openFail("", "adContainer is null");
            return;
        }
        TTSplashAd splashAd = splashAds.get(param.getId());
        if (splashAd != null) {
            // Removed after being handed to SplashHelper, so each loaded splash is shown at most
            // once. With no stored ad, the open fails.
            SplashHelper.getInstance().show(container, splashAd, param);
            splashAds.remove(param.getId());
        } else {
            param.openFail("", "ttSplashAd is null");
        }
    }

    /**
     * Reports the close to the caller before SplashHelper tears the splash down. splashAds is
     * untouched because openSplash already removed the entry.
     */
    public void closeSplash(ADParam param) {
        param.onClosed();
        SplashHelper.getInstance().close();
    }

    /**
     * Requests one express ad through loadBannerExpressAd, for later display by openMessage. The
     * request size depends on the width and height params and on earlier openMessage calls, as
     * traced below. The ad is rendered at once, and the rendered view and its pixel height are
     * kept for openMessage.
     */
    public void loadMessage(final ADParam param) {

        // Updates screenWidth, which openMessage later uses as its fallback width.
        refreshScreenSize();
        // Requires a current activity. Its default display's pixel width is the fallback when no
        // width is known.
        WindowManager wm = AdContext.getInstance()
                .getCurrentActivity()
                .getWindowManager();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        int displayWidth = displayMetrics.widthPixels;

        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(param.getCode()).setSupportDeepLink(true)
                .setAdCount(1);

        String msgWidth = param.getValue("width");
        String msgHeight = param.getValue("height");
        // Both values must be non-empty and must parse as integers, since parseInt throws
        // otherwise. If both are positive, they are converted from pixels to dp and used as the
        // express and image size. Otherwise the branches below fall back just as when the values
        // are absent.
        if (!TextUtils.isEmpty(msgWidth) && !TextUtils.isEmpty(msgHeight)) {
            int width = Integer.parseInt(msgWidth);
            int height = Integer.parseInt(msgHeight);
            if (width > 0 && height > 0) {
                builder.setExpressViewAcceptedSize(
                        DensityUtil.px2dip(
                                AdContext.getInstance().getApplication(), width),
                        DensityUtil.px2dip(
                                AdContext.getInstance().getApplication(), height))
                        .setImageAcceptedSize(
                                DensityUtil.px2dip(
                                        AdContext.getInstance().getApplication(), width),
                                DensityUtil.px2dip(
                                        AdContext.getInstance().getApplication(), height));
            } else if (messageWidth != -1 && messageHeightPx != -1) {
                // First fallback: a width from an earlier openMessage call. Express height is
                // passed as 0, and the image height is (int)(dp * 0.56) * 2 / 3. For 360 dp that
                // is (int)201.6 = 201, then 402 / 3 = 134.
                builder.setExpressViewAcceptedSize(
                        DensityUtil.px2dip(
                                AdContext.getInstance().getApplication(), messageWidth), 0)
                        .setImageAcceptedSize(
                                DensityUtil.px2dip(
                                        AdContext.getInstance().getApplication(), messageWidth),
                                (int) (DensityUtil.px2dip(
                                        AdContext.getInstance().getApplication(), messageWidth)
                                        * 0.56) * 2 / 3);

            } else {
                // Second fallback: the display width. Image height is (int)(dp * 0.57), so 360 dp
                // gives (int)205.2 = 205.
                builder.setExpressViewAcceptedSize(
                        DensityUtil.px2dip(
                                AdContext.getInstance().getApplication(), displayWidth), 0)
                        .setImageAcceptedSize(
                                DensityUtil.px2dip(
                                        AdContext.getInstance().getApplication(), displayWidth),
                                (int) (DensityUtil.px2dip(
                                        AdContext.getInstance().getApplication(), displayWidth)
                                        * 0.57));
            }
        } else {
            // The same two fallbacks as above, used when either value is empty.
            if (messageWidth != -1 && messageHeightPx != -1) {
                builder.setExpressViewAcceptedSize(
                        DensityUtil.px2dip(
                                AdContext.getInstance().getApplication(), messageWidth), 0)
                        .setImageAcceptedSize(
                                DensityUtil.px2dip(
                                        AdContext.getInstance().getApplication(), messageWidth),
                                (int) (DensityUtil.px2dip(
                                        AdContext.getInstance().getApplication(), messageWidth)
                                        * 0.56) * 2 / 3);
            } else {
                builder.setExpressViewAcceptedSize(
                        DensityUtil.px2dip(
                                AdContext.getInstance().getApplication(), displayWidth), 0)
                        .setImageAcceptedSize(
                                DensityUtil.px2dip(
                                        AdContext.getInstance().getApplication(), displayWidth),
                                (int) (DensityUtil.px2dip(
                                        AdContext.getInstance().getApplication(), displayWidth)
                                        * 0.57));
            }
        }
        AdSlot adSlot = builder.build();
        TTAdSdk.getAdManager()
                .createAdNative(
                        AdContext.getInstance().getApplication())
                .loadBannerExpressAd(adSlot,
                        new TTAdNative.NativeExpressAdListener() {
                            @Override
                            public void onError(int code, String message) {
                                Log.i("HeadlineExpress",
                                        "Msg load failed --- onError  code = "
                                                + code + "   message = "
                                                + message);
                                param.onLoadFail(String.valueOf(code),
                                        message);
                            }

                            @Override
                            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                                Log.i("HeadlineExpress", "Msg loaded --- oonNativeExpressAdLoad ");
                                // Reported before the empty check, so an empty list yields
                                // onDataLoaded followed by onLoadFail.
                                param.onDataLoaded();
                                if (ads == null || ads.size() <= 0 || ads.get(0) == null) {
                                    param.onLoadFail("", "Data list is null");
                                    return;
                                }
                                final TTNativeExpressAd ad = ads.get(0);
                                // The listener is bound before render() so render results reach
                                // it. Render success, not loading, is what reports onLoadSuccess.
                                ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                                    @Override
                                    public void onAdClicked(View view, int type) {
                                        Log.i("HeadlineExpress", "Msg clicked");
                                        param.onClicked();
                                    }

                                    @Override
                                    public void onAdShow(View view, int type) {
                                        Log.i("HeadlineExpress", "Msg showed");
                                        param.onADShow();
                                    }

                                    @Override
                                    public void onRenderFail(View view, String msg, int code) {
                                        Log.i("HeadlineExpress", "Msg render failed,code=" + code + ",msg=" + msg);
                                        // A render failure is reported as a load failure and drops
                                        // the stored ad. With no view stored, a later openMessage
                                        // for this id fails.
                                        param.onLoadFail(String.valueOf(code), msg);
                                        messageAds.remove(param.getId());
                                    }

                                    @Override
                                    public void onRenderSuccess(View view, float width, float height) {
                                        Log.i("HeadlineExpress", "Msg render success,width=" + width + ",height=" + height + ",heightpixs=" + DensityUtil.dip2px(AdContext.getInstance().getApplication(), height));
                                        param.onLoadSuccess();
                                        // Converted from dp to pixels so openMessage can compare
                                        // it with its pixel layout height.
                                        messageHeight = DensityUtil.dip2px(AdContext.getInstance().getApplication(), height);
                                        messageViews.put(param.getId(),
                                                view);
                                    }
                                });
                                ad.render();
                                // Stored before any render result arrives; onRenderFail removes it
                                // again.
                                messageAds.put(param.getId(), ad);
                            }
                        });

    }

    /**
     * Shows the view that loadMessage rendered for this id inside an inflated wrapper laid over
     * the container activity's content. The wrapper sits at margins x and y, sized from the width
     * and height params. Requires a container with an activity. The stored view is consumed, so
     * each load supports one open.
     */
    public void openMessage(final ADParam param,
                                               final ADContainer adContainer) {
        if (adContainer == null || adContainer.getActivity() == null) {
            Log.i("HeadlineExpress",
                    "Msg open failed,adContainer is null");
            param.openFail("", "adContainer is null");
            return;
        }

        TTNativeExpressAd ad = messageAds.get(param.getId());
        if (ad != null) {
            // Binds dislike to this activity. Choosing a reason closes the message, as the close
            // icon does.
            ad.setDislikeCallback(adContainer.getActivity(),
                    new TTAdDislike.DislikeInteractionCallback() {
                        @Override
                        public void onSelected(int position, String value,
                                               boolean enforce) {
                            Log.i("HeadlineExpress",
                                    "Msg dislike selected :" + value);
                            closeMessage(param);
                        }

                        @Override
                        public void onCancel() {
                            Log.i("HeadlineExpress",
                                    "Msg dislike cancel");
                        }

                        @Override
                        public void onShow() {
                            param.onADShow();
                        }
                    });
        }
        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // The value's length is read directly, so getValue must return non-null here. An empty
        // width keeps the previous messageWidth, possibly -1, which means MATCH_PARENT as a layout
        // width.
        String msgWidth = param.getValue("width");
        if (msgWidth.length() > 0) {
            // A positive value is used as pixels. Zero or negative falls back to screenWidth, for
            // example 1080.
            messageWidth = (Integer.parseInt(msgWidth) > 0
                    ? Integer.parseInt(msgWidth)
                    : screenWidth);
        }
        layoutParams.width = messageWidth;
        String msgHeight = param.getValue("height");
        // A positive value is used as pixels. Otherwise the height is 56% of screenWidth with
        // integer division, for example 1080 * 56 / 100 = 604.
        if (msgHeight.length() > 0) {
            if (Integer.parseInt(msgHeight) > 0) {
                messageHeightPx = Integer.parseInt(msgHeight);
            } else {
                messageHeightPx = screenWidth * 56 / 100;
            }
        }
        layoutParams.height = messageHeightPx;
        // Never taller than the rendered ad view
        if (messageHeight != -1 && layoutParams.height >= messageHeight) {
            // For example, a requested 604 px with a rendered height of 540 px becomes 540, while
            // a smaller request is kept.
            layoutParams.height = messageHeight;
        }
        // x and y must parse as integers. They become the left and top margins.
        int x = Integer.parseInt(param.getValue("x"));
        int y = Integer.parseInt(param.getValue("y"));
        Log.i("HeadlineExpress", "x=" + x + " y=" + y + " width" + messageWidth + " height=" + messageHeightPx);
        // The wrapper falls back to WRAP_CONTENT in both directions only when both positions and
        // both remembered sizes are -1.
        if (x == -1 && y == -1 && messageWidth == -1
                && messageHeightPx == -1) {
            Log.e("HeadlineExpress",
                    "No param of x,y,width,height");
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        layoutParams.setMargins(x, y, -1, -1);

        // Taken and removed before the null check, so a second open without a new load finds no
        // view and fails.
        View view = messageViews.get(param.getId());
        messageViews.remove(param.getId());
        if (view != null) {
            RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater
                    .from(AdContext.getInstance().getApplication())
                    .inflate(R.layout.tt_native_m_msg, null);
            FrameLayout frameLayout = relativeLayout
                    .findViewById(R.id.fl_ad_container);
            // The inner FrameLayout fills the wrapper's width and wraps its height, with the ad
            // view centered inside it.
            RelativeLayout.LayoutParams rules = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            rules.setMargins(-1, -1, -1, -1);
            frameLayout.setLayoutParams(rules);
            FrameLayout.LayoutParams adViewParam = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            adViewParam.gravity = Gravity.CENTER;
            frameLayout.addView(view, adViewParam);

            // The close image is 18 dp square at the top-right with 3 dp margins, and clicking it
            // runs closeMessage. A logo image of the same size goes at the bottom-left.
            if (showCloseIcon) {
                ImageView closeImg = new ImageView(
                        AdContext.getInstance().getApplication());
                closeImg.setImageResource(R.drawable.tt_close);
                closeImg.setScaleType(ImageView.ScaleType.FIT_XY);
                FrameLayout.LayoutParams closeParam = new FrameLayout.LayoutParams(
                        DensityUtil.dip2px(
                                AdContext.getInstance().getApplication(), 18),
                        DensityUtil.dip2px(
                                AdContext.getInstance().getApplication(), 18));
                closeParam.topMargin = DensityUtil
                        .dip2px(
                                AdContext.getInstance().getApplication(), 3);
                closeParam.rightMargin = DensityUtil
                        .dip2px(
                                AdContext.getInstance().getApplication(), 3);
                closeParam.gravity = Gravity.TOP | Gravity.RIGHT;
                frameLayout.addView(closeImg, closeParam);
                closeImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        closeMessage(param);
                    }
                });

                ImageView logoImg = new ImageView(
                        AdContext.getInstance().getApplication());
                logoImg.setImageResource(R.drawable.tt_logo);
                logoImg.setScaleType(ImageView.ScaleType.FIT_XY);
                FrameLayout.LayoutParams logoParam = new FrameLayout.LayoutParams(
                        DensityUtil.dip2px(
                                AdContext.getInstance().getApplication(), 18),
                        DensityUtil.dip2px(
                                AdContext.getInstance().getApplication(), 18));
                logoParam.topMargin = DensityUtil
                        .dip2px(
                                AdContext.getInstance().getApplication(), 3);
                logoParam.rightMargin = DensityUtil
                        .dip2px(
                                AdContext.getInstance().getApplication(), 3);
                logoParam.gravity = Gravity.BOTTOM | Gravity.LEFT;
                frameLayout.addView(logoImg, logoParam);

                showCloseIcon = false;
            }

            // The wrapper is attached with the position and size computed above, then recorded so
            // closeMessage can detach it.
            adContainer.getActivity().addContentView(relativeLayout,
                    layoutParams);
            param.openSuccess();
            messageLayouts.put(param.getId(), relativeLayout);
        } else {
            param.openFail("", "Msg view is null");
        }
    }

    /**
     * Reports the close, then detaches the wrapper added by openMessage and forgets it. messageAds
     * keeps its entry for this id.
     */
    public void closeMessage(ADParam param) {
        Log.i("HeadlineExpress", "Msg CloseMsg");
        param.onClosed();
        ViewUtil.removeFromParent(messageLayouts.get(param.getId()));
        messageLayouts.remove(param.getId());
    }

    /**
     * Requests one interstitial express ad whose width is 80% of the screen in dp, with the height
     * passed as 0. For example, 1080 px gives 864 px, which is 288 dp at density 3.
     * PlaqueLoadListener renders the result, and the ad becomes openable only when rendering
     * succeeds.
     */
    public void loadInterstitial(final ADParam param) {
        refreshScreenSize();
        Log.i("HeadlineExpress",
                "loadIntersitial ----------- ");
        float dpWidth = DensityUtil.px2dip(
                AdContext.getInstance().getApplication(),
                (int) (screenWidth * 0.8));

        AdSlot adSlot = new AdSlot.Builder().setCodeId(param.getCode())
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(dpWidth,
                        0)
                .build();
        TTAdSdk.getAdManager()
                .createAdNative(
                        AdContext.getInstance().getApplication())
                .loadInteractionExpressAd(adSlot,
                        new PlaqueLoadListener(this, param));
    }

    /**
     * Shows the interstitial rendered for this id on the container's activity. A missing ad, or a
     * missing container or activity, reports openFail with a matching message. On success nothing
     * is reported here, because openSuccess or openFail comes later from
     * PlaqueInteractionListener.onAdDismiss.
     */
    public void openInterstitial(final ADParam param,
                                                    final ADContainer container) {
        Log.i("HeadlineExpress", "openIntersitial --- ");
        TTNativeExpressAd ad = interstitialAds
                .get(param.getId());
        // Default message for a missing ad. It is overwritten when the ad exists but there is
        // nowhere to show it.
        String err = "expressAd is null";
        if (ad != null) {
            if (container == null || container.getActivity() == null) {
                err = "container is null or activity is null";
            } else {
                ad.showInteractionExpressAd(container.getActivity());
                ad.setDislikeCallback(container.getActivity(),
                        new TTAdDislike.DislikeInteractionCallback() {
                            @Override
                            public void onSelected(int position, String value,
                                                   boolean enforce) {

                                // Choosing a dislike reason drops the stored ad and reports the
                                // close.
                                closeInterstitial(param);
                            }

                            @Override
                            public void onCancel() {
                            }

                            @Override
                            public void onShow() {
                                param.onADShow();
                            }
                        });
                return;
            }
        }
        param.openFail("", err);
    }

    /**
     * Drops the stored ad and reports the close. The shown flag in interstitialShown is cleared
     * separately in onAdDismiss.
     */
    public void closeInterstitial(ADParam param) {
        interstitialAds.remove(param.getId());
        param.onClosed();
    }

    /**
     * Loads, renders and attaches a banner in one pass, so failures at any stage are reported as
     * openFail rather than onLoadFail. Requires a container with an activity, which
     * bindBannerListener also uses for the dislike callback.
     */
    public void openBanner(final ADParam param, final ADContainer container) {

        Log.i("HeadlineExpress",
                "openBanner --- " + param.getCode());
        if (container == null || container.getActivity() == null) {
            Log.i("HeadlineExpress",
                    "Banner open failed,adContainer is null");
            param.openFail("", "adContainer is null");
            return;
        }

        DisplayMetrics dm = AdContext.getInstance()
                .getApplication().getResources()
                .getDisplayMetrics();
        // Screen width in dp, rounded to the nearest whole number. For example, 1080 / 3.0 + 0.5 =
        // 360.5 is truncated to 360. It is requested with a 50 dp height and a 640 by 100 image.
        float adWidth = (int) (dm.widthPixels / dm.density + 0.5);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(param.getCode()).setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(adWidth, 50F)
                .setImageAcceptedSize(640, 100)
                .build();
        TTAdSdk.getAdManager()
                .createAdNative(
                        AdContext.getInstance().getApplication())
                .loadBannerExpressAd(adSlot,
                        new TTAdNative.NativeExpressAdListener() {

                            @Override
                            public void onError(int code, String message) {
                                Log.i("HeadlineExpress",
                                        "loadBannerExpressAd --- onError  code = "
                                                + code + "   message = "
                                                + message);
                                param.openFail(String.valueOf(code),
                                        message);
                            }

                            @Override
                            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                                Log.i("HeadlineExpress",
                                        "loadBannerExpressAd --- oonNativeExpressAdLoad ");
                                if (ads == null || ads.size() == 0) {
                                    param.openFail("",
                                            "Data list is null");
                                    return;
                                }
                                // If the activity changed while the request was in flight, nothing
                                // is rendered.
                                if (AdContext.getInstance().isActivityChanged()) {
                                    param.openFail("",
                                            " current activity is changed");
                                    Log.i("HeadlineExpress",
                                            "onNativeExpressAdLoad , current activity is changed ");
                                    return;
                                }
                                // The data-loaded callback and the stats report happen even when
                                // the status says not to show. That status stops the flow just
                                // before rendering.
                                param.onDataLoaded();
                                StatsReporter.report(param.getReportInfo());
                                if (param.getStatus() == ADParam.STATUS_NO_SHOW) {
                                    return;
                                }
                                final TTNativeExpressAd ad = ads.get(0);
                                bindBannerListener(ad, param, container);
                                ad.render();
                            }
                        });
    }

    /**
     * Binds render, click and dislike callbacks to a banner before it is rendered. Render success
     * re-checks the status and the activity, since both can change during the asynchronous render.
     * It then attaches the view and records it for closeBanner.
     */
    private void bindBannerListener(TTNativeExpressAd ad, final ADParam param, final ADContainer container) {
        ad.setExpressInteractionListener(
                new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        Log.i("HeadlineExpress",
                                "bindAdListener   onAdClicked --- "
                                        + " type = " + type);
                        param.onClicked();
                    }

                    @Override
                    public void onAdShow(View
                                                 view, int type) {
                        Log.i("HeadlineExpress",
                                "bindAdListener   onAdShow --- "
                                        + " type = " + type);
                        param.onADShow();
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        Log.i("HeadlineExpress",
                                "bindAdListener   onRenderFail --- "
                                        + " code = " + code
                                        + "  msg = " + msg);
                        param.openFail(String.valueOf(code), msg);
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        Log.i("HeadlineExpress",
                                "bindAdListener   onRenderSuccess --- "
                                        + " width = " + width + "  height = " + height);
                        if (param
                                .getStatus() == ADParam.STATUS_NO_SHOW) {
                            return;
                        }
                        if (AdContext.getInstance()
                                .isActivityChanged()) {
                            param.openFail("",
                                    " current activity is changed");
                            Log.i("HeadlineExpress",
                                    "onRenderSuccess , current activity is changed ");
                            return;
                        }
                        // These params apply only on the addContentView branch: full width,
                        // wrapped height, bottom-centered. With a container, the view goes to
                        // addADView with "banner" as its second argument.
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT,
                                FrameLayout.LayoutParams.WRAP_CONTENT);
                        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                        if (container != null) {
                            container.addADView(view,
                                    "banner");
                        } else {
                            AdContext.getInstance()
                                    .getCurrentActivity()
                                    .addContentView(view,
                                            layoutParams);
                        }

                        param.openSuccess();
                        // Stored after openSuccess. closeBanner looks it up by the same id.
                        bannerViews.put(param.getId(),
                                view);
                    }
                });
        // container must be non-null here, which openBanner guarantees. Selecting a dislike reason
        // closes the banner.
        ad.setDislikeCallback(container.getActivity(),
                new TTAdDislike.DislikeInteractionCallback() {

                    @Override
                    public void onShow() {
                        param.onADShow();
                    }

                    @Override
                    public void onSelected(int position, String value,
                                           boolean enforce) {
                        closeBanner(param);
                        Log.i("HeadlineExpress",
                                "setDislikeCallback   onSelected ---  value = "
                                        + value);
                    }

                    @Override
                    public void onCancel() {
                        Log.i("HeadlineExpress",
                                "setDislikeCallback   onCancel --- ");
                    }
                });
    }

    /**
     * Detaches the stored banner view, forgets it, then reports the close.
     */
    public void closeBanner(ADParam param) {
        ViewUtil.removeFromParent(
                bannerViews.get(param.getId()));
        bannerViews.remove(param.getId());
        param.onClosed();
        Log.i("HeadlineExpress",
                "loadBannerExpressAd --- closeBanner ");
    }

    /**
     * Forwards a render success to the caller as a load success.
     */
    public void reportRenderSuccess(ADParam param) {
        param.onLoadSuccess();
    }

    /**
     * Loads a rewarded video for a later openVideo call. On the first call the Handler runs the
     * re-invocation on the calling thread's looper. Later calls, including that re-invocation
     * (count 2), request at once using the last screenWidth and screenHeight. The ad is stored on
     * load with onDataLoaded, and onLoadSuccess waits for the cache callback.
     */
    public void loadRewardVideo(final ADParam param) {
        rewardLoadAttempts++;
        // The very first request is deferred by two seconds
        if (rewardLoadAttempts == 1) {
            refreshScreenSize();
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    loadRewardVideo(param);
                }
            }, 2000);
            return;
        }
        int orientation = AdContext.getInstance().getApplication().getResources().getConfiguration().orientation;
        // Follows the application's current orientation.
        int adOrientation = orientation == ORIENTATION_LANDSCAPE
                ? TTAdConstant.HORIZONTAL
                : TTAdConstant.VERTICAL;
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(param.getCode())
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(500, 500)
                .setImageAcceptedSize(screenWidth,
                        screenHeight)
                .setRewardName("金币")
                .setRewardAmount(3)
                .setUserID("user123")
                .setMediaExtra("media_extra")
                .setOrientation(adOrientation)
                .build();
        TTAdSdk.getAdManager()
                .createAdNative(
                        AdContext.getInstance().getApplication())
                .loadRewardVideoAd(
                        adSlot,
                        new TTAdNative.RewardVideoAdListener() {
                            @Override
                            public void onError(int code, String message) {
                                Log.e("HeadlineExpress",
                                        "loadVideo : onError" + message);
                                param.onLoadFail(
                                        String.valueOf(code),
                                        message);
                            }

                            @Override
                            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                                Log.i("HeadlineExpress",
                                        "loadVideo : onRdVideoVrLoad");
                                param.onDataLoaded();
                                // Stored before caching finishes, so openVideo can find it before
                                // onLoadSuccess has been reported.
                                rewardVideoAds.put(
                                        param.getId(),
                                        ad);
                            }

                            @Override
                            public void onRewardVideoCached() {
                                Log.i("HeadlineExpress",
                                        "loadVideo : onRdVideoCached");
                                param.onLoadSuccess();
                            }
                        });
    }

    /**
     * Shows the loaded rewarded video for this id on the container's activity, and reports the
     * outcome when the video closes. Both listeners are set before showRewardVideoAd is called.
     */
    public void openVideo(final ADParam param,
                                             ADContainer adContainer) {

        // When the ad or container is missing, the open fails.
        final TTRewardVideoAd ad = rewardVideoAds
                .get(param.getId());
        String err = "openVideo : mttRewardVideoAd == null  请先加载广告";
        if (ad != null) {
            if (adContainer == null
                    || adContainer.getActivity() == null) {
                err = "adContainer is null or activity is null";
            } else {
                Log.d("HeadlineExpress",
                        "openVideo : showRewardVideoAd");

                ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        param.onADShow();
                        Log.i("HeadlineExpress",
                                "Video : onAdShow");
                        // The stats report is sent on show, not on load.
                        StatsReporter.report(param.getReportInfo());
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Log.i("HeadlineExpress",
                                "type=" + ad.getInteractionType());
                        if (ad.getInteractionType() == 3) {
                            Toast.makeText(AdContext.getInstance().getApplication(),
                                    "正在跳转...", Toast.LENGTH_SHORT).show();
                        }
                        param.onClicked();
                    }

                    @Override
                    public void onAdClose() {
                        Log.e("HeadlineExpress",
                                "onVideo close");
                        // The result is decided only at close: openSuccess if a completion or a
                        // reward verification set rewardEarned, else openFail. The ad is then
                        // removed, so each load allows one open.
                        if (rewardEarned) {
                            param.openSuccess();
                            rewardEarned = false;
                        } else {
                            param.openFail("",
                                    "Video is not Reward");
                        }
                        param.onClosed();
                        rewardVideoAds.remove(
                                param.getId());
                    }

                    @Override
                    public void onVideoComplete() {
                        // Completion alone counts as earned. A later onRewardVerify overwrites
                        // this, so whichever of the two arrives last decides.
                        rewardEarned = true;
                        Log.e("HeadlineExpress",
                                "onVideoComplete");
                    }

                    @Override
                    public void onVideoError() {
                        Log.e("HeadlineExpress",
                                "onVideoError");
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg) {
                        Log.i("HeadlineExpress",
                                "rewardVerify=" + rewardVerify + ",rewardAmount="
                                        + rewardAmount + ",rewardName="
                                        + rewardName);
                        rewardEarned = rewardVerify;
                    }

                    @Override
                    public void onSkippedVideo() {

                        Log.i("HeadlineExpress",
                                "Skip video");
                        // Without a reward, a skip reports openFail here. onAdClose still runs its
                        // own check afterwards.
                        if (!rewardEarned) {
                            param.openFail("",
                                    "Video skip");
                            Toast.makeText(
                                    AdContext.getInstance()
                                            .getApplication(),
                                    "视频跳过没有奖励哦", Toast.LENGTH_SHORT)
                                    .show();
                        }
                    }
                });
                // Download events only log. The idle, progress and install callbacks are empty.
                ad.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                    }

                    @Override
                    public void onDownloadActive(long totalBytes,
                                                 long currentBytes, String fileName,
                                                 String appName) {
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes,
                                                 long currentBytes, String fileName,
                                                 String appName) {
                        Log.i("HeadlineExpress",
                                "下载暂停");
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes,
                                                 long currentBytes, String fileName,
                                                 String appName) {

                        Log.e("HeadlineExpress",
                                appName + "下载失败,路径=" + fileName);
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes,
                                                   String fileName, String appName) {
                        Log.i("HeadlineExpress",
                                appName + "下载完成,路径=" + fileName);
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                    }
                });
                ad.showRewardVideoAd(adContainer.getActivity());
                return;
            }
        }
        Log.d("HeadlineExpress", err);
        param.openFail("", err);
    }

    /**
     * Has no body. A rewarded video ends through the onAdClose callback set in openVideo.
     */
    public void closeVideo(ADParam param) {

    }
}
