package com.example.applibrary.mokhttp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import com.example.applibrary.dialog.LoadingDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class OkHttpUtilsTest {
    /**
     * A new server is built for each test and shut down in tearDown, so queued responses never
     * carry over.
     */
    private MockWebServer server;
    private Activity activity;
    /**
     * Only the callbacks set this field, and null means none has run yet, which is what
     * awaitResult waits on. A test that makes a second call must reset it to null first.
     */
    private String result;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** Callbacks come through runOnUiThread: run the main looper until one has arrived. */
    private void awaitResult() throws InterruptedException {
        // Polls up to 500 times at 10 ms, about 5 s, and then returns quietly, so a missing
        // callback shows up as a failed assertion on result.
        for (int n = 0; n < 500 && result == null; n++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Success stores "Success " plus the body and File stores "File", so one string tells which
     * path ran and with what.
     */
    private HttpCallBack recording() {
        return new HttpCallBack() {
            @Override
            public void Success(String body) {
                result = "Success " + body;
            }

            @Override
            public void File() {
                result = "File";
            }
        };
    }

    @Test
    public void paramsAndFilesGoAsMultipart() throws Exception {
        File img = File.createTempFile("card", ".jpg");
        FileOutputStream out = new FileOutputStream(img);
        out.write("IMAGEBYTES".getBytes());
        out.close();
        // The server answers requests in the order responses are queued, so this one goes to the
        // call below.
        server.enqueue(new MockResponse().setBody("{\"code\":\"0000\",\"msg\":\"ok\"}"));

        // getInit and InitClient start a new chain. The doubled slash in the path reaches the
        // server unchanged, as the path assertion shows.
        OkHttpUtils.getInit().InitClient().setUrl(server.url("/api//auth/register").toString())
                .AddHead("Authorization", "Basic dTpw")
                .Params("phone", "13812345678")
                .Params("nickname", null)
                .FileParams("enclosure[0]", img.getPath())
                .FileParams("enclosure[1]", "/no/such/file.png")
                .StartPost(activity, recording());

        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("POST", request.getMethod());
        assertEquals("/api//auth/register", request.getPath());
        assertEquals("Basic dTpw", request.getHeader("Authorization"));
        assertTrue(request.getHeader("Content-Type").startsWith("multipart/form-data"));
        String body = request.getBody().readUtf8();
        // Each text part carries its own Content-Length. Here it is 11, the length of the phone
        // number.
        assertTrue(body, body.contains("name=\"phone\"\r\nContent-Length: 11\r\n\r\n13812345678"));
        // The .jpg file is sent as image/png, so the part type does not follow the file's
        // extension.
        assertTrue(body, body.contains("name=\"enclosure[0]\"; filename=\"" + img.getName() + "\"\r\nContent-Type: image/png"));
        assertTrue(body, body.contains("IMAGEBYTES"));
        assertFalse(body, body.contains("enclosure[1]") || body.contains("nickname"));
        awaitResult();
        assertEquals("Success {\"code\":\"0000\",\"msg\":\"ok\"}", result);
    }

    @Test
    public void emptyFormOneHeaderAndNonObjectBodyReachListenerFile() throws Exception {
        // The body is a JSON array rather than an object, so File is expected even though the HTTP
        // call succeeds.
        server.enqueue(new MockResponse().setBody("[{\"code\":\"0000\"}]"));
        // heard records which method ran, while result only tells awaitResult that one has.
        final String[] heard = new String[1];
        OkHttpUtils.getInit().InitClient().setUrl(server.url("/api/common/notice").toString())
                .AddHead("X-First", "1")
                .AddHead("Authorization", "Basic dTpw")
                .StartPost(activity, new HttpListener() {
                    @Override
                    public void Success(String r) {
                        heard[0] = "Success";
                        result = "done";
                    }

                    @Override
                    public void File() {
                        heard[0] = "File";
                        result = "done";
                    }
                });

        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("POST", request.getMethod());
        // Of the two AddHead calls, only the later header is sent.
        assertNull(request.getHeader("X-First"));
        assertEquals("Basic dTpw", request.getHeader("Authorization"));
        assertTrue(request.getHeader("Content-Type").startsWith("application/x-www-form-urlencoded"));
        // With no Params or FileParams, the body is an empty url-encoded form instead of
        // multipart.
        assertEquals(0, request.getBodySize());
        awaitResult();
        assertEquals("File", heard[0]);
    }

    @Test
    public void progressDialogClosesOnSuccessAndOnFailure() throws Exception {
        // The 300 ms body delay keeps the call in flight while the dialog checks below see it
        // showing.
        server.enqueue(new MockResponse().setBody("{\"code\":\"0000\"}").setBodyDelay(300, TimeUnit.MILLISECONDS));
        OkHttpUtils.getInit().InitClient().setUrl(server.url("/api/store/withdrawals").toString())
                .Params("money", "12.5")
                .StartPostProgress(activity, "提现", recording());

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof LoadingDialog);
        assertTrue(dialog.isShowing());
        String body = server.takeRequest(5, TimeUnit.SECONDS).getBody().readUtf8();
        // The length 4 is that of "12.5".
        assertTrue(body, body.contains("name=\"money\"\r\nContent-Length: 4\r\n\r\n12.5"));
        awaitResult();
        assertEquals("Success {\"code\":\"0000\"}", result);
        assertFalse(dialog.isShowing());

        // A plain-text body that is not JSON also ends in File, and the dialog must still close.
        server.enqueue(new MockResponse().setBody("Bad Gateway"));
        // The reset makes awaitResult wait for this second call instead of returning at once on
        // the first result.
        result = null;
        OkHttpUtils.getInit().InitClient().setUrl(server.url("/api/store/withdrawals").toString())
                .Params("money", "12.5")
                .StartPostProgress(activity, "提现", recording());
        // Reading this right after the call makes failed this call's new dialog, not the first
        // one.
        Dialog failed = ShadowDialog.getLatestDialog();
        awaitResult();
        assertEquals("File", result);
        assertFalse(failed.isShowing());
    }
}
