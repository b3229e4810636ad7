package com.example.applibrary.mokhttp;

/**
 * Results of a request made with OkHttpUtils' listener variants, on the UI thread.
 */
public interface HttpListener {
    void Success(String result);

    void File();
}
