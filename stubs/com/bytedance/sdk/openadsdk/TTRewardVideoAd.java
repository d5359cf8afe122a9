// Stand-in for the headline ad SDK (not served): it serves a plain placeholder ad for any request
// with a code id and lets a user see, click, dislike, skip and close it. It fetches nothing.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Plays a fifteen-second placeholder video in a dialog with a skip button; closing the dialog
 * closes the ad. A video watched to its end earns the slot's reward.
 */
public class TTRewardVideoAd {
    private static final long VIDEO_MILLIS = 15000;
    /**
     * Opens a landing page when the video bar is clicked.
     */
    private static final int INTERACTION_TYPE = 3;
    private final AdSlot slot;
    private RewardAdInteractionListener listener;

    TTRewardVideoAd(AdSlot slot) {
        this.slot = slot;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Empty body: the listener is ignored, unlike the real SDK, which reports app download
     * progress to it.
     */
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    /**
     * Always returns the same fixed type, unlike the real SDK, where the type comes from the ad
     * that was served.
     */
    public int getInteractionType() {
        return INTERACTION_TYPE;
    }

    /**
     * Shows a placeholder dialog instead of playing a fetched video, and never calls onVideoError,
     * which the real SDK calls when playback fails.
     */
    public void showRewardVideoAd(Activity activity) {
        final Dialog dialog = new Dialog(activity);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView video = TTAdNative.placeholder(activity, "VIDEO AD", Color.rgb(0x2E, 0x7D, 0x32));
        TextView skip = TTAdNative.placeholder(activity, "SKIP", Color.DKGRAY);
        layout.addView(video, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        layout.addView(skip);
        dialog.setContentView(layout);
        final Runnable end = new Runnable() {
            @Override
            public void run() {
                listener.onVideoComplete();
                listener.onRewardVerify(true, slot.getRewardAmount(), slot.getRewardName(), 0, "");
            }
        };
        video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAdVideoBarClick();
            }
        });
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TTAdNative.handler.removeCallbacks(end);
                listener.onSkippedVideo();
                dialog.dismiss();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                TTAdNative.handler.removeCallbacks(end);
                listener.onAdClose();
            }
        });
        dialog.show();
        listener.onAdShow();
        TTAdNative.handler.postDelayed(end, VIDEO_MILLIS);
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg);

        void onSkippedVideo();
    }
}
