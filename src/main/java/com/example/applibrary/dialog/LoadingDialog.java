package com.example.applibrary.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.applibrary.R;

/**
 * A spinner with a message; OkHttpUtils shows it for the progress requests and the callback
 * dismisses it.
 */
public class LoadingDialog extends BaseDialog {
    private TextView message_tv;
    private String message = "加载中...";

    public LoadingDialog(Activity context) {
        super(context);
    }

    /**
     * Kept for the next creation when the view does not exist yet.
     */
    public void setMessage(String message) {
        this.message = message;
        if (message_tv != null) {
            message_tv.setText(message);
        }
    }

    @Override
    public View getView() {
        View view = View.inflate(activity, R.layout.dialog_loading, null);
        message_tv = (TextView) view.findViewById(R.id.loading_message);
        message_tv.setText(message);
        this.withEffect(Effectstype.Fadein);
        this.setCanceledOnTouchOutside(false);
        return view;
    }

    @Override
    public WindowManager.LayoutParams getWindowManager() {
        return null;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }
}
