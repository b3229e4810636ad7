/*
 * Exercises the receivables tab, whose pager holds today's, this week's and this month's pages,
 * each with its own list, and whose appbar title follows the page. An owner is seeded with twelve
 * payments made just after midnight today: a swipe, the radio buttons and row taps all drive the
 * pager and open detail screens. A second test checks paging. Pulling up appends a server page,
 * which becomes a second header on the day list but merges into the single day row on the week
 * list. Pulling down reloads from page one.
 */
package com.example.ajin.diudiu.home.receivables;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.example.ajin.diudiu.ScreenCase;
import com.example.ajin.diudiu.R;
import com.example.ajin.diudiu.home.HomeAct;
import com.example.ajin.diudiu.order.IncomeListAct;
import com.example.ajin.diudiu.order.OrderDetailAct;
import com.example.ajin.diudiu.trunover.InCome_Bean;
import com.example.applibrary.fm.BingFm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.ZoneId;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReceivablesTest extends ScreenCase {

    /** Logs in an owner with 12 payments made today (one page holds 10) and opens the receivables tab. */
    private Fm_Receivables open(String phone) throws Exception {
        server.addOwner(phone, PASS, "收款小店");
        // Seconds after local midnight, so all twelve payments fall inside today, this week and
        // this month.
        long midnight = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        for (int i = 0; i < 12; i++) {
            // Amounts run 1000, 1100, … 2100 in cents and sum to 12×1000 + 100×(0+…+11) = 18600,
            // shown as ￥186.00. Even i is recorded as wechat and odd i as alipay.
            server.recordPayment(phone, 1000 + 100 * i, i % 2 == 0 ? "wechat" : "alipay", midnight + i);
        }
        logIn(phone, PASS);
        HomeAct home = start(HomeAct.class);
        return (Fm_Receivables) home.getSupportFragmentManager().getFragments().get(0);
    }

    private static BingFm<?> page(Fm_Receivables fm, int i) {
        // Asks the pager's adapter for the fragment at position i, giving direct access to that
        // page's view and data.
        return (BingFm<?>) fm.bing.viewpager.getAdapter().instantiateItem(fm.bing.viewpager, i);
    }

    private static RecyclerView list(Fm_Receivables fm, int i) {
        return page(fm, i).getView().findViewById(R.id.recyclerView);
    }

    private static String title(Fm_Receivables fm) {
        return ((TextView) fm.appbar.findViewById(com.example.applibrary.R.id.title)).getText().toString();
    }

    private static void swipeLeft(Fm_Receivables fm) {
        View pager = fm.bing.viewpager;
        // The gesture runs along the middle line of the pager.
        float y = pager.getHeight() / 2f, w = pager.getWidth();
        long t = SystemClock.uptimeMillis();
        // Press at 90% of the width, then five moves 20 ms apart to 75, 60, 45, 30 and 15%, and
        // release at 15% after 120 ms. That leftward drag of three quarters of the width turns to
        // the next page.
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, w * 0.9f, y, 0));
        for (int i = 1; i <= 5; i++) {
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, w * (0.9f - 0.15f * i), y, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, w * 0.15f, y, 0));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void takingsBannerPagesAndRows() throws Exception {
        final Fm_Receivables fm = open("13970000010");
        // The list needs twelve items and the head image must be loaded before any text is
        // checked.
        await(() -> list(fm, 0).getAdapter().getItemCount() == 12 && fm.bing.headImg.getDrawable() != null);
        assertEquals("￥186.00", fm.bing.delivery.getText().toString());
        assertEquals("￥186.00", fm.bing.moneny.getText().toString());
        assertEquals("今日收入", title(fm));
        // Row 0 is the header for the first page of ten payments, not a payment.
        assertEquals("交易数：10笔", text(row(list(fm, 0), 0), R.id.child));
        // Row 1 is the newest payment, i = 11 at 2100 cents, so the list is newest first.
        assertEquals("+21.00", text(row(list(fm, 0), 1), R.id.moneny));

        swipeLeft(fm);
        assertEquals(1, fm.bing.viewpager.getCurrentItem());
        // The page buttons sit at radio children 0, 2 and 4 for pages 0, 1 and 2, so page 1 checks
        // child 2.
        assertTrue(((RadioButton) fm.bing.radio.getChildAt(2)).isChecked());
        assertEquals("本周收入", title(fm));
        ((RadioButton) fm.bing.radio.getChildAt(4)).performClick();
        assertEquals(2, fm.bing.viewpager.getCurrentItem());
        assertEquals("本月收入", title(fm));
        ((RadioButton) fm.bing.radio.getChildAt(0)).performClick();
        assertEquals(0, fm.bing.viewpager.getCurrentItem());
        assertEquals("今日收入", title(fm));

        row(list(fm, 0), 1).performClick();
        // Opening a payment row passes its order number, which starts with SK, to the detail
        // screen.
        String order = next(OrderDetailAct.class).getIntent().getStringExtra(OrderDetailAct.ORDERRNUMSTR);
        assertTrue(order, order.startsWith("SK"));

        // The month page has three items. Its row 1 is today's row and carries an InCome_Bean
        // whose dateFormat is today's ISO date.
        await(() -> list(fm, 2).getAdapter().getItemCount() == 3);
        row(list(fm, 2), 1).performClick();
        InCome_Bean day = (InCome_Bean) next(IncomeListAct.class).getIntent().getSerializableExtra(IncomeListAct.MOTH_WEEK_TRUN);
        assertEquals(LocalDate.now().toString(), day.dateFormat);
    }

    @Test
    public void aDayGoingOnOverTwoPagesStaysOneRowPullDownStartsOverPullUpAddsAPage() throws Exception {
        final Fm_Receivables fm = open("13970000011");
        await(() -> list(fm, 1).getAdapter().getItemCount() == 3);
        pullUpOffline(list(fm, 1));
        // A drag from 500 to 100 pulls up and asks for the next page.
        pull(list(fm, 1), 500, 100);
        final RecyclerView week = list(fm, 1);
        // The week list keeps three items after page two arrives. Today's row now holds all twelve
        // payments, so it shows 12 trades and 186.00 rather than gaining a row.
        await(() -> ((HomeOther) page(fm, 1)).dataList.get(1).child.size() == 12);
        assertEquals(3, week.getAdapter().getItemCount());
        assertEquals("交易数：12笔", text(row(week, 0), R.id.child));
        assertEquals("186.00", text(row(week, 0), R.id.moneny));
        assertEquals("交易数：12笔", text(row(week, 1), R.id.child));
        assertEquals("186.00", text(row(week, 1), R.id.income));

        // The opposite drag, from 100 to 500, pulls down and reloads from page one, so the row
        // goes back to 10 trades.
        pull(list(fm, 1), 100, 500);
        await(() -> week.getAdapter().getItemCount() == 3 && text(row(week, 1), R.id.child).equals("交易数：10笔"));

        // Today's page keeps page 1 when pulling up adds page 2 below it.
        await(() -> list(fm, 0).getAdapter().getItemCount() == 12);
        pullUpOffline(list(fm, 0));
        pull(list(fm, 0), 500, 100);
        // Page one fills rows 0 to 10, a header plus ten payments, so page two's header for its 2
        // payments lands at row 11 and the count goes from 12 to 15.
        await(() -> list(fm, 0).getAdapter().getItemCount() == 15);
        assertEquals("交易数：10笔", text(row(list(fm, 0), 0), R.id.child));
        assertEquals("交易数：2笔", text(row(list(fm, 0), 11), R.id.child));
    }
}
