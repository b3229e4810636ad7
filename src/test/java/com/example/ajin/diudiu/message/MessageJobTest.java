package com.example.ajin.diudiu.message;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.ajin.diudiu.AppCase;
import com.example.ajin.diudiu.R;
import com.example.ajin.diudiu.home.HomeAct;
import com.example.ajin.diudiu.home.my.My_Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MessageJobTest extends AppCase {

    @Test
    public void messages() throws Exception {
        try { server.addOwner("13990000011", "888888", "消息店"); } catch (RuntimeException ignored) { }
        int id = server.addNotice("通知甲", "内容甲", 1700000000L);
        logIn("13990000011", "888888");
        HomeAct home = start(HomeAct.class);
        My_Fragment my = null;
        for (android.support.v4.app.Fragment f : home.getSupportFragmentManager().getFragments()) if (f instanceof My_Fragment) my = (My_Fragment) f;
        RecyclerView list = my.bing.recyclerView;
        await(() -> list.getAdapter().getItemCount() > 0);
        home.HomeBtnClickBack(1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        System.out.println("children " + list.getChildCount() + " h=" + list.getHeight());
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.message_layout).performClick();
        MessageAct msg = next(MessageAct.class);
        RecyclerView rows = msg.bing.recyclerView;
        await(() -> rows.getAdapter().getItemCount() > 1);
        await(() -> server.isRead(id));
        System.out.println("rows " + rows.getChildCount() + " count " + rows.getAdapter().getItemCount());
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        System.out.println(((TextView) row.findViewById(R.id.title)).getText() + " " + ((TextView) row.findViewById(R.id.title)).getCurrentTextColor());
        RecyclerView child = row.findViewById(R.id.recyclerView);
        System.out.println("child " + child.getAdapter().getItemCount());
    }
}
