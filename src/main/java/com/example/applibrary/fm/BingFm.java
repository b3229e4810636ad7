/*
 * CreateView inflates ViewCreate() into bing and, when setTitle() gives a title, stacks a new
 * AppBar above it in a vertical LinearLayout; setappbar later writes the title into that bar.
 */
package com.example.applibrary.fm;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.example.applibrary.appbar.AppBar;

/**
 * The fragment twin of BingAct: bing, and appbar above it when setTitle() is not null.
 */
public abstract class BingFm<T extends ViewDataBinding> extends BaseFm {
    public T bing;
    public AppBar appbar;

    @Override
    public View CreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        bing = DataBindingUtil.inflate(inflater, ViewCreate(), container, false);
        // A null title returns the bare root and leaves appbar null, which setappbar checks for.
        if (setTitle() == null) {
            return bing.getRoot();
        }
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        appbar = new AppBar(activity);
        // The bar takes the full width and a fixed height of 130 pixels.
        layout.addView(appbar, LinearLayout.LayoutParams.MATCH_PARENT, 130);
        // Height 0 with weight 1 lets the bound root take all the height left below the bar.
        layout.addView(bing.getRoot(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        return layout;
    }

    @Override
    public void setappbar() {
        if (appbar != null) {
            appbar.setTitle(setTitle());
        }
    }

    /**
     * 0 leaves the status bar to the host screen.
     */
    @Override
    public int StatusColor() {
        return 0;
    }

    @Override
    public int StatusAlpha() {
        return 0;
    }

    public abstract String setTitle();
}
