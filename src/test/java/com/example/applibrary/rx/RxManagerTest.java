/*
 * Checks the event bus behind RxManager. Subscriptions added on one instance get events posted by
 * any other instance, and they arrive on the main thread even when posted from a worker. clear
 * removes only the calling instance's subscriptions.
 */
package com.example.applibrary.rx;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

@RunWith(RobolectricTestRunner.class)
public class RxManagerTest {

    private Consumer<Object> record(final List<String> into, final String name) {
        return new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                into.add(name + ":" + o + (Looper.myLooper() == Looper.getMainLooper() ? "" : "@bg"));
            }
        };
    }

    @Test
    public void deliversAcrossInstancesOnMainThreadUntilCleared() throws Exception {
        List<String> got = new ArrayList<>();
        RxManager screen1 = new RxManager();
        RxManager screen2 = new RxManager();
        screen1.add("LoginOut", record(got, "s1"));
        screen1.add("ChangeInform", record(got, "s1"));
        screen2.add("LoginOut", record(got, "s2"));

        // Posted from a fresh manager on another thread, as UserUtils does from a callback.
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                new RxManager().post("LoginOut");
            }
        });
        t.start();
        t.join();
        // Events posted from the worker wait on the main looper, and idling it delivers them
        // before the check.
        shadowOf(Looper.getMainLooper()).idle();
        // Only LoginOut subscribers hear LoginOut, in the order they were added, and s1's
        // ChangeInform subscription stays silent.
        assertEquals("[s1:LoginOut, s2:LoginOut]", got.toString());

        screen1.clear();
        new RxManager().post("LoginOut");
        new RxManager().post("ChangeInform");
        shadowOf(Looper.getMainLooper()).idle();
        // After screen1.clear, the second LoginOut reaches only s2, and ChangeInform reaches
        // nobody.
        assertEquals("[s1:LoginOut, s2:LoginOut, s2:LoginOut]", got.toString());
        // screen2 is cleared as well, so its subscription does not stay registered into later
        // tests.
        screen2.clear();
    }
}
