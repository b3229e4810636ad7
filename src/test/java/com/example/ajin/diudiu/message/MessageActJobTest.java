/*
 * A Robolectric test checks the notices screen against the fake server. Two notices an hour apart
 * are seeded, and the owner opens the messages from the newest one's row on the My tab. The state
 * helper flattens a row into its arrow, title colour and shown content, so each check compares one
 * string. The server's read flags follow the rows that were opened, and a second screen started
 * directly shows no open row.
 */
package com.example.ajin.diudiu.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.ajin.diudiu.R;
import com.example.ajin.diudiu.ScreenCase;
import com.example.ajin.diudiu.home.my.My_Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MessageActJobTest extends ScreenCase {

    /** The notice row's arrow, title colour and, when open, its content. */
    private static String state(MessageAct messages, String title) {
        View row = row(messages.bing.recyclerView, title);
        // The arrow is told apart by the drawable's resource id: content_icon_arrow reads as open,
        // content_icon_arrow_open as closed, and anything else as "?".
        int arrow = shadowOf(((ImageView) row.findViewById(R.id.go_on)).getDrawable()).getCreatedFromResId();
        int colour = ((TextView) row.findViewById(R.id.title)).getCurrentTextColor();
        // The content view is found by its text, so it is null whenever the row is closed.
        TextView content = (TextView) find(row, "内容:" + title);
        return (arrow == R.drawable.content_icon_arrow ? "open " : arrow == R.drawable.content_icon_arrow_open ? "closed " : "? ")
                + Integer.toHexString(colour) + (content == null ? "" : " " + content.getText());
    }

    @Test
    public void noticeRowOpensMessagesWithItOpenAndOpeningMarksItRead() throws Exception {
        server.addOwner("13990000011", "888888", "消息店");
        int older = server.addNotice("较早通知", "内容:较早通知", 1700000000L);
        int newer = server.addNotice("最新通知", "内容:最新通知", 1700003600L);
        My_Fragment my = myTab("13990000011", "888888");
        await(() -> row(my.bing.recyclerView, "最新通知") != null);
        row(my.bing.recyclerView, "最新通知").performClick();

        MessageAct messages = next(MessageAct.class);
        await(() -> server.isRead(newer));
        // ff333333 marks the open row, ff888888 an unread closed one and ff666666 a read closed
        // one.
        assertEquals("open ff333333 内容:最新通知", state(messages, "最新通知"));
        assertEquals("closed ff888888", state(messages, "较早通知"));
        // Only the notice that was opened is marked read.
        assertFalse(server.isRead(older));

        // Tapping the open row's layout closes it and leaves it in the read colour.
        row(messages.bing.recyclerView, "最新通知").findViewById(R.id.message_layout).performClick();
        assertEquals("closed ff666666", state(messages, "最新通知"));
        // The row opened next shows its own content, not that of the one closed before.
        row(messages.bing.recyclerView, "较早通知").findViewById(R.id.message_layout).performClick();
        assertEquals("open ff333333 内容:较早通知", state(messages, "较早通知"));
        await(() -> server.isRead(older));

        // Opened from the tab's link, none is open and both show as read.
        MessageAct again = start(MessageAct.class);
        await(() -> row(again.bing.recyclerView, "较早通知") != null);
        assertEquals("closed ff666666", state(again, "最新通知"));
        assertEquals("closed ff666666", state(again, "较早通知"));
        // No row content is shown anywhere in the list.
        assertNull(find(again.bing.recyclerView, "内容:较早通知"));
    }
}
