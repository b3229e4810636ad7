/*
 * Routes OkHttp results onto the UI thread through the Activity set by setActivity(). onFailure,
 * an unreadable or missing body, or a body that does not parse as a JSON object all lead to
 * File(). A body that parses leads to Success() with the raw text. Both paths first dismiss the
 * optional LoadingDialog, so the activity must be set before the response arrives.
 */
package com.example.applibrary.mokhttp;

import android.app.Activity;

import com.example.applibrary.dialog.LoadingDialog;
import com.example.applibrary.log.LogUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

public abstract class HttpBaseCallBack implements Callback {
    /**
     * Required by both result paths, which call activity.runOnUiThread without a null check.
     */
    public Activity activity;
    public LoadingDialog dialog;
    public HttpListener httpListener;

    public void setHttpListener(HttpListener httpListener){
        this.httpListener = httpListener;
    }

    public void setDialog(LoadingDialog dialog){
        this.dialog = dialog;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        LogUtils.e("```"+e.toString());
        fail();
    }

    /**
     * Every failure closes the loading dialog, then goes to File() on the UI thread.
     */
    private void fail() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (dialog!=null){
                    dialog.dismiss();
                }
                File();
            }
        });
    }
    @Override
    public void onResponse(final Call call, final Response response) throws IOException {
        // The body can be read only once, so it is kept here and passed on to Success().
        String responseinfo = null;
        // An IOException while reading is swallowed and leaves responseinfo null, which then takes
        // the failure path below.
        try {

            if (response.body() != null) {
                responseinfo = response.body().string();
            }
        } catch (IOException e) {

        }
        if (responseinfo == null) {
            //请求的返回数据为空
            fail();
            return;
        }
        // Only a JSON object passes: a JSON array such as [1,2] is rejected by the JSONObject
        // constructor and goes to File().
        if (isJson(responseinfo)) {
            final String finalResponseinfo = responseinfo;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (dialog!=null){
                        dialog.dismiss();
                    }
                    Success(finalResponseinfo);
                }
            });

        } else {
            fail();
            return;
        }
    }

    /**
     * True only when new JSONObject(info) succeeds; any exception gives false, so {"a":1} returns
     * true and plain text such as ok returns false.
     */
    public boolean isJson(String info) {
        boolean isJSon = false;
        try {
            JSONObject json = new JSONObject(info);
            LogUtils.i("```" + json);
            isJSon = true;

        } catch (Exception e) {
        }
        return isJSon;
    }
    public abstract void File();

    public abstract void Success(String result);



}
