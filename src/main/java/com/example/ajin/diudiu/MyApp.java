/*
 * Application startup runs base initialization, turns off Beta's automatic upgrade check and
 * interrupted-strategy prompt, then registers a receiver listener with this application.
 */
package com.example.ajin.diudiu;

import com.example.ajin.diudiu.service.KeepReceiver;
import com.example.applibrary.BaseApp;
import com.tencent.bugly.beta.Beta;

public class MyApp extends BaseApp {
    @Override
    public void onCreate() {
        super.onCreate();
        Beta.autoCheckUpgrade = false;
        Beta.showInterruptedStrategy = false;
        KeepReceiver.registerListener(this);

    }

    @Override
    public boolean setDebug() {
        return true;
    }

    @Override
    public String setDebugId() {
        // Identifier returned to the base class alongside the debug setting.
        return "YOUR_BUGLY_APP_ID";
    }

}
