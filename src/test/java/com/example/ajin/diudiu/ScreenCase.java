package com.example.ajin.diudiu;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.ajin.diudiu.home.HomeAct;
import com.example.ajin.diudiu.home.my.My_Fragment;


import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** AppCase with the steps of the My tab's jobs: tapping a labelled view, reading a list, looking at a screen. */
public abstract class ScreenCase extends AppCase {
    /** Taps the view showing the label, or the nearest parent that takes the click. */
    protected static void tap(View root, String label) {
        View v = find(root, label);
        if (v == null) {
            throw new AssertionError("no " + label);
        }
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    protected static void tap(Activity screen, String label) {
        tap(screen.getWindow().getDecorView(), label);
    }

    protected static View find(View v, String label) {
        if (v instanceof TextView && label.equals(((TextView) v).getText().toString())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Lays the list out on the 1080 x 1920 screen and gives its rows. */
    protected static List<View> rows(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            rows.add(list.findViewHolderForAdapterPosition(i).itemView);
        }
        return rows;
    }

    /** The row showing the label. */
    protected static View row(RecyclerView list, String label) {
        for (View row : rows(list)) {
            if (find(row, label) != null) {
                return row;
            }
        }
        return null;
    }

    /** Logs in, opens home and its 我的 tab. */
    protected static My_Fragment myTab(String phone, String pass) throws Exception {
        logIn(phone, pass);
        HomeAct home = start(HomeAct.class);
        home.HomeBtnClickBack(1);
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof My_Fragment) {
                return (My_Fragment) f;
            }
        }
        throw new AssertionError("no 我的 tab");
    }

    /** Draws the window as the screen does and lets a second pass, so that images have faded in. */
    protected static void show(View root) {
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The pictures saved to the gallery folder. */
    protected static File[] pictures() {
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        return saved == null ? new File[0] : saved;
    }
}
