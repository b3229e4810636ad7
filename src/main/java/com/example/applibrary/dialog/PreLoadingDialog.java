/*
 * Loading dialog with the dialog_preloading layout, default window sizing and a fade-in. The back
 * key closes it and calls the ProLoadingBack callback; touches outside do not close it.
 */
package com.example.applibrary.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import com.example.applibrary.R;

public class PreLoadingDialog extends BaseDialog implements DialogInterface.OnKeyListener {
    public interface ProLoadingBack {
        void ProLoadingBackLinener();
    }

    public PreLoadingDialog(Activity context) {
        super(context);
    }

    private ProLoadingBack proLoadingBack;

    public void setProLoadingBack(ProLoadingBack proLoadingBack) {
        this.proLoadingBack = proLoadingBack;
    }

    @Override
    public View getView() {
        View view = View.inflate(activity, R.layout.dialog_preloading, null);
        // getView runs in onCreate, before the show listener, so this fade-in with a duration of 1
        // is the effect that start uses.
        this.withEffect(Effectstype.Fadein).setmDuration(1);
        this.setCanceledOnTouchOutside(false);
        this.setOnKeyListener(this);
        return view;
    }

    @Override
    public WindowManager.LayoutParams getWindowManager() {
        // Null selects BaseDialog's default sizing: full width and content height.
        return null;
    }

    @Override
    public int getGravity() {
        // Zero leaves the window gravity unchanged.
        return 0;
    }


    /**
     * The first back press dismisses the dialog and notifies the callback, then returns false so
     * the event goes on to normal handling. Every other key, and repeated back events, returns
     * true and is consumed.
     */
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            dismiss();
            if (proLoadingBack != null) {
                proLoadingBack.ProLoadingBackLinener();
            }
            return false;
        } else {
            return true;
        }
    }
}
