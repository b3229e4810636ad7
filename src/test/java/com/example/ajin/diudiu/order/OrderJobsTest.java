/*
 * Robolectric tests check the order detail screen and the day payment list against payments and
 * withdrawals seeded on the fake server. detail starts OrderDetailAct with an order number and
 * waits until its first value is filled. Each test then joins the title and value pairs into one
 * string to compare. Amounts are seeded in cents and shown in yuan, and times are seeded as Unix
 * seconds after today's midnight so they fall on today. The last test goes from the turnover list
 * to a day's payment list and on to one order's detail.
 */
package com.example.ajin.diudiu.order;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.example.ajin.diudiu.ScreenCase;
import com.example.ajin.diudiu.R;
import com.example.ajin.diudiu.today.ToDay_InCome;
import com.example.ajin.diudiu.trunover.TrunOverAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest extends ScreenCase {
    /**
     * Start of today in the system zone, in Unix seconds; offsets from it keep every seeded time
     * on today's date.
     */
    private static final long MIDNIGHT = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond();

    private static OrderDetailAct detail(String order) throws Exception {
        final OrderDetailAct act = start(OrderDetailAct.class, new Intent(app(), OrderDetailAct.class).putExtra(OrderDetailAct.ORDERRNUMSTR, order));
        await(() -> act.bing.vlaue1.getText().length() > 0);
        return act;
    }

    private static String time(long unix) {
        // Seconds are multiplied by 1000 for Date and formatted in the default zone, giving the
        // text the assertions expect the screen to show.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(unix * 1000));
    }

    @Test
    public void paymentDetail() throws Exception {
        server.addOwner("13970000020", PASS, "订单小店");
        // A payment of 1250 with a red packet of 100 shows as ￥12.5 received, ￥1.0 packet and
        // ￥13.5 due, the sum of both.
        String order = server.recordPayment("13970000020", 1250, 100, "alipay", MIDNIGHT + 3600);
        logIn("13970000020", PASS);
        OrderDetailAct act = detail(order);
        assertEquals("实收金额 ￥12.5 付款类型 支付宝 应收金额 ￥13.5 红包 ￥1.0 订单号 " + order + " 付款时间 " + time(MIDNIGHT + 3600),
                act.bing.title1.getText() + " " + act.bing.vlaue1.getText() + " " + act.bing.title2.getText() + " " + act.bing.vlaue2.getText()
                        + " " + act.bing.title3.getText() + " " + act.bing.vlaue3.getText() + " " + act.bing.title4.getText() + " " + act.bing.vlaue4.getText()
                        + " " + act.bing.title5.getText() + " " + act.bing.vlaue5.getText() + " " + act.bing.title6.getText() + " " + act.bing.vlaue6.getText());
        // A payment hides the extra row that a withdrawal shows.
        assertEquals(View.GONE, act.bing.more.getVisibility());
    }

    /** Amounts, fee, bank, the card masked to its last four digits (a shorter number shown whole) and each state. */
    @Test
    public void withdrawalDetailMasksTheCardAndNamesItsState() throws Exception {
        String phone = "13970000021";
        server.addOwner(phone, PASS, "提现小店");
        // The 100000 payment gives the balance that the three withdrawals draw on.
        server.recordPayment(phone, 100000, "wechat", MIDNIGHT);
        int card = server.addCard(phone, "招商银行", "6225880112345678").id;
        int shortCard = server.addCard(phone, "测试银行", "678").id;
        String pending = server.withdraw(phone, card, 12550);
        String passed = server.withdraw(phone, shortCard, 100);
        String refused = server.withdraw(phone, card, 200);
        // The first withdrawal is left unreviewed, so the three cover the pending, passed and
        // refused states.
        server.reviewWithdrawal(passed, true);
        server.reviewWithdrawal(refused, false);
        logIn(phone, PASS);

        OrderDetailAct act = detail(pending);
        assertEquals(View.VISIBLE, act.bing.more.getVisibility());
        // The 16-digit card shows as eight asterisks and its last four digits, and with a fee of
        // 0.00 the amount received equals the 125.5 withdrawn (12550).
        assertEquals("实际到账金额 ￥125.5 提现金额 ￥125.5 提现手续费 0.00 银行名称 招商银行 银行卡号 ********5678 提现状态 审核中 提现时间",
                act.bing.title1.getText() + " " + act.bing.vlaue1.getText() + " " + act.bing.title2.getText() + " " + act.bing.vlaue2.getText()
                        + " " + act.bing.title3.getText() + " " + act.bing.vlaue3.getText() + " " + act.bing.title4.getText() + " " + act.bing.vlaue4.getText()
                        + " " + act.bing.title5.getText() + " " + act.bing.vlaue5.getText() + " " + act.bing.title6.getText() + " " + act.bing.vlaue6.getText()
                        + " " + act.bing.title7.getText());
        // The withdrawal was made just now; only the date part is compared, so a minute changing
        // between the two reads can't fail the check.
        assertEquals(time(System.currentTimeMillis() / 1000).substring(0, 10), act.bing.vlaue7.getText().toString().substring(0, 10));
        act = detail(passed);
        // The three-digit card is shown whole.
        assertEquals("审核通过 678", act.bing.vlaue6.getText() + " " + act.bing.vlaue5.getText());
        assertEquals("驳回", detail(refused).bing.vlaue6.getText().toString());
    }

    /** A day row of the turnover opens the day's payments: head, one row per payment with its type's icon, tap opens the order. */
    @Test
    public void aDaysPaymentsWithIconsByType() throws Exception {
        String phone = "13970000022";
        server.addOwner(phone, PASS, "流水小店");
        String wechat = server.recordPayment(phone, 1000, "wechat", MIDNIGHT + 60);
        server.recordPayment(phone, 2000, "alipay", MIDNIGHT + 120);
        // remaining_sum payments are labelled 余额支付.
        server.recordPayment(phone, 350, "remaining_sum", MIDNIGHT + 180);
        logIn(phone, PASS);
        TrunOverAct trun = start(TrunOverAct.class);
        final RecyclerView days = trun.findViewById(R.id.recyclerView);
        // The test waits until the turnover list holds three rows before tapping the one at index
        // 1.
        await(() -> days.getAdapter().getItemCount() == 3);
        row(days, 1).performClick();
        IncomeListAct act = next(IncomeListAct.class);
        // Idling the main looper lets IncomeListAct's fragment attach before its list is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        RecyclerView list = ((ToDay_InCome) act.getSupportFragmentManager().findFragmentById(R.id.fragment)).bing.recyclerView;
        // There are five rows: the head at index 0, the three payments at 1 to 3, and one more.
        assertEquals(5, list.getAdapter().getItemCount());
        View head = row(list, 0);
        // The head counts three payments and totals 10 + 20 + 3.5 = 33.5.
        assertEquals("交易数：3笔 今日合计： ￥ 33.5", text(head, R.id.child) + " " + text(head, R.id.remind) + " " + text(head, R.id.moneny));
        int[] icons = {R.mipmap.content_icon_onlinepayment, R.mipmap.content_icon_alipay, R.mipmap.content_icon_wechat};
        // Rows come newest first, so the remaining_sum payment at +180 s is row 1 and the wechat
        // one at +60 s is row 3.
        String[] lines = {"+3.50 余额支付 " + time(MIDNIGHT + 180), "+20.00 支付宝支付 " + time(MIDNIGHT + 120), "+10.00 微信支付 " + time(MIDNIGHT + 60)};
        for (int i = 0; i < 3; i++) {
            View payment = row(list, i + 1);
            assertEquals(lines[i], text(payment, R.id.moneny) + " " + text(payment, R.id.pay_way) + " " + text(payment, R.id.time));
            assertEquals(icons[i], shadowOf(((ImageView) payment.findViewById(R.id.bank_img)).getDrawable()).getCreatedFromResId());
        }
        row(list, 3).performClick();
        // Tapping row 3 opens the detail with the wechat payment's order number.
        assertEquals(wechat, next(OrderDetailAct.class).getIntent().getStringExtra(OrderDetailAct.ORDERRNUMSTR));
    }
}
