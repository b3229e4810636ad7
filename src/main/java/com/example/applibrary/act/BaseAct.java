package com.example.applibrary.act;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import com.example.applibrary.dialog.PreLoadingDialog;
import com.example.applibrary.rx.RxManager;
import com.google.gson.Gson;

/**
 * The base of every screen. BaseFm casts its host to this class.
 */
public class BaseAct extends FragmentActivity implements PreLoadingDialog.ProLoadingBack {
    public Gson gson = new Gson();
    private RxManager rxManager;
    private Toast toast;
    /**
     * Shown by BingAct when ShowPre() is true, until endPreLoading.
     */
    protected PreLoadingDialog preLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toast = Toast.makeText(this, "", Toast.LENGTH_LONG);
    }

    public RxManager getRxManager() {
        if (rxManager == null) {
            rxManager = new RxManager();
        }
        return rxManager;
    }

    public void ToastShow(String text) {
        toast.setText(text);
        toast.show();
    }

    public void openActivity(Class classes) {
        startActivity(new Intent(this, classes));
    }

    public void openActivity(Intent intent) {
        startActivity(intent);
    }

    public void closeActivity() {
        finish();
    }

    public void endPreLoading() {
        if (preLoadingDialog != null && preLoadingDialog.isShowing()) {
            preLoadingDialog.dismiss();
        }
    }

    /**
     * Back on the pre-loading dialog closes the screen.
     */
    @Override
    public void ProLoadingBackLinener() {
        closeActivity();
    }

    /**
     * Closes every screen of the app, then its process.
     */
    public void CloseApp() {
        finishAffinity();
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (rxManager != null) {
            rxManager.clear();
        }
    }
}
