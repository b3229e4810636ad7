/*
 * A base screen that inflates the layout id from ViewCreate into bing. When setTitle returns text,
 * the layout sits under an AppBar in a vertical LinearLayout; otherwise it becomes the content
 * view directly. AutoUtils.auto then runs over whichever tree was set. When ShowPre is true, a
 * PreLoadingDialog is shown whose back callback is BaseAct's, which closes the screen. setTitle is
 * called twice, so it should return the same value each time.
 */
package com.example.applibrary.act;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.example.applibrary.appbar.AppBar;
import com.example.applibrary.dialog.PreLoadingDialog;
import com.example.applibrary.utils.AutoUtils;

/**
 * Binds the layout of ViewCreate() as bing. When setTitle() is not null a title bar, appbar, stands
 * above it; otherwise appbar stays null.
 */
public abstract class BingAct<T extends ViewDataBinding> extends BaseAct {
    public T bing;
    public AppBar appbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The 1080 by 1920 design size is set before AutoUtils.auto runs on the tree below.
        AutoUtils.setSize(this, false, 1080, 1920);
        View view;
        if (setTitle() != null) {
            LinearLayout layout = new LinearLayout(this);
            layout.setOrientation(LinearLayout.VERTICAL);
            appbar = new AppBar(this);
            appbar.setTitle(setTitle());
            if (setLeft_text() != null) {
                appbar.getLeft_text().setText(setLeft_text());
            }
            // The bar takes the full width and a fixed height of 130.
            layout.addView(appbar, LinearLayout.LayoutParams.MATCH_PARENT, 130);
            // Passing layout as the parent with attach false only shapes the layout params, and
            // the next line replaces them.
            bing = DataBindingUtil.inflate(getLayoutInflater(), ViewCreate(), layout, false);
            // A height of 0 with weight 1 lets the content fill whatever height the bar leaves.
            layout.addView(bing.getRoot(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
            setContentView(layout);
            view = layout;
        } else {
            // Without a title, the binding root is the content view itself and appbar stays null.
            bing = DataBindingUtil.setContentView(this, ViewCreate());
            view = bing.getRoot();
        }
        AutoUtils.auto(view);
        // The dialog is created after the content view is set, so it shows above the finished
        // screen.
        if (ShowPre()) {
            preLoadingDialog = new PreLoadingDialog(this);
            preLoadingDialog.setProLoadingBack(this);
            preLoadingDialog.show();
        }
    }

    /**
     * true shows PreLoadingDialog until endPreLoading().
     */
    public boolean ShowPre() {
        return false;
    }

    /**
     * The text beside the back image; null keeps the bar's own.
     */
    public String setLeft_text() {
        return null;
    }

    public abstract int ViewCreate();

    public abstract String setTitle();
}
