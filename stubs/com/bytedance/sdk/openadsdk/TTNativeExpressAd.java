// Stand-in for the headline ad SDK (not served): it serves a plain placeholder ad for any request
// with a code id and lets a user see, click, dislike, skip and close it. It fetches nothing.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A click on its view is a click, a long press a dislike; it is seen once it is on screen.
 */
public class TTNativeExpressAd {
    private static final int INTERACTION_TYPE = 2;
    private final Context context;
    private final AdSlot slot;
    private ExpressAdInteractionListener listener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private TextView view;

    TTNativeExpressAd(Context context, AdSlot slot) {
        this.context = context;
        this.slot = slot;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * The activity is ignored and no dislike dialog is shown. Instead a long press on the rendered
     * view reports "not interested" at position 0, whereas the SDK shows its own dislike dialog.
     */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        this.dislikeCallback = callback;
    }

    /**
     * Renders the placeholder at the accepted size in dp; a height of 0 means half the width.
     */
    public void render() {
        // onRenderFail is never called here; the SDK reports it when rendering fails.
        TTAdNative.handler.post(new Runnable() {
            @Override
            public void run() {
                float width = slot.getExpressViewAcceptedWidth();
                float height = slot.getExpressViewAcceptedHeight() > 0
                        ? slot.getExpressViewAcceptedHeight() : width / 2;
                float density = context.getResources().getDisplayMetrics().density;
                view = TTAdNative.placeholder(context, "AD", Color.rgb(0x1E, 0x5A, 0xA8));
                view.setLayoutParams(new ViewGroup.LayoutParams((int) (width * density + 0.5f),
                        (int) (height * density + 0.5f)));
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onAdClicked(v, INTERACTION_TYPE);
                    }
                });
                view.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (dislikeCallback != null) {
                            dislikeCallback.onShow();
                            dislikeCallback.onSelected(0, "not interested", false);
                        }
                        return true;
                    }
                });
                view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        listener.onAdShow(v, INTERACTION_TYPE);
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                    }
                });
                listener.onRenderSuccess(view, width, height);
            }
        });
    }

    /**
     * Shows the rendered view as an interstitial dialog; dismissing the dialog dismisses the ad.
     */
    public void showInteractionExpressAd(Activity activity) {
        Dialog dialog = new Dialog(activity);
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        dialog.setContentView(view);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (listener instanceof AdInteractionListener) {
                    ((AdInteractionListener) listener).onAdDismiss();
                }
            }
        });
        dialog.show();
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }
}
