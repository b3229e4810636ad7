package com.example.ajin.diudiu;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;

import com.example.ajin.diudiu.home.HomeAct;
import com.example.ajin.diudiu.home.my.My_Fragment;
import com.example.applibrary.imagepicker.data.ImageBean;


import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import static org.robolectric.Shadows.shadowOf;

/** AppCase with the steps a user takes on a screen: tapping a labelled view, reading a list, getting a code, picking a photo, pulling a list, looking at a screen. */
public abstract class ScreenCase extends AppCase {
    /** Taps the first view showing the label that takes the click, itself or through its nearest parent. */
    protected static void tap(View root, String label) {
        if (!click(root, label)) {
            throw new AssertionError("no " + label);
        }
    }

    protected static void tap(Activity screen, String label) {
        tap(screen.getWindow().getDecorView(), label);
    }

    private static boolean click(View v, String label) {
        if (v instanceof TextView && label.equals(((TextView) v).getText().toString())) {
            for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
                if (p.hasOnClickListeners()) {
                    return p.performClick();
                }
            }
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (click(((ViewGroup) v).getChildAt(i), label)) {
                return true;
            }
        }
        return false;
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

    /** The list's row at pos, bound and laid out as the 1080 px wide list shows it. */
    protected static View row(RecyclerView list, int pos) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(pos));
        adapter.bindViewHolder(holder, pos);
        View row = holder.itemView;
        row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        row.layout(0, 0, row.getMeasuredWidth(), row.getMeasuredHeight());
        return row;
    }

    /** The row showing the label. */
    protected static View row(RecyclerView list, String label) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (find(row(list, i), label) != null) {
                return row(list, i);
            }
        }
        return null;
    }

    protected static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Pulls the list's PullToRefreshLayout down from the list's top (fromY < toY) or up from its end. */
    protected static void pull(RecyclerView list, float fromY, float toY) {
        list.scrollToPosition(fromY < toY ? 0 : list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        View layout = (View) list.getParent();
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, fromY, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 50, (fromY + toY) / 2, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_MOVE, 50, toY, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, 50, toY, 0));
    }

    /** Pulls the list up while the server can't be reached, waits until the list has given up, then points the app at the server again. */
    protected static void pullUpOffline(RecyclerView list) throws Exception {
        System.setProperty("api.server", "http://127.0.0.1:1");
        pull(list, 500, 100);
        await(() -> find((View) list.getParent(), "正在加载...") == null);
        System.setProperty("api.server", server.baseUrl());
    }

    /** Asks for an SMS code with the screen's get_code, waits for the one the server sent to phone and types it in. */
    protected static String code(Activity screen, String phone) throws Exception {
        View button = screen.findViewById(R.id.get_code);
        String old = server.lastCode(phone);
        button.performClick();
        await(() -> !button.isEnabled() && server.lastCode(phone) != null && !server.lastCode(phone).equals(old));
        ((TextView) screen.findViewById(R.id.code)).setText(server.lastCode(phone));
        return server.lastCode(phone);
    }

    /** A 40 x 30 picture of one colour in the gallery folder. */
    protected static File png(String name, int rgb) throws Exception {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), name);
        file.getParentFile().mkdirs();
        BufferedImage img = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 40; x++) {
            for (int y = 0; y < 30; y++) {
                img.setRGB(x, y, rgb);
            }
        }
        ImageIO.write(img, "png", file);
        return file;
    }

    /** Hands the file back to the screen as the image picker it asked for last does. */
    protected static void picked(Activity screen, File file) {
        ArrayList<ImageBean> beans = new ArrayList<>();
        beans.add(new ImageBean(file.getAbsolutePath()));
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("ImageBeans", beans));
    }

    /** What Glide put into the view, the new picture of a cross-fade. */
    private static Drawable loaded(ImageView view) {
        Drawable shown = view.getDrawable();
        return shown instanceof TransitionDrawable ? ((TransitionDrawable) shown).getDrawable(1) : shown;
    }

    /** Asserts that the view shows the picture Glide loaded (not its error image) and that its middle has the colour rgb, give or take RGB_565's rounding. */
    protected static void assertShows(int rgb, ImageView view) throws Exception {
        await(() -> loaded(view) instanceof GlideBitmapDrawable);
        Bitmap shown = ((GlideBitmapDrawable) loaded(view)).getBitmap();
        int seen = shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
        for (int shift = 0; shift < 24; shift += 8) {
            if (Math.abs((seen >> shift & 0xFF) - (rgb >> shift & 0xFF)) > 8) {
                throw new AssertionError(Integer.toHexString(rgb) + " expected, " + Integer.toHexString(seen & 0xFFFFFF) + " shown");
            }
        }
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
