/*
 * report returns nothing and doesn't fail, so callers need no error handling.
 */
package com.brilavan.core.kinetic.stats;

import android.util.Log;

/**
 * The stats server is not part of this app: a report is logged.
 */
public class StatsReporter {
    public static void report(String info) {
        Log.i("StatsReporter", "report " + info);
    }
}
