package com.example.applibrary;

import android.app.Application;

import com.example.applibrary.log.LogUtils;
import com.tencent.bugly.Bugly;

/**
 * The app's Application supplies the Bugly app id and whether this is a debug build.
 */
public abstract class BaseApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Logging follows the debug switch.
        LogUtils.isDebug = setDebug();
        Bugly.init(getApplicationContext(), setDebugId(), setDebug());
    }

    /**
     * true 打开日志与 Bugly 调试模式
     */
    public abstract boolean setDebug();

    /**
     * Bugly 的 App ID
     */
    public abstract String setDebugId();
}
