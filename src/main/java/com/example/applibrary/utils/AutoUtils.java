/*
 * Converts px values from a design size to the current screen, keeping the screen and design sizes
 * in static fields shared by every caller. setSize fixes them explicitly; otherwise the first
 * scaling call fills the screen size from the display metrics through check. auto walks a view
 * tree and rewrites its layout params, paddings and text sizes in place.
 */
package com.example.applibrary.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Scales px values of a design (1080 x 1920 unless setSize says otherwise) to the screen: widths
 * and horizontal values by the width ratio, heights and vertical values by the height ratio.
 */
public class AutoUtils {
    private static int displayWidth;
    private static int displayHeight;
    private static int designWidth = 1080;
    private static int designHeight = 1920;

    /**
     * @param hasStatusBar true takes the status bar off the screen height
     */
    public static void setSize(Context context, boolean hasStatusBar, int designWidth, int designHeight) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        displayWidth = dm.widthPixels;
        // Whole screen px; with hasStatusBar the height loses the status bar height from the
        // system dimen resource, and stays whole if that resource is absent.
        displayHeight = dm.heightPixels;
        if (hasStatusBar) {
            int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (id > 0) {
                displayHeight -= context.getResources().getDimensionPixelSize(id);
            }
        }
        AutoUtils.designWidth = designWidth;
        AutoUtils.designHeight = designHeight;
    }

    /**
     * Before any setSize the screen's own metrics are used.
     */
    private static void check(Resources resources) {
        // displayWidth is 0 only until the first fill, so this runs once; a later setSize still
        // overrides it.
        if (displayWidth == 0) {
            DisplayMetrics dm = resources.getDisplayMetrics();
            displayWidth = dm.widthPixels;
            displayHeight = dm.heightPixels;
        }
    }

    /**
     * Scales sizes, margins, paddings and text sizes of the view and all its children. Call once
     * per view tree.
     */
    public static void auto(View view) {
        check(view.getResources());
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null) {
            // Only fixed sizes are scaled: MATCH_PARENT and WRAP_CONTENT are negative and 0 means
            // no size, so they stay as they are.
            if (lp.width > 0) {
                lp.width = getDisplayWidthValue(lp.width);
            }
            if (lp.height > 0) {
                lp.height = getDisplayHeightValue(lp.height);
            }
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams mp = (ViewGroup.MarginLayoutParams) lp;
                mp.leftMargin = getDisplayWidthValue(mp.leftMargin);
                mp.rightMargin = getDisplayWidthValue(mp.rightMargin);
                mp.topMargin = getDisplayHeightValue(mp.topMargin);
                mp.bottomMargin = getDisplayHeightValue(mp.bottomMargin);
            }
        }
        view.setPadding(getDisplayWidthValue(view.getPaddingLeft()), getDisplayHeightValue(view.getPaddingTop()),
                getDisplayWidthValue(view.getPaddingRight()), getDisplayHeightValue(view.getPaddingBottom()));
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // Text size follows the width ratio: 48 px on a 720 px wide screen with the 1080
            // design becomes 32 px.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDisplayWidthValue((int) textView.getTextSize()));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int n = 0; n < group.getChildCount(); n++) {
                auto(group.getChildAt(n));
            }
        }
    }

    /**
     * 屏幕宽度 px
     */
    public static int getWidth(Context context) {
        check(context.getResources());
        return displayWidth;
    }

    public static int getWidth(Context context, int value) {
        check(context.getResources());
        return getDisplayWidthValue(value);
    }

    public static int getHeight(Context context, int value) {
        check(context.getResources());
        return getDisplayHeightValue(value);
    }

    /**
     * A positive value never shrinks below 1 px.
     */
    public static int getDisplayWidthValue(int value) {
        // Fills the screen size from the system resources if nothing has yet, so these work
        // without a Context.
        check(Resources.getSystem());
        return scale(value, displayWidth, designWidth);
    }

    private static int getDisplayHeightValue(int value) {
        check(Resources.getSystem());
        return scale(value, displayHeight, designHeight);
    }

    private static int scale(int value, int display, int design) {
        if (value == 0) {
            return 0;
        }
        // Widened to long so value times screen size cannot overflow int; 150 with display 1920
        // and design 1920 stays 150, while 1 with 720 over 1080 truncates to 0 and is lifted to 1.
        int result = (int) ((long) value * display / design);
        return result == 0 ? (value > 0 ? 1 : -1) : result;
    }
}
