/*
 * Drives the balance screens against AppCase's server: BalanceAct, BalanceListAct, WithDrawalAct,
 * BankListAct and BindingCard. The server keeps its accounts for the whole run, so each test seeds
 * a store under its own phone number and logs in as it. Amounts go to the server in hundredths and
 * show as yuan, so 12345 is read as 123.45. Server answers reach the screens through the main
 * looper, which is why the checks wait with await before reading lists or toasts.
 */
package com.example.ajin.diudiu.balance;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.example.ajin.diudiu.ScreenCase;
import com.example.ajin.diudiu.R;
import com.example.ajin.diudiu.order.OrderDetailAct;
import com.example.applibrary.dialog.DataDilog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The tests share the server's state, so no test reads another's store.
 */
@RunWith(RobolectricTestRunner.class)
public class BalanceJobsTest extends ScreenCase {
    /** Luhn-valid card numbers of 工商 and 招商 banks. */
    private static final String ICBC = "6222020000000000000", CMB = "6225880000000001";

    /**
     * The time is at hour h of the given day in the system zone, in epoch seconds. The day headers
     * the app shows therefore fall on the same local day.
     */
    static long at(int y, int m, int d, int h) {
        return LocalDateTime.of(y, m, d, h, 0).atZone(ZoneId.systemDefault()).toEpochSecond();
    }

    /** Balance rows as read: a header "day in out", a movement's amount, "|" for a footer. */
    private static List<String> rows(RecyclerView list) {
        // Reads each row through ScreenCase.row, so the list doesn't need to be laid out on
        // screen.
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View v = row(list, i);
            TextView in = v.findViewById(R.id.income);
            // Only a day header has an income field; its first child holds the day. Its line reads
            // like "day ￥ 0.00 ￥ 5.00".
            if (in != null) {
                out.add(((TextView) ((ViewGroup) v).getChildAt(0)).getText() + " " + in.getText() + " " + ((TextView) v.findViewById(R.id.expenditures)).getText());
            } else if (v.findViewById(R.id.moneny) != null) {
                out.add(text(v, R.id.moneny));
            } else {
                // A row with neither field is taken as the footer that closes a day.
                out.add("|");
            }
        }
        return out;
    }

    @Test
    public void balanceShowsYuanAndOpensDetailAndWithdrawalForTheOwnerOnly() throws Exception {
        server.addOwner("13980000001", PASS, "余额店");
        // 12345 hundredths is the 123.45 shown below.
        server.recordPayment("13980000001", 12345, "alipay", at(2024, 1, 2, 10));
        server.addClerk("13980000001", "13980000011", "小王", "654321", "1");
        logIn("13980000001", PASS);
        BalanceAct act = start(BalanceAct.class);
        assertEquals("123.45", act.bing.moneny.getText().toString());
        // Child 0 opens the history, and child 1 opens withdrawal with the balance passed as an
        // extra.
        act.bing.btnLayout.getChildAt(0).performClick();
        assertEquals(BalanceListAct.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        act.bing.btnLayout.getChildAt(1).performClick();
        assertEquals("123.45", shadowOf(app()).getNextStartedActivity().getStringExtra(WithDrawalAct.MyMoneny));

        // Logging in as the clerk replaces the stored owner login.
        logIn("13980000011", "654321");
        act = start(BalanceAct.class);
        act.bing.btnLayout.getChildAt(0).performClick();
        act.bing.btnLayout.getChildAt(1).performClick();
        assertEquals("您没有提现权限", ShadowToast.getTextOfLatestToast());
        // Both buttons toasted and nothing opened, so the clerk is refused the history too, not
        // only withdrawal.
        assertEquals(2, ShadowToast.shownToastCount());
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void historyGroupsByDayFiltersByTypeAndMonthAndOpensARow() throws Exception {
        String phone = "13980000002";
        server.addOwner(phone, PASS, "明细店");
        String march5 = server.recordPayment(phone, 1000, "alipay", at(2024, 3, 5, 10));
        server.recordPayment(phone, 2000, "wechat", at(2024, 3, 6, 9));
        server.recordPayment(phone, 3000, "wechat", at(2024, 4, 1, 9));
        // The withdrawal of 500 adds an outgoing 5.00 movement on the day the test runs.
        server.withdraw(phone, server.addCard(phone, "招商银行", CMB).id, 500);
        // This is the day the withdrawal is listed under, which comes first in the newest-first
        // list.
        String today = java.time.LocalDate.now().toString();
        logIn(phone, PASS);
        BalanceListAct act = start(BalanceListAct.class);
        // There are four days, each a header, one movement and a footer, so 12 rows.
        await(() -> act.bing.recyclerView.getAdapter().getItemCount() == 12);
        assertEquals(Arrays.asList(today + " ￥ 0.00 ￥ 5.00", "-5.00", "|", "2024-04-01 ￥ 30.00 ￥ 0.00", "+30.00", "|",
                "2024-03-06 ￥ 20.00 ￥ 0.00", "+20.00", "|", "2024-03-05 ￥ 10.00 ￥ 0.00", "+10.00", "|"), rows(act.bing.recyclerView));

        act.bing.typeLayout.performClick();
        RadioGroup types = (RadioGroup) shadowOf(app()).getLatestPopupWindow().getContentView();
        // Child 1 of the type popup is income: the three income days leave 9 rows.
        types.getChildAt(1).performClick();
        assertEquals("收入", act.bing.type.getText().toString());
        await(() -> act.bing.recyclerView.getAdapter().getItemCount() == 9);

        ((View) act.bing.time.getParent()).performClick();
        DataDilog months = (DataDilog) ShadowDialog.getLatestDialog();
        months.setsYearTime(2024);
        months.setMothTime(3);
        months.view.findViewById(com.example.applibrary.R.id.btn_sure).performClick();
        assertEquals("2024年03月", act.bing.time.getText().toString());
        await(() -> act.bing.recyclerView.getAdapter().getItemCount() == 6);
        assertEquals(Arrays.asList("2024-03-06 ￥ 20.00 ￥ 0.00", "+20.00", "|", "2024-03-05 ￥ 10.00 ￥ 0.00", "+10.00", "|"), rows(act.bing.recyclerView));

        ((RadioButton) types.getChildAt(2)).performClick();
        await(() -> act.bing.recyclerView.getAdapter().getItemCount() == 1 && ((BalanceAdapter) act.bing.recyclerView.getAdapter()).mData.isEmpty());

        // With all types back there are two days of 6 rows. Row 4 is the earlier day's movement,
        // and it opens OrderDetailAct with the order number recordPayment returned.
        types.getChildAt(0).performClick();
        await(() -> act.bing.recyclerView.getAdapter().getItemCount() == 6);
        row(act.bing.recyclerView, 4).performClick();
        assertEquals(march5, shadowOf(app()).getNextStartedActivity().getStringExtra(OrderDetailAct.ORDERRNUMSTR));
    }

    @Test
    public void aDayGoingOnOverTwoPagesStaysUnderOneHeader() throws Exception {
        String phone = "13980000003";
        server.addOwner(phone, PASS, "翻页店");
        // Twelve payments on one day, 1.00 to 1.11, total 12.66; one more payment falls on the day
        // before.
        for (int i = 0; i < 12; i++) {
            server.recordPayment(phone, 100 + i, "wechat", at(2024, 5, 10, 8 + i));
        }
        server.recordPayment(phone, 700, "alipay", at(2024, 5, 9, 8));
        logIn(phone, PASS);
        BalanceListAct act = start(BalanceListAct.class);
        RecyclerView list = act.bing.recyclerView;
        // The first page shows 12 rows: the header, the ten newest movements (1.11 down to 1.02)
        // and a footer.
        await(() -> list.getAdapter().getItemCount() == 12);
        // A load-more that fails while offline must not stop the next pull from appending.
        pullUpOffline(list);
        pull(list, 600, 100);
        // After the second page there are 17 rows. The first day's last two movements join its one
        // header, whose total now covers all twelve. They are followed by one footer, then the
        // earlier day as header, movement and footer.
        await(() -> list.getAdapter().getItemCount() == 17);
        List<String> rows = rows(list);
        assertEquals("2024-05-10 ￥ 12.66 ￥ 0.00", rows.get(0));
        assertEquals(Arrays.asList("+1.02", "+1.01", "+1.00", "|", "2024-05-09 ￥ 7.00 ￥ 0.00", "+7.00", "|"), rows.subList(10, 17));
    }

    @Test
    public void withdrawToAPickedCardRefreshesTheBalanceAndKeepsTheCard() throws Exception {
        String phone = "13980000004";
        server.addOwner(phone, PASS, "提现店");
        server.recordPayment(phone, 10000, "wechat", at(2024, 2, 1, 9));
        server.addCard(phone, "招商银行", CMB);
        logIn(phone, PASS);
        BalanceAct balance = start(BalanceAct.class);
        // 10000 hundredths gives the 100.00 available shown next.
        balance.bing.btnLayout.getChildAt(1).performClick();
        WithDrawalAct act = next(WithDrawalAct.class);
        assertEquals("可用金额：100.00元", act.bing.myMoneny.getText().toString());
        // No card is kept yet, so the prompt to choose one shows.
        assertEquals(View.VISIBLE, act.bing.choseBank.getVisibility());

        act.bing.card.performClick();
        // The card choice goes through BankListAct started for a result. Its three rows are the
        // card, a divider and the add row.
        Intent pick = shadowOf(act).getNextStartedActivityForResult().intent;
        BankListAct cards = start(BankListAct.class, pick);
        await(() -> cards.bing.recyclerView.getAdapter().getItemCount() == 3);
        row(cards.bing.recyclerView, 0).performClick();
        assertTrue(cards.isFinishing());
        // Tapping the card finishes the list with a result, handed back here as the system would.
        shadowOf(act).receiveResult(pick, shadowOf(cards).getResultCode(), shadowOf(cards).getResultIntent());
        assertEquals("招商银行", act.bing.cardName.getText().toString());
        // Only the last four digits of the card number appear.
        assertEquals("尾号（0001)", act.bing.cardNum.getText().toString());

        code(act, phone);
        // Withdrawing 30 leaves 7000 hundredths on the server. The open BalanceAct refreshes
        // itself to 70.00 without being restarted.
        act.bing.moneny.setText("30");
        tap(act, "提现");
        awaitToast("提现申请已提交");
        assertTrue(act.isFinishing());
        assertEquals(7000, server.store(phone).balance());
        await(() -> "70.00".equals(balance.bing.moneny.getText().toString()));

        // A fresh withdrawal screen shows the card kept from before and hides the prompt.
        act = start(WithDrawalAct.class, new Intent(app(), WithDrawalAct.class).putExtra(WithDrawalAct.MyMoneny, "70.00"));
        assertEquals("招商银行", act.bing.cardName.getText().toString());
        assertEquals(View.GONE, act.bing.choseBank.getVisibility());
    }

    @Test
    public void withdrawalAmountRules() throws Exception {
        String phone = "13980000005";
        server.addOwner(phone, PASS, "规则店");
        logIn(phone, PASS);
        WithDrawalAct act = start(WithDrawalAct.class, new Intent(app(), WithDrawalAct.class).putExtra(WithDrawalAct.MyMoneny, "50.00"));
        tap(act, "提现");
        // The checks run in order: card first, then the code, then the amount.
        assertEquals("请选择银行卡", ShadowToast.getTextOfLatestToast());
        com.example.ajin.diudiu.db.BankBean card = new com.example.ajin.diudiu.db.BankBean();
        card.id = String.valueOf(server.addCard(phone, "工商银行", ICBC).id);
        act.bing.card.performClick();
        // Only the server's card id is filled in the returned BankBean.
        shadowOf(act).receiveResult(shadowOf(act).getNextStartedActivityForResult().intent, 1, new Intent().putExtra(BankListAct.BackBean, card));
        tap(act, "提现");
        assertEquals("请获取验证码", ShadowToast.getTextOfLatestToast());
        String code = code(act, phone);
        // The cases are empty, zero, a lone point, and 0.01 over the 50.00 available, whose
        // message prints the limit as 50.0.
        String[][] cases = {{"", "请输入提现金额"}, {"0", "至少提现1元"}, {".", "至少提现1元"}, {"50.01", "最多可提现50.0"}};
        for (String[] c : cases) {
            act.bing.moneny.setText(c[0]);
            tap(act, "提现");
            assertEquals(c[0], c[1], ShadowToast.getTextOfLatestToast());
        }
        // The code without its first character is wrong, so no order reaches the server.
        act.bing.code.setText(code.substring(1));
        act.bing.moneny.setText("10");
        tap(act, "提现");
        assertEquals("请输入正确的验证码", ShadowToast.getTextOfLatestToast());
        assertFalse(act.isFinishing());
        assertTrue(server.store(phone).orders.isEmpty());
    }

    @Test
    public void cardsListWithDividerAndAddRowAndABoundCardShowsOnReturn() throws Exception {
        String phone = "13980000006";
        // The real name set on the store is what BindingCard fills in.
        server.addOwner(phone, PASS, "绑卡店").realName = "李四";
        server.addCard(phone, "招商银行", CMB);
        logIn(phone, PASS);
        ActivityController<BankListAct> list = Robolectric.buildActivity(BankListAct.class).setup();
        RecyclerView cards = list.get().bing.recyclerView;
        await(() -> cards.getAdapter().getItemCount() == 3);
        assertEquals("尾号（0001)", text(row(cards, 0), R.id.card_id));
        row(cards, 0).performClick();
        // The list was not opened for a result, so tapping a card leaves it open.
        assertFalse(list.get().isFinishing());
        // Row 2 is the add row.
        row(cards, 2).performClick();
        BindingCard bind = next(BindingCard.class);
        assertEquals("李四", bind.bing.realName.getText().toString());
        assertEquals(phone, bind.bing.phoneNum.getText().toString());
        bind.bing.cardNum.setText("6229081234567890120");
        // The bank name is filled in from the typed number.
        assertEquals("兴业银行", bind.bing.cardName.getText().toString());
        code(bind, phone);
        tap(bind, "绑定");
        awaitToast("绑定成功");
        assertTrue(bind.isFinishing());

        // Pausing and resuming reloads the list. The new card makes 4 rows, placed at row 1.
        list.pause().resume();
        await(() -> cards.getAdapter().getItemCount() == 4);
        assertEquals("尾号（0120)", text(row(cards, 1), R.id.card_id));
        // The server named no picture: the row shows none, not Glide's error image.
        show(list.get().getWindow().getDecorView());
        assertNull(((ImageView) cards.getChildAt(1).findViewById(R.id.bank_img)).getDrawable());
    }

    @Test
    public void bindingNeedsARealNameAGoodNumberAndTheCode() throws Exception {
        String phone = "13980000007";
        server.addOwner(phone, PASS, "核对店");
        logIn(phone, PASS);
        BindingCard bind = start(BindingCard.class);
        // Without a real name the screen refuses before looking at the number.
        bind.bing.cardNum.setText(ICBC);
        tap(bind, "绑定");
        assertEquals("请实名认证", ShadowToast.getTextOfLatestToast());

        server.store(phone).realName = "王五";
        logIn(phone, PASS);
        bind = start(BindingCard.class);
        // This number differs from ICBC only in its last digit, so it fails the Luhn check.
        bind.bing.cardNum.setText("6222020000000000001");
        tap(bind, "绑定");
        assertEquals("请输入正确的银行卡号", ShadowToast.getTextOfLatestToast());
        bind.bing.cardNum.setText(ICBC);
        tap(bind, "绑定");
        assertEquals("请获取验证码", ShadowToast.getTextOfLatestToast());
        code(bind, phone);
        bind.bing.code.setText("x");
        tap(bind, "绑定");
        assertEquals("请输入正确的验证码", ShadowToast.getTextOfLatestToast());
        // None of the refused attempts stored a card.
        assertTrue(server.store(phone).cards.isEmpty());
    }
}
