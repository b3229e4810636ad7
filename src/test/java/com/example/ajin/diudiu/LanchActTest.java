/*
 * Tests the launch screen against AppCase's server, each test starting logged out. With no stored
 * login, LanchAct opens LoginActivity after two seconds, and back there asks before quitting. With
 * a stored login, it sends the login again and opens HomeAct, keeping the server's fresh answer. A
 * login the server now refuses leads back to LoginActivity with the error toast.
 */
package com.example.ajin.diudiu;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.TextView;

import com.example.ajin.diudiu.home.HomeAct;
import com.example.ajin.diudiu.login.LoginActivity;

import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LanchActTest extends AppCase {
    @Test
    public void withNoStoredLoginOpensLoginAfterTwoSeconds() {
        LanchAct lanch = start(LanchAct.class);
        // At 1900 ms nothing has opened yet; the next 200 ms cross the two-second mark.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(shadowOf(app()).peekNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
        LoginActivity login = next(LoginActivity.class);
        assertTrue(lanch.isFinishing());

        // Back on the login screen shows the confirmation dialog instead of closing the screen.
        login.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        assertEquals("退出APP？", ((TextView) exit.findViewById(R.id.hint_tv)).getText().toString());
        assertTrue("no title strip", exit.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        assertTrue(!login.isFinishing());
    }

    @Test
    public void aStoredLoginIsSentAgainAndOpensHome() throws Exception {
        String phone = "13960000040";
        server.addOwner(phone, PASS, "启动店");
        logIn(phone, PASS);
        // Renamed after logIn stored the old answer, so the title assertion below proves LanchAct
        // saved the server's new reply.
        server.store(phone).title = "改名店";
        LanchAct lanch = start(LanchAct.class);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2000));
        // The reply arrives through the main looper, so the test waits for LanchAct to finish
        // instead of assuming a fixed time.
        await(lanch::isFinishing);
        next(HomeAct.class);
        // The account stored is the server's answer now.
        assertEquals("改名店", new JSONObject(UserUtils.getUser(app()).data).getJSONObject("store").getString("title"));
    }

    @Test
    public void aStoredLoginTheServerRefusesOpensLogin() throws Exception {
        String phone = "13960000041";
        server.addOwner(phone, PASS, "启动店");
        logIn(phone, PASS);
        // The stored password no longer matches, so the repeated login is refused.
        server.store(phone).owner.password = "changed1";
        LanchAct lanch = start(LanchAct.class);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2000));
        await(lanch::isFinishing);
        next(LoginActivity.class);
        awaitToast("账号或密码错误");
    }
}
