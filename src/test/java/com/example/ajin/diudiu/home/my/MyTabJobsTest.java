/*
 * Exercises the My tab for an owner and for a clerk. The owner sees the shop name and the server's
 * notices, follows a server-side rename once the ChangeInfo broadcast is sent, and can open each
 * entry screen. A clerk gets a toast and no screen for the owner-only entries but still reaches
 * customer service. The payment-code dialog shows the store's QR code and writes it to pictures
 * only after storage permission is granted. The saved PNG is then decoded to tie the code to this
 * store.
 */
package com.example.ajin.diudiu.home.my;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

import com.example.ajin.diudiu.R;
import com.example.ajin.diudiu.ScreenCase;
import com.example.ajin.diudiu.balance.BalanceAct;
import com.example.ajin.diudiu.customerserviceAct.CustomerServiceAct;
import com.example.ajin.diudiu.home.HomeAct;
import com.example.ajin.diudiu.material.Material_ApplicationAct;
import com.example.ajin.diudiu.message.MessageAct;
import com.example.ajin.diudiu.shopadmin.ShopAdminAct;
import com.example.ajin.diudiu.shopset.ShopSetAct;
import com.example.ajin.diudiu.trunover.TrunOverAct;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.yanzhenjie.permission.PermissionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyTabJobsTest extends ScreenCase {

    /**
     * Taps the entry with the given label and requires that the next started activity is exactly
     * the named class. The label is the failure message, so a tap that started nothing names the
     * entry at fault.
     */
    private static void opens(My_Fragment my, String entry, Class<?> screen) {
        tap(my.bing.getRoot(), entry);
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertNotNull(entry, intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void ownerSeesShopNameAndNoticesAndOpensEveryEntry() throws Exception {
        server.addOwner("13990000001", "888888", "一号店");
        server.addNotice("我的页通知", "店铺通知内容", 1700000000L);
        // The tab is opened under this login, so the name shown comes from the shop added just
        // above.
        My_Fragment my = myTab("13990000001", "888888");
        assertEquals("一号店", my.bing.nikename.getText().toString());
        await(() -> row(my.bing.recyclerView, "我的页通知") != null);
        assertNotNull(find(row(my.bing.recyclerView, "我的页通知"), "店铺通知内容"));

        // The shop is renamed on the server: the ChangeInfo broadcast refreshes the account and the
        // tab follows.
        server.store("13990000001").title = "一号旗舰店";
        app().sendBroadcast(new Intent(HomeAct.ChangeInfo));
        await(() -> "一号旗舰店".equals(my.bing.nikename.getText().toString()));

        // Each opens call takes one intent off the started-activity queue, so the seven entries
        // are checked one at a time in this order.
        opens(my, "营业额", TrunOverAct.class);
        opens(my, "账户余额", BalanceAct.class);
        opens(my, "物料申请", Material_ApplicationAct.class);
        opens(my, "店铺管理", ShopAdminAct.class);
        opens(my, "客服中心", CustomerServiceAct.class);
        opens(my, "消息通知（查看全部）", MessageAct.class);
        opens(my, "店铺设置", ShopSetAct.class);
    }

    @Test
    public void clerkGetsToastsForOwnerOnlyEntries() throws Exception {
        server.addOwner("13990000003", "888888", "三号店");
        server.addClerk("13990000003", "13990000004", "店员甲", "666666", "1");
        My_Fragment my = myTab("13990000004", "666666");
        assertEquals("三号店", my.bing.nikename.getText().toString());
        // Pairs each owner-only entry label with the exact toast a clerk must get for it.
        String[][] refused = {{"物料申请", "您没有物料申请权限"}, {"账户余额", "您无权限查看余额"},
                {"店铺管理", "您没有店铺管理权限"}, {"营业额", "您无权限查看营业额"}};
        // Each refused tap must leave the newest toast equal to its own message and start nothing.
        // The null check also makes sure no intent from an earlier step is still queued.
        for (String[] entry : refused) {
            tap(my.bing.getRoot(), entry[0]);
            assertEquals(entry[1], ShadowToast.getTextOfLatestToast());
            assertNull(entry[0], shadowOf(app()).getNextStartedActivity());
        }
        // Customer service is not in the refused list, so the clerk's tap still opens its screen.
        opens(my, "客服中心", CustomerServiceAct.class);
    }

    /**
     * Native graphics mode gives the QR bitmap real pixels, so the saved file can be decoded back
     * into text.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void codeDialogShowsTheStoreQrCodeAndSavesItOnceStorageIsGranted() throws Exception {
        server.addOwner("13990000002", "888888", "码店");
        My_Fragment my = myTab("13990000002", "888888");
        tap(my.bing.getRoot(), "收款码");
        Dialog code = ShadowDialog.getLatestDialog();
        assertTrue(code.isShowing());
        ImageView img = code.findViewById(R.id.code_img);
        // The check on the drawable type waits for the image to finish loading before the save
        // buttons are used.
        await(() -> img.getDrawable() instanceof TransitionDrawable);

        tap(code.getWindow().getDecorView(), "保存到相册");
        // Without permission, the save tap only launches the permission request screen, and
        // pictures stays empty.
        assertEquals(PermissionActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, pictures().length);

        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // After the grant, show is run on the dialog's view before the second save tap.
        show(code.getWindow().getDecorView());
        tap(code.getWindow().getDecorView(), "保存到相册");
        File[] saved = pictures();
        assertEquals(1, saved.length);
        // The toast must name the absolute path of the one file written.
        assertEquals("图片已保存到" + saved[0].getAbsolutePath(), ShadowToast.getTextOfLatestToast());
        BufferedImage png = ImageIO.read(saved[0]);
        int w = png.getWidth(), h = png.getHeight();
        // The PNG's ARGB pixels are read row by row, with the row stride equal to the width, and
        // passed to the QR reader. The decoded text must end with mid= followed by this store's
        // id.
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(w, h, png.getRGB(0, 0, w, h, null, 0, w))))).getText();
        assertTrue(text, text.endsWith("mid=" + server.store("13990000002").id()));
    }
}
