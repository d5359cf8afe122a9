package com.brilavan.core.common.utils;

import android.util.Log;

public class o0oO0Oo0_2 {
    public static void oO0O0o00(String tag, String msg) {
        Log.e(tag, msg);
    }
}
