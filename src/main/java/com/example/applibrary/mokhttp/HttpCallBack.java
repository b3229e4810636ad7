package com.example.applibrary.mokhttp;

/**
 * The callback screens create; both outcomes are handed on to the listener when one is set, so
 * overrides may call super.
 */
public class HttpCallBack extends HttpBaseCallBack {

    @Override
    public void File() {
        if (httpListener != null) {
            httpListener.File();
        }
    }

    @Override
    public void Success(String result) {
        if (httpListener != null) {
            httpListener.Success(result);
        }
    }
}
