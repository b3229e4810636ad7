/*
 * Walks the account screens against the test server: logging in, two-step registration, resetting
 * a forgotten password and logging out. Each success is checked on the stored user record or on
 * the server's store record. Each refusal is checked by the exact toast, no started screen and no
 * stored login. Registration picks the address from the city wheel dialog and both ID photos
 * through the image picker, whose result is fed back by hand. The uploaded files are then fetched
 * from their stored URLs and compared byte for byte.
 */
package com.example.ajin.diudiu.login;

import android.Manifest;
import android.app.Service;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.example.ajin.diudiu.ScreenCase;
import com.example.ajin.diudiu.R;
import com.example.ajin.diudiu.UserUtils;
import com.example.ajin.diudiu.db.UserBean;
import com.example.ajin.diudiu.home.HomeAct;
import com.example.ajin.diudiu.service.JuPushService;
import com.example.ajin.diudiu.shopset.ShopSetAct;
import com.example.applibrary.dialog.CityDialog;
import com.example.applibrary.imagepicker.ImagePickerAct;
import com.example.applibrary.imagepicker.data.ImageBean;
import com.example.applibrary.recycler.RecyclerBaseAdapter;
import com.example.applibrary.wheelpick.WheelPicker;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

import cn.jpush.android.service.PushService;
import shopstub.Store;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 2 to 5: log in, register, forgot password, log out, each through its screens and the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest extends ScreenCase {
    /**
     * The ID number the register form must accept. A copy differing only in its last character is
     * refused as invalid further down.
     */
    private static final String ID = "11010519491231002X";

    /**
     * Fills the phone and password fields and taps the login button, then returns the screen so
     * callers can check whether it finished.
     */
    private static LoginActivity logInOnScreen(String phone, String pass) {
        LoginActivity login = start(LoginActivity.class);
        login.bing.phoneNum.setText(phone);
        login.bing.passNum.setText(pass);
        tap(login, "登陆");
        return login;
    }

    /**
     * Reads the whole response body into memory so an uploaded photo can be compared with its
     * source file.
     */
    private static byte[] fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            // The loop ends when read returns -1 at the end of the stream.
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }
    }

    /**
     * Fills every text field on the second register step except the address, which comes from the
     * city dialog or is set directly.
     */
    private static void fillNext(RegisterNextAct next) {
        next.bing.shopName.setText("六号便利店");
        next.bing.shopAddressdetail.setText("文三路1号");
        next.bing.ruleName.setText("张三");
        next.bing.cardId.setText(ID);
    }

    @Test
    public void logInStoresTheAccountAndOpensHome() throws Exception {
        String phone = "13960000002";
        server.addOwner(phone, "abc123", "登录店");
        LoginActivity login = logInOnScreen(phone, "abc123");
        // A successful login finishes the login screen and starts HomeAct.
        await(login::isFinishing);
        next(HomeAct.class);
        UserBean user = UserUtils.getUser(app());
        assertEquals(phone, user.phone);
        assertEquals("abc123", user.pass);
        // The server's login response is kept as JSON in user.data, holding the username and the
        // store title.
        JSONObject data = new JSONObject(user.data);
        assertEquals(phone, data.getString("username"));
        assertEquals("登录店", data.getJSONObject("store").getString("title"));
    }

    @Test
    public void logInStopsBadFormsAndShowsTheServersRefusal() throws Exception {
        // The phone has ten digits, so the format check refuses it before any request is made.
        logInOnScreen("1396000000", "123456");
        awaitToast("请输入正确的手机号");
        logInOnScreen(OWNER, "12345");
        // Five characters are below the 6–12 length the password field requires.
        awaitToast("请输入6-12位密码");
        LoginActivity login = logInOnScreen(OWNER, "wrong-pass");
        awaitToast("账号或密码错误");
        assertFalse(login.isFinishing());
        assertNull(shadowOf(app()).getNextStartedActivity());
        // After a refusal, no login data has been stored.
        assertNull(UserUtils.getUser(app()).data);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void registerTwoStepsUploadsBothPhotosAndStoresTheAccount() throws Exception {
        String phone = "13960000010";
        // Each photo is a solid colour, so the thumbnail and the picked image can be checked by
        // that colour.
        File front = png("front.png", 0xCC3333), back = png("back.png", 0x3366CC);
        RegisterAct register = start(RegisterAct.class);
        register.bing.phoneNum.setText(phone);
        register.bing.pass.setText("reg123");
        register.bing.nextPass.setText("reg123");
        code(register, phone);
        // The code button counts down from 60s, and one second of idling must show 59s.
        assertEquals("60s", register.bing.getCode.getText().toString());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("59s", register.bing.getCode.getText().toString());
        tap(register, "下一步");
        RegisterNextAct next = next(RegisterNextAct.class);

        fillNext(next);
        ((View) next.bing.shopAddress.getParent()).performClick();
        CityDialog city = (CityDialog) ShadowDialog.getLatestDialog();
        ((WheelPicker) city.view.findViewById(R.id.wheel1)).setSelectedItemPosition(2);
        city.view.findViewById(R.id.btn_sure).performClick();
        assertEquals("广东省-广州市-越秀区", next.bing.shopAddress.getText().toString());

        // Storage permission is granted first so the picker opens instead of asking for it.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Each slot holds the ID image view to tap, the file to pick and its colour.
        for (Object[] slot : new Object[][]{{next.bing.idLeft, front, 0xCC3333}, {next.bing.idRight, back, 0x3366CC}}) {
            ((View) slot[0]).performClick();
            ShadowActivity.IntentForResult asked = shadowOf(next).getNextStartedActivityForResult();
            // The picker is started from the intent the register step asked for, so its result can
            // be routed back to the register step.
            ImagePickerAct picker = Robolectric.buildActivity(ImagePickerAct.class, asked.intent).setup().get();
            shadowOf(getMainLooper()).idle();
            RecyclerView list = (RecyclerView) picker.findViewById(com.example.applibrary.R.id.recyclerView);
            ArrayList<ImageBean> shown = new ArrayList<>(((RecyclerBaseAdapter<ImageBean>) list.getAdapter()).mData);
            int at = 0;
            // Finds the file's position in the picker's data. If the file is missing, the index
            // runs past the end and the test fails.
            while (!shown.get(at).getImagePath().equals(((File) slot[1]).getAbsolutePath())) {
                at++;
            }
            assertShows((int) slot[2], (ImageView) list.getChildAt(at).findViewById(com.example.applibrary.R.id.img));
            list.getChildAt(at).performClick();
            // Delivers the picker's result to the register step as the system would, after which
            // the slot must show the picked colour.
            shadowOf(next).receiveResult(asked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
            assertShows((int) slot[2], (ImageView) slot[0]);
        }

        tap(next, "提交注册");
        // Success finishes both register steps.
        await(() -> next.isFinishing() && register.isFinishing());
        Store store = server.store(phone);
        assertEquals("六号便利店", store.title);
        assertEquals("广东省-广州市-越秀区", store.address);
        assertEquals(ID, store.cardId);
        // The server keeps the two uploads in enclosure in tap order, front then back, and each
        // fetched body must equal its file.
        assertArrayEquals(Files.readAllBytes(front.toPath()), fetch(store.enclosure.get(0)));
        assertArrayEquals(Files.readAllBytes(back.toPath()), fetch(store.enclosure.get(1)));
        assertEquals("reg123", store.owner.password);
    }

    @Test
    public void registerStopsEachMissingOrWrongEntry() throws Exception {
        String phone = "13960000011";
        RegisterAct register = start(RegisterAct.class);
        register.bing.phoneNum.setText(phone);
        register.bing.pass.setText("reg123");
        register.bing.nextPass.setText("reg124");
        tap(register, "下一步");
        // The password mismatch is reported before the code is checked.
        awaitToast("两次密码不一样");
        register.bing.nextPass.setText("reg123");
        register.bing.code.setText("123456");
        tap(register, "下一步");
        // Typing a code without requesting one is refused.
        awaitToast("请获取验证码");
        String code = code(register, phone);
        // Picks a code that must differ from the one just issued, so the wrong-code branch runs
        // whatever code was sent.
        register.bing.code.setText(code.equals("111111") ? "222222" : "111111");
        tap(register, "下一步");
        awaitToast("请输入正确得验证码");
        assertNull(shadowOf(app()).getNextStartedActivity());

        // The second step with a phone already taken: every check in screen order, then the server's refusal.
        Intent intent = new Intent(app(), RegisterNextAct.class).putExtra("homeintent", OWNER).putExtra("passwordintent", "reg123");
        RegisterNextAct next = start(RegisterNextAct.class, intent);
        tap(next, "提交注册");
        // An empty form stops at the shop name first.
        awaitToast("请输入店铺名称");
        fillNext(next);
        tap(next, "提交注册");
        // fillNext leaves the address empty, so the next stop is the address check.
        awaitToast("请选择店铺地址");
        next.bing.shopAddress.setText("浙江省-杭州市-西湖区");
        next.bing.cardId.setText("110105194912310021");
        tap(next, "提交注册");
        awaitToast("请输入有效身份证号");
        next.bing.cardId.setText(ID);
        tap(next, "提交注册");
        // With a valid ID, the missing front photo is the next stop, and picked supplies both
        // photos.
        awaitToast("请上传身份证正面照");
        next.bing.idLeft.performClick();
        picked(next, png("left.png", 0x33CC33));
        next.bing.idRight.performClick();
        picked(next, png("right.png", 0x999933));
        tap(next, "提交注册");
        // Every field now passes, so the server's refusal is what the toast shows and neither step
        // finishes.
        awaitToast("该手机号已注册");
        assertFalse(next.isFinishing() || register.isFinishing());
    }

    @Test
    public void forgotPasswordResetsItOnTheServer() throws Exception {
        String phone = "13960000020";
        server.addOwner(phone, "old123", "忘记店");
        ForgetPassAct forget = start(ForgetPassAct.class);
        forget.bing.phoneNum.setText(phone);
        forget.bing.passNum.setText("new123");
        forget.bing.confirmPassNum.setText("new123");
        code(forget, phone);
        tap(forget, "重置密码");
        await(forget::isFinishing);
        // The reset succeeds only if the server stores the new password for this phone.
        assertEquals("new123", server.store(phone).owner.password);
    }

    @Test
    public void forgotPasswordStopsUnequalPasswordsAndShowsAnUnknownPhone() throws Exception {
        ForgetPassAct forget = start(ForgetPassAct.class);
        forget.bing.phoneNum.setText("13960000021");
        forget.bing.passNum.setText("new123");
        forget.bing.confirmPassNum.setText("new124");
        tap(forget, "重置密码");
        // Unequal passwords are refused before the code is checked.
        awaitToast("两次输入密码不相同");
        forget.bing.confirmPassNum.setText("new123");
        tap(forget, "重置密码");
        awaitToast("请获取验证码");
        code(forget, "13960000021");
        tap(forget, "重置密码");
        // This phone was never added to the server, so the reset is refused after a code is
        // issued.
        awaitToast("该手机号未注册");
        assertFalse(forget.isFinishing());
    }

    @Test
    public void logOutClearsTheLoginClosesScreensAndStopsPush() throws Exception {
        String phone = "13960000030";
        server.addOwner(phone, PASS, "退出店");
        logIn(phone, PASS);
        HomeAct home = start(HomeAct.class);
        // Starting HomeAct starts JuPushService, and running that service starts the push
        // library's PushService.
        Intent push = shadowOf(app()).getNextStartedService();
        assertEquals(JuPushService.class.getName(), push.getComponent().getClassName());
        Service service = Robolectric.buildService(JuPushService.class, push).create().startCommand(0, 1).get();
        assertEquals(PushService.class.getName(), shadowOf(app()).getNextStartedService().getComponent().getClassName());
        ShopSetAct set = start(ShopSetAct.class);
        // Clears earlier intents so the next check sees only the LoginActivity that logout starts.
        shadowOf(app()).clearNextStartedActivities();

        tap(set, "退出登陆");
        shadowOf(getMainLooper()).idle();
        UserBean user = UserUtils.getUser(app());
        // Logging out nulls the phone, the password and the login data.
        assertNull(user.phone);
        assertNull(user.pass);
        assertNull(user.data);
        assertTrue(home.isFinishing());
        assertTrue(set.isFinishing());
        next(LoginActivity.class);
        // Logout stops PushService, and JuPushService stops itself.
        assertEquals(PushService.class.getName(), shadowOf(app()).getNextStoppedService().getComponent().getClassName());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
