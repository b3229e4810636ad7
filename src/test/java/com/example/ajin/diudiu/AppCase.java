package com.example.ajin.diudiu;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.example.ajin.diudiu.db.UserBean;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;
import java.util.concurrent.Callable;

import shopstub.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the job tests: the stand-in server with one owner account, the platform's dictionaries
 * and materials, the app pointed at it, and the steps a user takes between screens.
 */
public abstract class AppCase {
    public static final String OWNER = "13800138000";
    public static final String PASS = "123456";
    protected static ShopServer server;

    @Before
    public void startServer() throws Exception {
        if (server == null) {
            server = ShopServer.start();
            server.addOwner(OWNER, PASS, "丢丢便利店");
            server.setDictionaries("400-800-6688", "浙江省杭州市西湖区文三路90号", 0x2E86DE, 0xF39C12);
            server.addMaterial("收款台卡", 1500);
            server.addMaterial("收款贴纸", 0);
            server.addMaterial("宣传海报", 800);
        }
        System.setProperty("api.server", server.baseUrl());
        // UserUtils keeps its dao across tests: start each one logged out.
        UserBean user = UserUtils.getUser(app());
        user.phone = user.pass = user.data = null;
        UserUtils.getUserDao(app()).save(user);
    }

    @After
    public void forgetServer() {
        System.clearProperty("api.server");
    }

    protected static android.app.Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Stores the login as LoginActivity does after the server accepted it. */
    protected static void logIn(String phone, String pass) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/api/auth/login").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("username=" + phone + "&password=" + URLEncoder.encode(pass, "UTF-8")).getBytes("UTF-8"));
        }
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            JSONObject answer = new JSONObject(s.next());
            assertEquals(answer.toString(), "0000", answer.getString("code"));
            UserBean user = UserUtils.getUser(app());
            user.phone = phone;
            user.pass = pass;
            user.data = answer.getString("data");
            UserUtils.getUserDao(app()).save(user);
        }
    }

    protected static <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent(app(), cls));
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The screen the app opened last, brought up as the system would. */
    protected static <T extends Activity> T next(Class<T> cls) {
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertNotNull("no screen opened", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return start(cls, intent);
    }

    /** Runs the main looper until the condition holds: server answers arrive through it. */
    protected static void await(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            Thread.sleep(20);
        }
    }

    /** Waits for the toast, then forgets it, so that the next wait needs a new one. */
    protected static void awaitToast(final String text) throws Exception {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
    }

    private final java.util.List<Activity> screens = new java.util.ArrayList<>();

    /** Keeps the screens a test brings up, so that closeScreens can destroy them. */
    @Before
    public void watchScreens() {
        app().registerActivityLifecycleCallbacks(new android.app.Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity a, android.os.Bundle b) { screens.add(a); }
            public void onActivityDestroyed(Activity a) { screens.remove(a); }
            public void onActivityStarted(Activity a) { }
            public void onActivityResumed(Activity a) { }
            public void onActivityPaused(Activity a) { }
            public void onActivityStopped(Activity a) { }
            public void onActivitySaveInstanceState(Activity a, android.os.Bundle b) { }
        });
    }

    /** Screens left open would still hear the RxManager bus, which lives across tests in the sandbox. */
    @After
    public void closeScreens() {
        for (Activity a : new java.util.ArrayList<>(screens)) {
            androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(a);
        }
    }
}
