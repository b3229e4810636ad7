/*
 * Binds MessageBean items to the item_home_message layout, registers clicks on message_layout, and
 * turns created_at into a zero-padded year-month label and a day label.
 */
package com.example.ajin.diudiu.home.my;

import android.databinding.ViewDataBinding;

import com.example.ajin.diudiu.BR;
import com.example.ajin.diudiu.R;
import com.example.ajin.diudiu.message.MessageBean;
import com.example.applibrary.recycler.MyViewHolder;
import com.example.applibrary.recycler.RecyclerBingMuiltAdapter;

import java.util.Calendar;

public class MessageAdapter extends RecyclerBingMuiltAdapter<MessageBean> {


    public MessageAdapter() {
        addLayout(1, R.layout.item_home_message);
    }

    @Override
    public void convert(MyViewHolder holder, ViewDataBinding viewDataBinding, MessageBean messageBean, int postion) {
        viewDataBinding.setVariable(BR.data, messageBean);
        Calendar date = Calendar.getInstance();
        addItemClickListener(holder.getView(R.id.message_layout), messageBean, postion);
        // created_at is in seconds
        date.setTimeInMillis(Long.parseLong(messageBean.created_at + "000"));
        int year = date.get(Calendar.YEAR);
        // Calendar months are zero-based, hence the +1; the branches below pad to two digits, so
        // month 3 shows as "-03" and day 7 as "07".
        int moth = date.get(Calendar.MONTH) + 1;
        int day = date.get(Calendar.DAY_OF_MONTH);
        if (moth < 10) {
            holder.setTextView(R.id.year_moth, year + "-0" + moth);
        } else {
            holder.setTextView(R.id.year_moth, year + "-" + moth);
        }
        if (day < 10) {
            holder.setTextView(R.id.day, "0" + day);
        } else {
            holder.setTextView(R.id.day, "" + day);
        }

    }
}
