/*
 * Robolectric tests cover the owner's clerk list and the clerk form against the fake server. The
 * list screen starts the form for a result. work picks up that request's intent, runs the form as
 * a user would and submits it. back then waits for the form to finish and feeds its result code
 * and intent back to the list, so the two are called as a pair with work first. list flattens the
 * rows into name/state text, which is compared after filtering by the name box, after adding,
 * changing and deleting clerks, and after a fresh load from the server.
 */
package com.example.ajin.diudiu.shopadmin;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.example.ajin.diudiu.R;
import com.example.ajin.diudiu.ScreenCase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ClerkJobsTest extends ScreenCase {

    /** The rows as name/state, the footer as "-". */
    private static String list(ClerkSetAct clerks) {
        StringBuilder list = new StringBuilder();
        for (int i = 0; i < clerks.bing.recyclerView.getAdapter().getItemCount(); i++) {
            // The footer has no work_state view, and that is how it is told apart from clerk rows.
            View row = row(clerks.bing.recyclerView, i);
            TextView state = row.findViewById(R.id.work_state);
            // The clerk's name is the first child of the row's view group.
            list.append(state == null ? "-" : ((TextView) ((android.view.ViewGroup) row).getChildAt(0)).getText() + "/" + state.getText() + " ");
        }
        return list.toString();
    }

    /**
     * work sets this and back reads it, so the result is delivered against the request that
     * started the form.
     */
    private static Intent asked;

    /** Fills ClerkWorkAct as the user does, submits it and hands its answer back to the list. */
    private static ClerkWorkAct work(ClerkSetAct clerks, String name, String phone, String pass, int state, boolean delete) throws Exception {
        // The form is started with the intent the list passed when it asked for a result, so the
        // form opens with whatever that request carried.
        asked = shadowOf(clerks).getNextStartedActivityForResult().intent;
        ClerkWorkAct work = start(ClerkWorkAct.class, asked);
        if (delete) {
            tap(work, "删除店员");
        } else {
            work.bing.nameEdt.setText(name);
            work.bing.phoneEdt.setText(phone);
            work.bing.passEdt.setText(pass);
            // A negative state leaves the state buttons untouched; 0 and 1 pick the first or
            // second button.
            if (state >= 0) {
                ((RadioButton) work.bing.group.getChildAt(state)).setChecked(true);
            }
            tap(work, "提交");
        }
        return work;
    }

    private static void back(ClerkSetAct clerks, ClerkWorkAct work) throws Exception {
        await(work::isFinishing);
        // receiveResult hands the form's result code and intent to the list as if the form had
        // returned them itself.
        shadowOf(clerks).receiveResult(asked, shadowOf(work).getResultCode(), shadowOf(work).getResultIntent());
    }

    @Test
    public void ownerListsFiltersAddsChangesAndDeletesClerks() throws Exception {
        server.addOwner("13990000021", "888888", "店员店");
        // As the list shows, state "1" reads 工作中 and "0" reads 休息中.
        server.addClerk("13990000021", "13990000022", "小王", "111111", "1");
        server.addClerk("13990000021", "13990000023", "小李", "222222", "0");
        logIn("13990000021", "888888");
        tap(start(ShopAdminAct.class), "店员管理");
        ClerkSetAct clerks = next(ClerkSetAct.class);
        // Two clerks and the footer make three adapter items.
        await(() -> clerks.bing.recyclerView.getAdapter().getItemCount() == 3);
        assertEquals("小王/工作中 小李/休息中 -", list(clerks));

        clerks.bing.nameEdt.setText("小李");
        assertEquals("小李/休息中 -", list(clerks));
        // The filter also matches phones: 0022 is part of 小王's number.
        clerks.bing.nameEdt.setText("0022");
        assertEquals("小王/工作中 -", list(clerks));
        clerks.bing.nameEdt.setText("小赵");
        // With no match, only the footer remains.
        assertEquals("-", list(clerks));
        clerks.bing.nameEdt.setText("");
        assertEquals("小王/工作中 小李/休息中 -", list(clerks));

        tap(clerks, "添加店员");
        ClerkWorkAct add = work(clerks, "小张", "13990000024", "333333", 0, false);
        // The delete button is hidden when the form adds a clerk.
        assertEquals(View.GONE, add.bing.detele.getVisibility());
        back(clerks, add);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // The first state button means 工作中, and the new clerk is appended after the existing ones.
        assertEquals("小王/工作中 小李/休息中 小张/工作中 -", list(clerks));
        // The server files the new clerk under the owner.
        assertEquals("13990000021", server.store("13990000024").owner.phone);

        row(clerks.bing.recyclerView, 0).performClick();
        // Editing row 0 changes the name and phone, and the second button sets the state to 休息中.
        ClerkWorkAct change = work(clerks, "老王", "13990000025", "444444", 1, false);
        back(clerks, change);
        assertEquals("13990000021", server.store("13990000025").owner.phone);
        assertEquals("老王/休息中 小李/休息中 小张/工作中 -", list(clerks));

        row(clerks.bing.recyclerView, 1).performClick();
        // Deleting needs no field values, so nulls are passed.
        back(clerks, work(clerks, null, null, null, -1, true));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals("老王/休息中 小张/工作中 -", list(clerks));

        ClerkSetAct again = start(ClerkSetAct.class);
        await(() -> again.bing.recyclerView.getAdapter().getItemCount() == 3);
        // A fresh list loaded from the server shows the same clerks.
        assertEquals("老王/休息中 小张/工作中 -", list(again));
    }

    @Test
    public void clerkFormChecksEachFieldAndShowsTheServersRefusal() throws Exception {
        server.addOwner("13990000026", "888888", "表单店");
        logIn("13990000026", "888888");
        // Started without an intent, the form opens empty for adding.
        ClerkWorkAct form = start(ClerkWorkAct.class);
        // No state picked yet: each field is checked in turn, the state last.
        String[][] steps = {{"", "13990000027", "555555", "请输入姓名"}, {"小孙", "1399000002", "555555", "请输入正确的电话号码"},
                {"小孙", "13990000027", "55555", "请输入6-12位密码"},
                {"小孙", "13990000027", "555555", "请选择员工状态"}};
        // Each step fixes the field the previous one failed on; the bad phone has ten digits and
        // the bad password five.
        for (String[] step : steps) {
            form.bing.nameEdt.setText(step[0]);
            form.bing.phoneEdt.setText(step[1]);
            form.bing.passEdt.setText(step[2]);
            tap(form, "提交");
            assertEquals(step[3], ShadowToast.getTextOfLatestToast());
        }
        // None of the refused attempts reach the server.
        assertEquals(0, server.store("13990000026").clerks.size());

        // The owner's own phone is taken: the server refuses and the form stays.
        form.bing.phoneEdt.setText("13990000026");
        ((RadioButton) form.bing.group.getChildAt(1)).setChecked(true);
        // Every field now passes the form's own checks, so only the server's refusal can stop it.
        tap(form, "提交");
        awaitToast("该手机号已被使用");
        assertFalse(form.isFinishing());
        assertEquals(0, server.store("13990000026").clerks.size());
    }

    @Test
    public void listFollowsChangesMadeWhileFilteredOrAfterAnAdd() throws Exception {
        server.addOwner("13990000041", "888888", "筛选店");
        server.addClerk("13990000041", "13990000042", "小周", "111111", "1");
        server.addClerk("13990000041", "13990000043", "小吴", "222222", "1");
        logIn("13990000041", "888888");
        ClerkSetAct clerks = start(ClerkSetAct.class);
        // Two clerks plus the footer make three items.
        await(() -> clerks.bing.recyclerView.getAdapter().getItemCount() == 3);
        tap(clerks, "添加店员");
        back(clerks, work(clerks, "小郑", "13990000044", "333333", 0, false));

        clerks.bing.nameEdt.setText("0043");
        // In the filtered list the only row, at index 0, is 小吴.
        row(clerks.bing.recyclerView, 0).performClick();
        back(clerks, work(clerks, "老吴", "13990000043", "222222", 1, false));
        // The edit shows in the filtered list at once.
        assertEquals("老吴/休息中 -", list(clerks));
        clerks.bing.nameEdt.setText("");
        // With the filter cleared, the edited clerk keeps its place between the others.
        assertEquals("小周/工作中 老吴/休息中 小郑/工作中 -", list(clerks));

        // Row 2 is 小郑, added earlier.
        row(clerks.bing.recyclerView, 2).performClick();
        back(clerks, work(clerks, null, null, null, -1, true));
        clerks.bing.nameEdt.setText("小");
        // 老吴 no longer contains 小, so only 小周 matches.
        assertEquals("小周/工作中 -", list(clerks));
        clerks.bing.nameEdt.setText("");
        assertEquals("小周/工作中 老吴/休息中 -", list(clerks));
    }
}
