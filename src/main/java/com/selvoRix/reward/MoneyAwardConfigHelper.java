/*
 * Static entry points that forward to the package-private singleton so code outside the package
 * can prepare and take amounts.
 */
package com.selvoRix.reward;

import android.content.Context;

public class MoneyAwardConfigHelper {
    public static float prepareAmount(Context context) {
        return MoneyAwardConfig.getInstance().prepareAmount(context);
    }

    public static float takeAmount(Context context) {
        return MoneyAwardConfig.getInstance().takeAmount(context);
    }
}
