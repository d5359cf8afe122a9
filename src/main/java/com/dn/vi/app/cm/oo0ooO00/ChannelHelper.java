/*
 * Companion reads the manifest channel through Utils and checks a channel against the built-in
 * default by exact match.
 */
package com.dn.vi.app.cm.oo0ooO00;

import com.brilavan.core.kinetic.common.param.Utils;

public final class ChannelHelper {
    /**
     * The channel the app ships with, until packaging writes a real one into the manifest.
     */
    private static final String DEFAULT_CHANNEL = "default";

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public String getChannel() {
            return Utils.getChannel();
        }

        /**
         * Calling equals on the constant gives false for a null channel instead of throwing.
         */
        public boolean isDefaultChannel(String channel) {
            return DEFAULT_CHANNEL.equals(channel);
        }
    }
}
