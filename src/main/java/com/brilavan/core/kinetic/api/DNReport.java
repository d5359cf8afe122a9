/*
 * Subtracts the process's running time from now: now 100000, uptime 4000 and a process start at
 * 1000 give 97000.
 */
package com.brilavan.core.kinetic.api;

import android.os.Process;
import android.os.SystemClock;

public class DNReport {
    /**
     * When the app's process started, in wall-clock milliseconds.
     */
    public static long getStartTime() {
        return System.currentTimeMillis() - (SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime());
    }
}
