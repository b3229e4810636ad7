/*
 * Runs as a sticky service. Each start launches JPush's PushService when UserUtils has user data.
 * A receiver for the JupushRomve action is registered in onCreate and unregistered in onDestroy,
 * so it lives only as long as this service.
 */
package com.example.ajin.diudiu.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import com.example.ajin.diudiu.UserUtils;

import cn.jpush.android.service.PushService;

/**
 * Keeps JPush's PushService running while someone is logged in; "JupushRomve" stops both.
 */
public class JuPushService extends Service {
    public static final String JupushRomve = "JupushRomve";
    private BroadcastReceiver romveReceiver;

    public static void startNotifService(Context context) {
        // Every call reaches onStartCommand, which checks the user again; onCreate runs only when
        // the service is not yet alive.
        context.startService(new Intent(context, JuPushService.class));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        romveReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The push service is stopped first, then this one, which leads to onDestroy
                // removing the receiver.
                stopService(new Intent(JuPushService.this, PushService.class));
                stopSelf();
            }
        };
        registerReceiver(romveReceiver, new IntentFilter(JupushRomve));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // With no user data, nothing is started, yet the service stays alive and sticky.
        if (UserUtils.getUser(this).data != null) {
            startService(new Intent(this, PushService.class));
        }
        // START_STICKY makes the system recreate the service after a kill, which runs this check
        // again.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with the registerReceiver call in onCreate; without it the receiver would
        // outlive the service.
        unregisterReceiver(romveReceiver);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
