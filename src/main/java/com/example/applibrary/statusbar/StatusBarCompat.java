package com.example.applibrary.statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

/**
 * Colours the status bar where the system lets an app do so (Android 5.0 and up).
 */
public class StatusBarCompat {

    public static void setStatusBarColor(Activity activity, int statusColor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(statusColor);
        }
    }

    /**
     * alpha (0 to 255) darkens the colour: 0 keeps it, 255 gives black.
     */
    public static void setStatusBarColor(Activity activity, int statusColor, int alpha) {
        float a = 1 - alpha / 255f;
        int red = (int) (Color.red(statusColor) * a + 0.5);
        int green = (int) (Color.green(statusColor) * a + 0.5);
        int blue = (int) (Color.blue(statusColor) * a + 0.5);
        setStatusBarColor(activity, Color.rgb(red, green, blue));
    }
}
