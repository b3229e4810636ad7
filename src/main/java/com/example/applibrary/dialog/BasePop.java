/*
 * Builds the content once in the constructor by calling setView(), sizes the window to wrap that
 * content, makes it focusable, and plays the effect only from the four-argument showAsDropDown.
 */
package com.example.applibrary.dialog;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.example.applibrary.utils.AutoUtils;

/**
 * A PopupWindow whose content is setView(); the effect chosen by withEffect plays each time it
 * shows.
 */
public abstract class BasePop extends PopupWindow {
    public Activity activity;
    private Effectstype type;
    private View view;

    public BasePop(Activity activity) {
        super(activity);
        this.activity = activity;
        // setView() runs before a subclass's field initialisers and constructor body, so it must
        // not rely on them.
        view = setView();
        AutoUtils.auto(view);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
    }

    public BasePop withEffect(Effectstype type) {
        this.type = type;
        return this;
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        // With no effect set, or when shown with showAtLocation, no animation plays.
        if (type != null) {
            type.getAnimator().start(view);
        }
    }

    public abstract View setView();
}
