/*
 * Activity that shows a fixed agreement page with no title. The binding from the activity_web_view
 * layout supplies the web view that is set up before the page loads.
 */
package com.example.ajin.diudiu.utils;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.example.ajin.diudiu.AbWebAct;
import com.example.ajin.diudiu.R;
import com.example.ajin.diudiu.databinding.ActivityWebViewBinding;

public class WebView extends AbWebAct<ActivityWebViewBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWebView(bing.webView);
        web.loadUrl("http://agreement-host.example/api/common/agreement");
    }

    @Override
    public int ViewCreate() {
        return R.layout.activity_web_view;
    }

    @Nullable
    @Override
    public String setTitle() {
        return null;
    }
}
