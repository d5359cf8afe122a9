/*
 * Links Umeng setup into tracking startup: initApplication gives the Application to
 * UmengAgent.init and returns true as success.
 */
package com.brilavan.tj.umeng;

import android.app.Application;

import com.brilavan.track.ApplicationInitializer;

/**
 * 应用启动时初始化友盟，由 assets/wbTrackFiles 中的 applicationagentname 注册
 */
public class UmengApplicationInitializer extends ApplicationInitializer {
    @Override
    public boolean initApplication(Application application) {
        UmengAgent.init(application);
        return true;
    }
}
