/*
 * Robolectric tests drive the material order screen against the fake server from ScreenCase. open
 * seeds an owner with a 10000 balance, logs in and waits for the three material rows. The helpers
 * tap row buttons, press keypad keys and read the price cells and the six code slots, so each test
 * reads as a user's taps. The first test follows the paid path: counts, delivery fields,
 * verification code and then the pay-password keypad. The second checks the lower bound of the
 * counts and the order in which submission refuses missing fields.
 */
package com.example.ajin.diudiu.material;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.ajin.diudiu.ScreenCase;
import com.example.ajin.diudiu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MaterialJobsTest extends ScreenCase {
    /**
     * Contact phone for the delivery, and also the number the verification code is requested for.
     */
    private static final String CONTACT = "13980000099";

    private static Material_ApplicationAct open(String phone) throws Exception {
        server.addOwner(phone, PASS, "物料店");
        // The first test's final 6200 is measured against this 10000 balance: 10000 minus the 3800
        // charged for a ￥38.00 order.
        server.recordPayment(phone, 10000, "alipay", System.currentTimeMillis() / 1000);
        logIn(phone, PASS);
        Material_ApplicationAct act = start(Material_ApplicationAct.class);
        // Waiting for three entries in the adapter's data keeps the tests from tapping rows before
        // the list has loaded.
        await(() -> ((MaterialAdapter) act.bing.recyclerView.getAdapter()).mData.size() == 3);
        return act;
    }

    private static void tap(RecyclerView list, int item, int button) {
        // The button is looked up inside the row view at that position, so the same id reaches a
        // different item's button.
        row(list, item).findViewById(button).performClick();
    }

    private static void keys(Dialog keypad, int... ids) {
        for (int id : ids) {
            keypad.findViewById(id).performClick();
        }
    }

    private static String slots(Dialog keypad) {
        String code = "";
        // The six slot views are read in order, so an empty keypad yields "" and a partial entry
        // yields just its digits.
        for (int id : new int[]{R.id.num1, R.id.num2, R.id.num3, R.id.num4, R.id.num5, R.id.num6}) {
            code += ((TextView) keypad.findViewById(id)).getText();
        }
        return code;
    }

    private static String cell(Material_ApplicationAct act, int item, int text) {
        // The first child of titleimg holds one cell per item, and each cell's second child holds
        // its text views; going by the assertions, index 0 is the name and 2 the price.
        ViewGroup cell = (ViewGroup) ((ViewGroup) act.bing.titleimg.getChildAt(0)).getChildAt(item);
        return ((TextView) ((ViewGroup) cell.getChildAt(1)).getChildAt(text)).getText().toString();
    }

    @Test
    public void anOrderPaidWithThePayPasswordIsChargedToTheBalance() throws Exception {
        String phone = "13980000008";
        Material_ApplicationAct act = open(phone);
        // The pay password is set on the server after the screen opened, so only the keypad check
        // at submit sees it.
        server.store(phone).payPass = "123456";
        assertEquals("收款台卡 ￥15.0", cell(act, 0, 0) + " " + cell(act, 0, 2));
        assertEquals("收款贴纸 免费", cell(act, 1, 0) + " " + cell(act, 1, 2));
        RecyclerView list = act.bing.recyclerView;
        tap(list, 0, R.id.add_view);
        tap(list, 0, R.id.add_view);
        tap(list, 2, R.id.add_view);
        // Two of item 0 at ￥15.0 plus one of item 2 give ￥38.00, so item 2 costs ￥8.00.
        assertEquals("￥38.00", act.bing.moneny.getText().toString());

        act.bing.city.performClick();
        ((com.example.applibrary.dialog.CityDialog) ShadowDialog.getLatestDialog()).view.findViewById(com.example.applibrary.R.id.btn_sure).performClick();
        // Confirming the city dialog without changing it takes its default.
        assertEquals("北京市-北京市-东城区", act.bing.city.getText().toString());
        act.bing.addressDetail.setText("长安街1号");
        act.bing.name.setText("赵六");
        act.bing.phoneNum.setText(CONTACT);
        code(act, CONTACT);

        tap(act, "提交申请");
        Dialog keypad = ShadowDialog.getLatestDialog();
        assertTrue(keypad instanceof MateialDialog);
        // Back dismisses the keypad without submitting, and the same dialog object is checked
        // again on the next submits.
        keypad.findViewById(R.id.back).performClick();
        assertFalse(keypad.isShowing());

        tap(act, "提交申请");
        // The sixth key submits at once: six 1s don't match 123456, so the keypad closes, a toast
        // appears and the screen stays open.
        keys(keypad, R.id.btn_1, R.id.btn_1, R.id.btn_1, R.id.btn_1, R.id.btn_1, R.id.btn_1);
        assertFalse(keypad.isShowing());
        awaitToast("支付密码错误");
        assertFalse(act.isFinishing());

        tap(act, "提交申请");
        // Reopened, the keypad starts with empty slots, and delete removes only the last digit, so
        // 1, 2, 9, del, 3, 4 leaves 1234.
        assertEquals("", slots(keypad));
        keys(keypad, R.id.btn_1, R.id.btn_2, R.id.btn_9, R.id.btn_del, R.id.btn_3, R.id.btn_4);
        assertEquals("1234", slots(keypad));
        keys(keypad, R.id.btn_5, R.id.btn_6);
        awaitToast("申请成功");
        assertTrue(act.isFinishing());
        // 10000 − 3800 = 6200.
        assertEquals(6200, server.store(phone).balance());
    }

    @Test
    public void countsStopAtZeroAndEachDeliveryFieldIsRequired() throws Exception {
        Material_ApplicationAct act = open("13980000009");
        RecyclerView list = act.bing.recyclerView;
        tap(list, 0, R.id.reduce_view);
        // Reducing at zero leaves the count at "0" rather than going negative.
        assertEquals("0", ((MaterialAdapter) list.getAdapter()).mData.get(0).getNum());
        tap(list, 0, R.id.add_view);
        tap(list, 1, R.id.add_view);
        // Item 1 is free, so adding one of it leaves the total at item 0's ￥15.00.
        assertEquals("￥15.00", act.bing.moneny.getText().toString());
        tap(list, 0, R.id.reduce_view);
        // The second reduce meets zero again, so the total drops back to ￥0.00.
        tap(list, 0, R.id.reduce_view);
        assertEquals("￥0.00", act.bing.moneny.getText().toString());

        String[][] steps = {{"请选择你的收获地址", "浙江省-杭州市-西湖区"}, {"请输入您的详细地址", "文三路90号"}, {"请输入收货人姓名", "钱七"},
                {"请输入您的联系电话", CONTACT}};
        TextView[] fields = {act.bing.city, act.bing.addressDetail, act.bing.name, act.bing.phoneNum};
        // Each pass submits with the current field still empty, checks that field's toast and then
        // fills it, so the toasts must come in this order.
        for (int i = 0; i < steps.length; i++) {
            tap(act, "提交申请");
            assertEquals(steps[i][0], ShadowToast.getTextOfLatestToast());
            fields[i].setText(steps[i][1]);
        }
        tap(act, "提交申请");
        assertEquals("请获取验证码", ShadowToast.getTextOfLatestToast());
        // Dropping the first character of the code that code returns gives an input that cannot
        // match it.
        act.bing.code.setText(code(act, CONTACT).substring(1));
        tap(act, "提交申请");
        assertEquals("请输入正确的验证码", ShadowToast.getTextOfLatestToast());
        // A refused submission never opens the pay keypad.
        assertFalse(ShadowDialog.getLatestDialog() instanceof MateialDialog);
    }
}
