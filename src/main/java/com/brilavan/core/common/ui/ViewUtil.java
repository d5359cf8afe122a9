/*
 * Detaches a view from its ViewGroup parent so it can be added elsewhere; ADContainer and
 * SplashHelper rely on it.
 */
package com.brilavan.core.common.ui;

import android.view.View;
import android.view.ViewGroup;

public class ViewUtil {
    /**
     * Null, or a view with no parent, is left alone.
     */
    public static void removeFromParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
