/*
 * Draws a row of round dots, one per page, and colours one of them as selected. setLinear rebuilds
 * the row from scratch and selects the first dot; setPostionSelected only recolours the dots
 * already there, so it does nothing before setLinear, and a position outside the row leaves every
 * dot unselected.
 */
package com.example.applibrary.imgenlarge;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.example.applibrary.R;

/**
 * The page indicator of ImgViewEnlarge: one dot a page, the selected one brighter.
 */
public class IndicatorLayout extends LinearLayout {

    public IndicatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setLinear(int count) {
        removeAllViews();
        // 8 dp in px: each dot is size square with half of size as margin on each side, so
        // neighbouring dots sit one dot width apart.
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        for (int n = 0; n < count; n++) {
            View point = new View(getContext());
            point.setBackground(new GradientDrawable());
            ((GradientDrawable) point.getBackground()).setShape(GradientDrawable.OVAL);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            addView(point, params);
        }
        setPostionSelected(0);
    }

    public void setPostionSelected(int position) {
        for (int n = 0; n < getChildCount(); n++) {
            View point = getChildAt(n);
            ((GradientDrawable) point.getBackground()).setColor(getResources().getColor(n == position ? R.color.lib_point_selected : R.color.lib_point));
        }
    }
}
