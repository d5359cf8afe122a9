/*
 * Abstract sharing configuration: subclasses supply a version, a name, and add their own entries
 * to a parameter map.
 */
package com.brilavan.social;

import java.util.HashMap;

/**
 * 用户分享的配置信息
 */
public abstract class SocialConfig {
    public abstract int getVersion();
    public abstract String getName();
    public abstract void fillParams(HashMap<String,String> params);
}
