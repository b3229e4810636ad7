/*
 * Base dialog whose subclasses supply the content view, the gravity and the window layout;
 * onCreate applies them, and the show listener runs an entrance animation on the view. The
 * constructor stores the activity and registers that listener, so a subclass's getView runs later,
 * in onCreate, after subclass constructors have finished and can read fields they set. The view
 * field stays null until onCreate.
 */
package com.example.applibrary.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.example.applibrary.dialog.effects.BaseEffects;
import com.example.applibrary.utils.AutoUtils;

public abstract class BaseDialog extends Dialog implements DialogInterface {

    /**
     * Effect used on show. If left null, it becomes SlideBottom when the dialog shows.
     */
    private Effectstype type = null;
    /**
     * Animation length. -1 keeps the animator's own duration; any other value is applied as its
     * absolute value, so -300 acts as 300.
     */
    private int mDuration = 300;

    public BaseDialog(Activity context) {
        super(context);
        activity = context;
        init();
    }


    public BaseDialog setmDuration(int mDuration) {
        this.mDuration = mDuration;
        return this;
    }

    public BaseDialog withEffect(Effectstype type) {
        this.type = type;
        return this;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowManager.LayoutParams windowManager = getWindowManager();

        // A null from getWindowManager selects default sizing: 15 px side padding, full width and
        // content height.
        if (windowManager == null) {
            getWindow().getDecorView().setPadding(15, 0, 15, 0);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            getWindow().setAttributes(lp);
        } else {
            getWindow().setAttributes(windowManager);
        }
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Zero leaves the window's gravity as it is.
        if (getGravity() != 0) {
            getWindow().setGravity(getGravity());
        }
        view = getView();
        setContentView(view);
        // AutoUtils.auto runs only on a non-null view; setContentView has already received the
        // view either way.
        if (view != null) {
            AutoUtils.auto(view);
        }
    }


    private void init() {

        setOnShowListener(new OnShowListener() {

            @Override
            public void onShow(DialogInterface dialogInterface) {
                view.setVisibility(View.VISIBLE);
                if (type == null) {
                    type = Effectstype.SlideBottom;
                }

                start(type);
            }
        });

    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Takes the animator from the effect type and starts it on the content view.
     */
    private void start(Effectstype type) {
        BaseEffects animator = type.getAnimator();
        if (mDuration != -1) {
            animator.setDuration(Math.abs(mDuration));

        }
        animator.start(view);
    }


    public View view;
    public Activity activity;

    /**
     * 重新定位大小
     */
    public abstract WindowManager.LayoutParams getWindowManager();

    /**
     * 获取位置
     */
    public abstract int getGravity();

    /**
     * return 获取视图
     */
    public abstract View getView();

    @Override
    public void dismiss() {
        super.dismiss();
    }


}
