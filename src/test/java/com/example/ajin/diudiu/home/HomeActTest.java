/*
 * Drives the home screen after a stored login. The receivables tab and the My tab are two
 * fragments that are hidden and shown on tab switches, not recreated, so state such as the pager
 * position survives a switch. Back opens an exit dialog: its left button only dismisses it, and
 * its right button finishes the screen.
 */
package com.example.ajin.diudiu.home;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.ajin.diudiu.AppCase;
import com.example.ajin.diudiu.R;
import com.example.ajin.diudiu.home.my.My_Fragment;
import com.example.ajin.diudiu.home.receivables.Fm_Receivables;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeActTest extends AppCase {

    /**
     * The tab buttons sit inside the radio group's first child, so i counts within that inner
     * group: 0 is receivables and 1 is My.
     */
    private static void tab(HomeAct home, int i) {
        ((ViewGroup) home.bing.radio.getChildAt(0)).getChildAt(i).performClick();
    }

    @Test
    public void tabsKeepTheirStateBackAsksToExitUpgradeCheckIsHarmless() throws Exception {
        server.addOwner("13970000040", PASS, "首页小店");
        logIn("13970000040", PASS);
        HomeAct home = start(HomeAct.class);
        // Idling three seconds lets delayed startup work run before the test checks that it opened
        // nothing.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Bugly's upgrade check found no network: no screen, no dialog, home stays.
        assertNull(shadowOf(app()).getNextStartedActivity());
        assertNull(ShadowDialog.getLatestDialog());
        Fm_Receivables receivables = (Fm_Receivables) home.getSupportFragmentManager().getFragments().get(0);
        My_Fragment my = (My_Fragment) home.getSupportFragmentManager().getFragments().get(1);
        assertTrue(receivables.isVisible() && my.isHidden());
        // Moving the pager to its third page leaves a marker to check after switching away and
        // back.
        receivables.bing.viewpager.setCurrentItem(2);

        tab(home, 1);
        shadowOf(getMainLooper()).idle();
        assertTrue(receivables.isHidden() && my.isVisible());
        tab(home, 0);
        shadowOf(getMainLooper()).idle();
        assertTrue(receivables.isVisible() && my.isHidden());
        // The same instance at index 0, together with the kept pager item (2), shows the tab was
        // hidden and not replaced.
        assertSame(receivables, home.getSupportFragmentManager().getFragments().get(0));
        assertEquals(2, receivables.bing.viewpager.getCurrentItem());

        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Dialog exit = ShadowDialog.getLatestDialog();
        assertEquals("退出APP？", ((TextView) exit.findViewById(R.id.hint_tv)).getText().toString());
        exit.findViewById(R.id.left_btn).performClick();
        // Both must be false, because the left button closes only the dialog.
        assertFalse(exit.isShowing() || home.isFinishing());
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // A second back press opens a fresh dialog, so it is fetched again before its right button
        // is clicked.
        ShadowDialog.getLatestDialog().findViewById(R.id.right_btn).performClick();
        assertTrue(home.isFinishing());
    }
}
