/*
 * Sends synthetic touch drags to a PullToRefreshLayout with one plain child and records which
 * listener methods fire. A long drag down at the top of the child refreshes, a drag up loads more,
 * and a short drag does neither. A second pull during a refresh is ignored until endRefresh. While
 * the child can still scroll up, a drag down does not refresh, but autoRefresh does.
 */
package com.example.applibrary.refresh;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PullToRefreshLayoutTest {
    private PullToRefreshLayout layout;
    /**
     * Holds listener calls in the order they arrive, as "refresh" or "more".
     */
    private final List<String> calls = new ArrayList<>();
    /** Whether the child still has content above the shown part. */
    private boolean scrolledDown;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        layout = new PullToRefreshLayout(activity, null);
        // The child says it can scroll up only while scrolledDown is set. That answer is what the
        // layout uses to decide whether a drag down belongs to the child.
        layout.addView(new View(activity) {
            @Override
            public boolean canScrollVertically(int direction) {
                return direction < 0 && scrolledDown;
            }
        });
        layout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                calls.add("refresh");
            }

            @Override
            public void onLoadMore() {
                calls.add("more");
            }
        });
        activity.setContentView(layout);
    }

    /**
     * Sends a down, a move to the midpoint, a move to the end and an up, 100 ms apart at x 50.
     */
    private void pull(float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, fromY, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 50, (fromY + toY) / 2, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_MOVE, 50, toY, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, 50, toY, 0));
    }

    @Test
    public void pullDownRefreshesAndPullUpLoadsMore() {
        pull(100, 250); // half of 150 px: short of the 150 px bar
        assertEquals("[]", calls.toString());
        // This 400 px drag moves the header 200 px, past the 150 px bar, so release fires refresh.
        pull(100, 500);
        pull(100, 500); // still refreshing: ignored
        layout.endRefresh();
        // The 400 px drag upward loads more, and endLoadMore then clears that state.
        pull(500, 100);
        layout.endLoadMore();
        assertEquals("[refresh, more]", calls.toString());
    }

    @Test
    public void pullDownBelowTheTopOfTheListOnlyScrollsIt() {
        scrolledDown = true;
        pull(100, 500);
        assertEquals("[]", calls.toString());
        // autoRefresh fires a refresh without any touch, even while the child is scrolled down.
        layout.autoRefresh();
        assertEquals("[refresh]", calls.toString());
    }
}
