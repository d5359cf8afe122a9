/*
 * Small numeric helpers: two-decimal formatting and rounding, dp-to-pixel conversion, and a check
 * that a non-default channel is set.
 */
package com.selvoRix.util;

import android.content.Context;
import android.text.TextUtils;

import com.dn.vi.app.cm.oo0ooO00.ChannelHelper;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class NumberUtils {

    /**
     * format 2
     */
    public static String format2(float price) {
        // Uses the default locale's symbols, so the decimal separator may be a comma.
        DecimalFormat formatter = new DecimalFormat("0.00");
        return formatter.format(price);
    }

    /**
     * round to 2 decimals
     */
    public static float round2(float price) {
        // Fixing US symbols keeps a dot separator that parseFloat can read; for example, 0.237
        // formats as "0.24" and returns 0.24.
        return Float.parseFloat(new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(price));
    }

    public static int dpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds positive values to the nearest pixel: 10dp at
        // density 2.75 is 27.5, plus 0.5 gives 28.
        return (int) (dp * scale + 0.5f);
    }

    public static boolean isChannelReady() {
        // An empty channel, or the default one, counts as not ready.
        if (TextUtils.isEmpty(ChannelHelper.Companion.getChannel())) {
            return false;
        }
        return !ChannelHelper.Companion.isDefaultChannel(ChannelHelper.Companion.getChannel());
    }
}
