/*
 * Handles JPush broadcasts, starting PushService and logging every extra on each one, whatever its
 * action. When a notification is received, it broadcasts HomeAct.ChangeOrder and
 * HomeAct.ChangeInfo and queues the alert text with MTTSController. When a notification is opened,
 * it scans up to 100 running tasks and launches LanchAct in a new task if none of them has this
 * app's package as its base activity. printBundle only builds log text and does not affect either
 * branch.
 */
package com.example.ajin.diudiu.service;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.service.PushService;

import com.example.ajin.diudiu.LanchAct;
import com.example.ajin.diudiu.home.HomeAct;
import com.example.ajin.diudiu.utils.MTTSController;
import com.example.applibrary.log.LogUtils;

import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "JPush";

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent newinit = new Intent(context, PushService.class);
        // Runs for every broadcast, before the action is checked.
        context.startService(newinit);
        Bundle bundle = intent.getExtras();
        LogUtils.e(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));
        if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            Log.e(TAG, "[MyReceiver] 接收到推送下来的通知");
            int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
            Log.e(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);
            context.sendBroadcast(new Intent(HomeAct.ChangeOrder));
            context.sendBroadcast(new Intent(HomeAct.ChangeInfo));
            // getInstance is called with the context ahead of the static addList; its return value
            // is not used.
            MTTSController.getInstance(context);
            MTTSController.addList(bundle.getString("cn.jpush.android.ALERT"));
        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            Log.e(TAG, "[MyReceiver] 用户点击打开了通知");
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> list = manager.getRunningTasks(100); //获取当前活动的程序集合
            // Example: for tasks [other, app], n=0 is not last and continues, then n=1 matches and
            // returns without launching; for [other], n=0 is last and launches; an empty list
            // launches nothing.
            for (int n = 0; n < list.size(); n++) {
                ActivityManager.RunningTaskInfo info = list.get(n);
                LogUtils.e("```", info.baseActivity.getPackageName());
                // Only the base activity's package is compared, against a hard-coded package name.
                if (info.baseActivity.getPackageName().equals("com.example.ajin.diudiu")) {
                    return;
                } else {
                    if (n == list.size() - 1) {
                        Intent statrapp = new Intent(context, LanchAct.class);
                        statrapp.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(statrapp);
                        return;
                    } else {
                        continue;
                    }
                }
            }

        }
    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // Writes one line per key, reading the notification ID as an int, the connection flag as a
        // boolean, and other keys as strings, while the EXTRA JSON is expanded into one line per
        // inner key.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // A missing or empty EXTRA adds no lines and only writes an info log.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Log.i(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next().toString();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // Malformed EXTRA JSON is logged; lines already appended for earlier inner
                    // keys stay in the output.
                    Log.e(TAG, "Get message extra JSON error!");
                }

            } else {
                // Bundle.getString returns null for a non-string value, so such keys are printed
                // as "null".
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }
}
