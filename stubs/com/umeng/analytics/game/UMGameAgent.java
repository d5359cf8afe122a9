// Stand-in for the Umeng SDK's UMGameAgent (not served): logs what it receives, sends nothing.
package com.umeng.analytics.game;

import android.content.Context;
import android.util.Log;

/**
 * Only logs, unlike Umeng's game agent, which records and reports these calls.
 */
public class UMGameAgent {
    public static void init(Context context) {
        Log.i("Umeng", "game init " + context.getPackageName());
    }

    public static void pay(double money, double coin, int source) {
        Log.i("Umeng", "pay money=" + money + " coin=" + coin + " source=" + source);
    }

    public static void pay(double money, String item, int number, double price, int source) {
        Log.i("Umeng", "pay money=" + money + " item=" + item + " number=" + number + " price=" + price
                + " source=" + source);
    }
}
