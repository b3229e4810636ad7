/*
 * Builds a centered BaseDialog from the dialog_hint binding that asks a question. Either button
 * dismisses the dialog. Only the right button, and only when a listener is set, calls RightBtn.
 * The hint text may be set before or after getView runs: it is stored, and it is applied to the
 * TextView whenever the binding exists.
 */
package com.example.ajin.diudiu.utils;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.example.ajin.diudiu.R;
import com.example.ajin.diudiu.databinding.DialogHintBinding;
import com.example.applibrary.dialog.BaseDialog;

/**
 * A question with a cancel and a confirm button; the confirm button hands on to the listener.
 */
public class HintDilog extends BaseDialog implements View.OnClickListener {
    public interface HintDialogListener {
        void RightBtn();
    }

    /**
     * This stays null until getView inflates the layout.
     */
    private DialogHintBinding bing;
    private HintDialogListener listener;
    private String hint_tv;

    public HintDilog(Activity context) {
        super(context);
    }

    public void setListener(HintDialogListener listener) {
        this.listener = listener;
    }

    public void setHint_tv(String hint_tv) {
        this.hint_tv = hint_tv;
        // Before getView runs, the text is only stored, and getView applies it later.
        if (bing != null) {
            bing.hintTv.setText(hint_tv);
        }
    }

    @Override
    public View getView() {
        // Each call inflates a new binding and replaces bing, so the buttons and text always refer
        // to the newest view.
        bing = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_hint, null, false);
        bing.leftBtn.setOnClickListener(this);
        bing.rightBtn.setOnClickListener(this);
        // A null hint leaves the layout's own text in place.
        if (hint_tv != null) {
            bing.hintTv.setText(hint_tv);
        }
        return bing.getRoot();
    }

    @Override
    public WindowManager.LayoutParams getWindowManager() {
        return null;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public void onClick(View view) {
        // The dialog closes on either button before the listener runs; the left button does
        // nothing beyond closing it.
        dismiss();
        if (view == bing.rightBtn && listener != null) {
            listener.RightBtn();
        }
    }
}
