/*
 * Robolectric tests walk from the shop settings screen into each edit screen. Each change is
 * checked twice: on the fake server's store and in the account JSON that UserUtils keeps on the
 * device. settings logs in with the shared password 888888 and opens ShopSetAct. stored reads one
 * field of that JSON's store object, so awaiting it shows that the local copy was refreshed after
 * saving. The last test checks that a clerk gets a refusal toast for every listed entry except the
 * login password.
 */
package com.example.ajin.diudiu.shopset;

import android.view.View;
import android.widget.ImageView;

import com.example.ajin.diudiu.ScreenCase;
import com.example.ajin.diudiu.UserUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShopSetJobsTest extends ScreenCase {

    /** A value of the stored account's store. */
    private static String stored(String key) throws Exception {
        // The user's data field is the account JSON, and its store object holds the shop fields
        // read here.
        return new JSONObject(UserUtils.getUser(app()).data).getJSONObject("store").getString(key);
    }

    private static ShopSetAct settings(String phone) throws Exception {
        logIn(phone, "888888");
        return start(ShopSetAct.class);
    }

    @Test
    public void payPasswordRowShowsUntilOneIsSet() throws Exception {
        server.addOwner("13990000031", "888888", "支付店");
        ShopSetAct set = settings("13990000031");
        // A new owner has no pay password, so its row is shown.
        assertEquals(View.VISIBLE, set.bing.passSet.getVisibility());
        tap(set, "设置支付密码");
        Set_Payment_Pass_Act pay = next(Set_Payment_Pass_Act.class);
        code(pay, "13990000031");
        // Both entries hold the same password.
        pay.bing.pass.setText("135790");
        pay.bing.nextPass.setText("135790");
        tap(pay, "提交");
        await(pay::isFinishing);
        assertEquals("135790", server.store("13990000031").payPass);
        // The row hides once the settings screen sees that a pay password is set.
        await(() -> set.bing.passSet.getVisibility() == View.GONE);
    }

    @Test
    public void ownerRenamesAndMovesTheShopAndChangesTheLoginPassword() throws Exception {
        server.addOwner("13990000032", "888888", "旧名店");
        ShopSetAct set = settings("13990000032");
        tap(set, "店铺名称");
        ChangeShopNameAct name = next(ChangeShopNameAct.class);
        name.bing.nameEdt.setText("新名店");
        tap(name, "提交");
        await(name::isFinishing);
        assertEquals("新名店", server.store("13990000032").title);
        // The local copy is awaited rather than asserted, since it may update after the edit
        // screen finishes.
        await(() -> "新名店".equals(stored("title")));

        tap(set, "店铺地址");
        ChangeShopAdressAct address = next(ChangeShopAdressAct.class);
        address.bing.shopAddress.performClick();
        // Confirming the city dialog unchanged takes its default province-city-district.
        ShadowDialog.getLatestDialog().findViewById(com.example.applibrary.R.id.btn_sure).performClick();
        assertEquals("北京市-北京市-东城区", address.bing.shopAddress.getText().toString());
        address.bing.shopAddressdetail.setText("长安街1号");
        code(address, "13990000032");
        tap(address, "提交");
        await(address::isFinishing);
        // The server keeps the address and its detail as separate fields.
        assertEquals("北京市-北京市-东城区 长安街1号", server.store("13990000032").address + " " + server.store("13990000032").addressDetail);
        await(() -> "长安街1号".equals(stored("address_detail")));

        tap(set, "登陆密码");
        ChangeLoginPassAct pass = next(ChangeLoginPassAct.class);
        pass.bing.pass.setText("246810");
        pass.bing.nextPass.setText("246810");
        code(pass, "13990000032");
        tap(pass, "提交");
        await(pass::isFinishing);
        // The saved login and the password inside the account JSON both take the new value.
        assertEquals("246810", UserUtils.getUser(app()).pass);
        assertEquals("246810", new JSONObject(UserUtils.getUser(app()).data).getString("password"));
        // Logging in again uses the new password against the server.
        logIn("13990000032", "246810");
    }

    @Test
    public void phoneChangeIsRefusedForAWrongIdNumberThenMade() throws Exception {
        // The owner's ID number is set on the server, so the phone form's entry is compared
        // against it.
        server.addOwner("13990000033", "888888", "换号店").cardId = "440304200002291236";
        ShopSetAct set = settings("13990000033");
        tap(set, "手机号");
        ChangePhoneAct phone = next(ChangePhoneAct.class);
        assertEquals("13990000033", phone.bing.oldPhoen.getText().toString());
        phone.bing.newPhone.setText("13990000034");
        // A number other than the stored one makes the server refuse with a toast.
        phone.bing.cardId.setText("11010519491231002X");
        code(phone, "13990000033");
        tap(phone, "提交");
        awaitToast("身份证号不正确");
        // A refused change leaves the form open and the phone unchanged.
        assertFalse(phone.isFinishing());
        assertEquals("13990000033", server.store("13990000033").owner.phone);

        phone.bing.cardId.setText("440304200002291236");
        tap(phone, "提交");
        await(phone::isFinishing);
        assertEquals("手机号已修改", ShadowToast.getTextOfLatestToast());
        // The locally saved phone switches to the new number.
        assertEquals("13990000034", UserUtils.getUser(app()).phone);
        // The stored login now signs with the new phone.
        tap(set, "店铺名称");
        ChangeShopNameAct name = next(ChangeShopNameAct.class);
        name.bing.nameEdt.setText("新号店");
        tap(name, "提交");
        await(name::isFinishing);
        assertEquals("新号店", server.store("13990000034").title);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void identityFormSendsPickedOrKeptPhotosAndIsLockedOnceComplete() throws Exception {
        server.addOwner("13990000035", "888888", "身份店");
        tap(settings("13990000035"), "身份信息");
        ChangePersonInformAct open = next(ChangePersonInformAct.class);
        assertEquals(View.VISIBLE, open.bing.btnSure.getVisibility());
        open.bing.realName.setText("张三");
        open.bing.cardId.setText("11010519491231002X");
        code(open, "13990000035");
        tap(open, "提交");
        // With name, ID and code filled but no photos, the form asks for the front photo first.
        assertEquals("请上传身份证正面照", ShadowToast.getTextOfLatestToast());
        // This test's native graphics mode lets the one-colour PNG decode to real pixels, which
        // assertShows compares.
        File photo = png("id.png", 0x3366CC);
        // Each side is clicked, handed the same file and then shows its colour.
        for (View side : new View[]{open.bing.leftimg, open.bing.rightImg}) {
            side.performClick();
            picked(open, photo);
            assertShows(0x3366CC, (ImageView) side);
        }
        tap(open, "提交");
        await(open::isFinishing);
        List<String> photos = new ArrayList<>(server.store("13990000035").enclosure);
        // Both photos reach the server as two enclosures.
        assertEquals(2, photos.size());
        assertEquals("张三 11010519491231002X", server.store("13990000035").realName + " " + server.store("13990000035").cardId);
        await(() -> "张三".equals(stored("real_name")));

        // With name, ID and photos complete, the form opens locked.
        ChangePersonInformAct locked = start(ChangePersonInformAct.class);
        assertEquals("张三", locked.bing.realName.getText().toString());
        // Neither field can be edited, and the submit button and the layout are hidden.
        assertFalse(locked.bing.realName.isEnabled() || locked.bing.cardId.isEnabled());
        assertEquals(View.GONE, locked.bing.btnSure.getVisibility());
        assertEquals(View.GONE, locked.bing.layout.getVisibility());

        // Without an ID number the form opens again and sends the kept photos as they are.
        server.store("13990000035").cardId = "";
        // ChangeInform refreshes the local account from the server, and the following wait sees
        // this as an empty card_id.
        UserUtils.ChangeInform(locked);
        await(() -> stored("card_id").isEmpty());
        ChangePersonInformAct kept = start(ChangePersonInformAct.class);
        // Only the ID number needs filling; the photos stay as they were kept.
        assertTrue(kept.bing.cardId.isEnabled());
        assertEquals(View.VISIBLE, kept.bing.btnSure.getVisibility());
        kept.bing.cardId.setText("440304200002291236");
        code(kept, "13990000035");
        tap(kept, "提交");
        await(kept::isFinishing);
        assertEquals("440304200002291236", server.store("13990000035").cardId);
        // The server receives the same photo list as before.
        assertEquals(photos, server.store("13990000035").enclosure);
    }

    @Test
    public void clerkGetsToastsForOwnerOnlySettings() throws Exception {
        server.addOwner("13990000036", "888888", "店");
        // The clerk gets the same password, so settings can log in as the clerk.
        server.addClerk("13990000036", "13990000037", "店员乙", "888888", "1");
        ShopSetAct set = settings("13990000037");
        // Every owner-only entry gives the same toast and starts nothing.
        for (String entry : new String[]{"店铺名称", "店铺地址", "设置支付密码", "手机号", "身份信息"}) {
            tap(set, entry);
            awaitToast("您没有修改权限");
            assertNull(entry, shadowOf(app()).getNextStartedActivity());
        }
        tap(set, "登陆密码");
        // The login password screen does open for a clerk.
        next(ChangeLoginPassAct.class);
    }
}
