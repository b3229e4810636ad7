// Stand-in for JPush's PushService (JPush's SDK is not served here): a plain Android Service that
// lets the app start and stop it. The real one keeps the link to the push server and broadcasts
// its notifications to MyReceiver; this one holds no link and broadcasts nothing.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
