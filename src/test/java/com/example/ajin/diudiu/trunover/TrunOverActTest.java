/*
 * Drives the turnover screen end to end. It seeds the test server with an owner, one payment today
 * and two on the 15th of the month two months back, then logs in and opens the screen. It first
 * checks the summary row and the per-day row for the current month. It then picks the older month
 * in the date dialog and confirms. It checks that the loading dialog is up while the month label
 * changes, and that both rows show the older payments once loading ends.
 */
package com.example.ajin.diudiu.trunover;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.ajin.diudiu.ScreenCase;
import com.example.ajin.diudiu.R;
import com.example.applibrary.dialog.DataDilog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.ZoneId;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TrunOverActTest extends ScreenCase {

    /** The texts the row at pos shows. */
    private static String texts(RecyclerView list, int pos) {
        // The cast assumes the row at pos is a ViewGroup. Only direct TextView children are read,
        // each followed by "|", and other children add nothing, so two TextViews reading A and B
        // give "A|B|".
        ViewGroup row = (ViewGroup) row(list, pos);
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < row.getChildCount(); i++) {
            View child = row.getChildAt(i);
            texts.append(child instanceof TextView ? ((TextView) child).getText() + "|" : "");
        }
        return texts.toString();
    }

    @Test
    public void thisMonthThenAnotherFromTheDateDialog() throws Exception {
        String phone = "13970000030";
        server.addOwner(phone, PASS, "营业额小店");
        // Pinning other to day 15 puts both older payments on a single day, since every month has
        // a 15th.
        LocalDate today = LocalDate.now(), other = today.minusMonths(2).withDayOfMonth(15);
        // Offsets of 30 s, 1 h and 2 h after local midnight keep each payment inside its day in
        // the system zone. The amount 1500 appears below as 15.00.
        server.recordPayment(phone, 1500, "wechat", today.atStartOfDay(ZoneId.systemDefault()).toEpochSecond() + 30);
        server.recordPayment(phone, 800, "alipay", other.atStartOfDay(ZoneId.systemDefault()).toEpochSecond() + 3600);
        server.recordPayment(phone, 700, "wechat", other.atStartOfDay(ZoneId.systemDefault()).toEpochSecond() + 7200);
        logIn(phone, PASS);
        final TrunOverAct act = start(TrunOverAct.class);
        final RecyclerView list = act.findViewById(R.id.recyclerView);
        // Loading is asynchronous, so rows 0 and 1 are read only after the adapter holds three
        // items.
        await(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("交易数：1笔|合计：￥|15.00|", texts(list, 0));
        assertEquals(today + "|交易数：1笔|15.00|", texts(list, 1));

        act.bing.time.performClick();
        DataDilog dialog = (DataDilog) ShadowDialog.getLatestDialog();
        // The dialog opened from the time label picks a month: its day wheel, wheel3, is hidden.
        assertEquals(View.GONE, dialog.view.findViewById(com.example.applibrary.R.id.wheel3).getVisibility());
        dialog.setsYearTime(other.getYear());
        dialog.setMothTime(other.getMonthValue());
        dialog.view.findViewById(com.example.applibrary.R.id.btn_sure).performClick();
        // The loading dialog is checked right after confirming, before the await, while the new
        // month's data are still on the way.
        assertTrue(act.loadingDialog.isShowing());
        // The label shows the year and a zero-padded month, so month 3 appears as 03.
        assertEquals(String.format("%d年%02d月", other.getYear(), other.getMonthValue()), act.bing.time.getText().toString());
        await(() -> !act.loadingDialog.isShowing());
        // The two payments of 800 and 700 also total 15.00, the same as this month, so only the
        // count of 2 and the date in row 1 show that the month changed.
        assertEquals("交易数：2笔|合计：￥|15.00|", texts(list, 0));
        assertEquals(other + "|交易数：2笔|15.00|", texts(list, 1));
        assertFalse(act.isFinishing());
    }
}
