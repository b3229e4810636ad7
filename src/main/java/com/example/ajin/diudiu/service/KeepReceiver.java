/*
 * Starts LiveAct when the screen turns off and finishes it when the screen turns on, tracking it
 * in the static act field. registerListener registers a single shared instance at runtime for both
 * actions, since screen on/off broadcasts reach only receivers registered in code. StartInit and
 * EndLiveAct both check act, so repeated screen-off broadcasts do not start a second launch before
 * a screen-on clears it.
 */
package com.example.ajin.diudiu.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.example.applibrary.log.LogUtils;

public class KeepReceiver extends BroadcastReceiver {
    private static KeepReceiver keepReceiver;
    public static LiveAct act = null;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        LogUtils.e(action);
        if (action.equals(Intent.ACTION_SCREEN_OFF)) {
            StartInit(context);
        } else if (action.equals(Intent.ACTION_SCREEN_ON)) {
            EndLiveAct();
        }
    }

    //结束保活
    private void EndLiveAct() {
        if (act != null) {
            act.finish();
            act = null;
        }
    }

    //开启保活
    private void StartInit(Context context) {
        if (act == null) {
            act = new LiveAct();
            Intent intent = new Intent(context, act.getClass());
            // NEW_TASK is required because the receiver's context is not an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    //开启监听
    public static void registerListener(Context  context) {
        // The static guard makes repeated calls register only once per process.
        if (keepReceiver == null) {
            keepReceiver = new KeepReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_SCREEN_ON);
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            context.registerReceiver(keepReceiver, filter);
        }
    }
}
