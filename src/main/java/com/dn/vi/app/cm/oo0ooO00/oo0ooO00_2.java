package com.dn.vi.app.cm.oo0ooO00;

import com.brilavan.core.kinetic.common.param.Utils;

public final class oo0ooO00_2 {
    /**
     * The channel the app ships with, until packaging writes a real one into the manifest.
     */
    private static final String DEFAULT_CHANNEL = "default";

    public static final Companion oo0OO0oo_4 = new Companion();

    public static final class Companion {
        public String oo0OO0oo() {
            return Utils.getChannel();
        }

        public boolean oo0ooO00(String channel) {
            return DEFAULT_CHANNEL.equals(channel);
        }
    }
}
