/*
 * Checks that tapping the agreement text on the login screen opens the WebView screen, which loads
 * the agreement page. It also checks that the loading dialog shown meanwhile is dismissed when the
 * page finishes.
 */
package com.example.ajin.diudiu.utils;

import android.app.Dialog;

import com.example.ajin.diudiu.ScreenCase;
import com.example.ajin.diudiu.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebViewJobTest extends ScreenCase {

    @Test
    public void loginsAgreementLinkOpensThePageLoadingTheAgreement() {
        LoginActivity login = start(LoginActivity.class);
        tap(login, "登陆即同意《用户协议》");
        WebView page = next(WebView.class);
        ShadowWebView web = shadowOf(page.web);
        assertEquals("http://agreement-host.example/api/common/agreement", web.getLastLoadedUrl());

        // getLatestDialog returns the newest dialog, which here is the loading one shown when the
        // page started.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // Robolectric loads no real page, so the registered client's onPageFinished is called by
        // hand to end the load.
        web.getWebViewClient().onPageFinished(page.web, web.getLastLoadedUrl());
        assertFalse(loading.isShowing());
    }
}
