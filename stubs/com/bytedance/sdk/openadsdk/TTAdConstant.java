// Stand-in for the headline ad SDK (not served): it serves a plain placeholder ad for any request
// with a code id and lets a user see, click, dislike, skip and close it. It fetches nothing.
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {
    public static final int HORIZONTAL = 2;
    public static final int VERTICAL = 1;
}
