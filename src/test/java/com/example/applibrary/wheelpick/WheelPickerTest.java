package com.example.applibrary.wheelpick;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WheelPickerTest {
    private WheelPicker wheel;
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        wheel = new WheelPicker(activity, null);
        wheel.setItemTextSize(20); // rows of 40 px
        wheel.setData(Arrays.asList("a", "b", "c", "d", "e"));
        wheel.setOnItemSelectedListener((picker, data, position) -> events.add(data + "@" + position));
        activity.setContentView(wheel, new ViewGroup.LayoutParams(200, 200));
        shadowOf(getMainLooper()).idle();
    }

    /** Drags from fromY to toY in ten steps over ms, then lets the wheel settle. */
    private void drag(float fromY, float toY, long ms) {
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        for (int i = 1; i <= 10; i++) {
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + ms * i / 10, MotionEvent.ACTION_MOVE, 100, fromY + (toY - fromY) * i / 10, 0));
        }
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + ms, MotionEvent.ACTION_UP, 100, toY, 0));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    @Test
    public void dragSettlesOnNearestItemAndReportsItOnce() {
        drag(150, 75, 2000); // 75 px up: nearer to two rows than to one
        assertEquals("[c@2]", events.toString());
        assertEquals(2, wheel.getCurrentItemPosition());
    }

    @Test
    public void flingStopsAtTheEnds() {
        drag(190, 10, 50);
        drag(10, 190, 50);
        assertEquals("[e@4, a@0]", events.toString());
    }

    @Test
    public void newDataStartsAtFirstItemSilentlyWhileJumpsReport() {
        wheel.setSelectedItemPosition(3);
        wheel.setSelectedItemPosition(9); // out of range: ignored
        wheel.setData(Arrays.asList("x", "y"));
        assertEquals("[d@3]", events.toString());
        assertEquals(0, wheel.getCurrentItemPosition());
    }
}
