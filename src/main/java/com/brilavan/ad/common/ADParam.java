/*
 * Tracks one ad request through its lifecycle: each callback logs the request's id and code under
 * the ADParam tag and sets status to the matching constant through record. Status follows the
 * latest event, not a fixed order. The one exception is onClosed: once it sets STATUS_NO_SHOW, no
 * later event changes the status, though every event is still logged. Free-form string values
 * travel with the request.
 */
package com.brilavan.ad.common;

import android.util.Log;

import java.util.HashMap;

/**
 * One ad request: its id, its code id at the ad network, its values and where it stands.
 */
public class ADParam {
    public static final int STATUS_NONE = 0;
    public static final int STATUS_DATA_LOADED = 1;
    public static final int STATUS_LOAD_SUCCESS = 2;
    public static final int STATUS_LOAD_FAIL = 3;
    public static final int STATUS_OPEN_SUCCESS = 4;
    public static final int STATUS_OPEN_FAIL = 5;
    public static final int STATUS_SHOWN = 6;
    public static final int STATUS_CLICKED = 7;
    /**
     * Closed: the request stays here, so an ad that arrives after the close is not shown.
     */
    public static final int STATUS_NO_SHOW = 8;

    private final int id;
    private final String code;
    /**
     * Extra settings keyed by name, such as the width, height, x and y that the message path
     * reads.
     */
    private final HashMap<String, String> values = new HashMap<>();
    private int status = STATUS_NONE;

    public ADParam(int id, String code) {
        this.id = id;
        this.code = code;
    }

    public int getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public void setValue(String key, String value) {
        values.put(key, value);
    }

    /**
     * "" for a key that isn't set.
     */
    public String getValue(String key) {
        String value = values.get(key);
        return value == null ? "" : value;
    }

    public int getStatus() {
        return status;
    }

    public String getReportInfo() {
        return "id=" + id + ",code=" + code + ",status=" + status;
    }

    public void onDataLoaded() {
        record(STATUS_DATA_LOADED, "onDataLoaded");
    }

    public void onLoadSuccess() {
        record(STATUS_LOAD_SUCCESS, "onLoadSuccess");
    }

    /**
     * Here code is the network's error code, which hides the request's code id field inside this
     * method.
     */
    public void onLoadFail(String code, String msg) {
        record(STATUS_LOAD_FAIL, "onLoadFail code=" + code + ",msg=" + msg);
    }

    /**
     * A picture of the ad failed to load.
     */
    public void onPictureLoadFail(String code, String msg) {
        onLoadFail(code, msg);
    }

    /**
     * The native ad came without data.
     */
    public void onNativeAdLoadFail(String code, String msg) {
        onLoadFail(code, msg);
    }

    public void openSuccess() {
        record(STATUS_OPEN_SUCCESS, "openSuccess");
    }

    public void openFail(String code, String msg) {
        record(STATUS_OPEN_FAIL, "openFail code=" + code + ",msg=" + msg);
    }

    public void onADShow() {
        record(STATUS_SHOWN, "onADShow");
    }

    public void onClicked() {
        record(STATUS_CLICKED, "onClicked");
    }

    public void onClosed() {
        record(STATUS_NO_SHOW, "onClosed");
    }

    /**
     * Example: after onClosed, a late onADShow still logs "onADShow" but getStatus stays 8.
     */
    private void record(int newStatus, String what) {
        if (status != STATUS_NO_SHOW) {
            status = newStatus;
        }
        Log.i("ADParam", "id=" + id + ",code=" + code + " " + what);
    }
}
