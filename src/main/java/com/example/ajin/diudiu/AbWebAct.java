package com.example.ajin.diudiu;

import android.annotation.SuppressLint;
import android.databinding.ViewDataBinding;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.ajin.diudiu.utils.AppBingAct;

/**
 * A screen showing web pages: links open inside the same view; the loading dialog ends when a page
 * has finished.
 */
public abstract class AbWebAct<T extends ViewDataBinding> extends AppBingAct<T> {
    public WebView web;

    @SuppressLint("SetJavaScriptEnabled")
    public void initWebView(WebView webView) {
        web = webView;
        WebSettings settings = web.getSettings();
        settings.setJavaScriptEnabled(true);
        web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                endPreLoading();
            }
        });
    }
}
