/*
 * Robolectric tests exercise the app's JPush and screen receivers by sending the broadcasts they
 * listen for. A received notification makes the home screen reload the takings and speak the
 * alert. An opened notification starts the launch screen only when the app's own task isn't the
 * one in front. Screen off opens a one-pixel activity and screen on closes it. runningTask fakes
 * the task list so the receiver sees a chosen package in front.
 */
package com.example.ajin.diudiu.service;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.support.v7.widget.RecyclerView;

import com.example.ajin.diudiu.AppCase;
import com.example.ajin.diudiu.LanchAct;
import com.example.ajin.diudiu.R;
import com.example.ajin.diudiu.home.HomeAct;
import com.example.ajin.diudiu.home.receivables.Fm_Receivables;
import com.example.applibrary.fm.BingFm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushAndKeepAliveTest extends AppCase {

    /** The broadcast JPush sends to the app's receiver. */
    private static Intent jpush(String action) {
        // The category is set to the app's package name, and the notification id is a fixed 7.
        return new Intent(action).addCategory(app().getPackageName()).putExtra("cn.jpush.android.NOTIFICATION_ID", 7);
    }

    private static void runningTask(String pkg) {
        // The shadow ActivityManager's task list is replaced with a single task whose base
        // activity belongs to pkg.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.baseActivity = new ComponentName(pkg, pkg + ".Main");
        shadowOf((ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
    }

    @Test
    public void aReceivedNotificationReloadsTheTakingsAndIsSpoken() throws Exception {
        String phone = "13970000050";
        server.addOwner(phone, PASS, "推送小店");
        logIn(phone, PASS);
        HomeAct home = start(HomeAct.class);
        final Fm_Receivables fm = (Fm_Receivables) home.getSupportFragmentManager().getFragments().get(0);
        // Page 0 of the view pager is instantiated through its adapter to reach the fragment view
        // that holds today's list.
        final RecyclerView today = ((BingFm<?>) fm.bing.viewpager.getAdapter().instantiateItem(fm.bing.viewpager, 0)).getView().findViewById(R.id.recyclerView);
        // Before any payment the list holds one row; after the notification the same list grows to
        // three.
        await(() -> today.getAdapter().getItemCount() == 1);
        assertEquals("￥0.00 ￥0.00", fm.bing.delivery.getText() + " " + fm.bing.moneny.getText());

        // The payment is recorded before the broadcast, so the reload it triggers finds ￥12.50.
        server.recordPayment(phone, 1250, "alipay", System.currentTimeMillis() / 1000);
        app().sendBroadcast(jpush("cn.jpush.android.intent.NOTIFICATION_RECEIVED").putExtra("cn.jpush.android.ALERT", "支付宝到账12.50元"));
        // ChangeInfo fetches the account again and both takings labels follow.
        await(() -> today.getAdapter().getItemCount() == 3 && "￥12.50 ￥12.50".equals(fm.bing.delivery.getText() + " " + fm.bing.moneny.getText()));
        // The speech engine comes up after the first text was queued.
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // Reporting success to the init listener lets the queued alert text be spoken.
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("支付宝到账12.50元", tts.getLastSpokenText());
    }

    @Test
    public void anOpenedNotificationStartsTheAppOnlyWhenItIsNotRunning() {
        runningTask(app().getPackageName());
        app().sendBroadcast(jpush("cn.jpush.android.intent.NOTIFICATION_OPENED"));
        // Broadcasts are delivered on the main looper, so it is idled before checking for a
        // started activity.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // With the app's own task in front, nothing is started.
        assertNull(shadowOf(app()).getNextStartedActivity());

        runningTask("com.android.launcher");
        app().sendBroadcast(jpush("cn.jpush.android.intent.NOTIFICATION_OPENED"));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // With another package's task in front, the launch activity is started.
        assertEquals(LanchAct.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void screenOffOpensTheOnePixelScreenAndScreenOnClosesIt() {
        // MyApp registered the receiver in the first test's process; a fresh process does it again.
        ReflectionHelpers.setStaticField(KeepReceiver.class, "keepReceiver", null);
        KeepReceiver.registerListener(app());
        app().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        LiveAct live = next(LiveAct.class);
        // The activity started on screen off has its window sized to one by one pixel.
        assertEquals(1, live.getWindow().getAttributes().width);
        assertEquals(1, live.getWindow().getAttributes().height);

        app().sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Screen on finishes the same LiveAct instance that screen off started.
        assertTrue(live.isFinishing());
    }
}
