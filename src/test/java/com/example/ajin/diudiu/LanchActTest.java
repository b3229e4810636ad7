package com.example.ajin.diudiu;

import android.app.Dialog;
import android.view.KeyEvent;
import android.widget.TextView;

import com.example.ajin.diudiu.login.LoginActivity;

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
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(shadowOf(app()).peekNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
        LoginActivity login = next(LoginActivity.class);
        assertTrue(lanch.isFinishing());

        login.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        assertEquals("退出APP？", ((TextView) exit.findViewById(R.id.hint_tv)).getText().toString());
        assertTrue(!login.isFinishing());
    }
}
