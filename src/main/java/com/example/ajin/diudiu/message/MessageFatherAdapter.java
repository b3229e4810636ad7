/*
 * Renders notice rows and a footer row, each with its own layout. A Body row holds a nested list
 * with one MessageChildAdapter per view holder. While the notice is open, that list shows the
 * notice itself; while it is closed, the list is emptied. Clicking a row flips isOpen, marks the
 * notice seen and rebinds the row, and binding an open row calls the Requestion callback.
 */
package com.example.ajin.diudiu.message;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.ajin.diudiu.BR;
import com.example.ajin.diudiu.R;
import com.example.applibrary.recycler.MyViewHolder;
import com.example.applibrary.recycler.RecyclerBingMuiltAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MessageFatherAdapter extends RecyclerBingMuiltAdapter<MessageBean> {
    public static final int Body=1;
    public static final int Foot=2;

    /**
     * Receives each open row on bind; MessageAct uses it to mark the notice read.
     */
    private Requestion requestion;

    public void setRequestion(Requestion requestion){
        this.requestion=requestion;
    }

    public interface  Requestion{
        void Reqestion(MessageBean messageBean);
    }

    /**
     * One formatter shared by all rows, using the device's default time zone.
     */
    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public MessageFatherAdapter() {
        addLayout(Body, R.layout.item_message);
        addLayout(Foot, R.layout.item_line_foot);

    }

    @Override
    public void convert(MyViewHolder holder, ViewDataBinding binding, MessageBean messageBean, int postion) {
        binding.setVariable(BR.data, messageBean);

        if (messageBean.ViewType()==Body){
            ImageView imageView = (ImageView) holder.getView(R.id.go_on);
            RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recyclerView);
            recyclerView.setLayoutManager(new GridLayoutManager(binding.getRoot().getContext(), 1));
            // The child adapter is created once per view and reused when the view is rebound;
            // ShowEmty is set to false on it.
            if (recyclerView.getAdapter() == null) {
                MessageChildAdapter adpter = new MessageChildAdapter();
                adpter.ShowEmty=false;
                recyclerView.setAdapter(adpter);

            }

            MessageChildAdapter adapter = (MessageChildAdapter) recyclerView.getAdapter();
            recyclerView.setNestedScrollingEnabled(false);

            TextView titleview = (TextView) holder.getView(R.id.title);
            TextView timetv = (TextView) holder.getView(R.id.time);

            // created_at 为秒级时间戳
            Date date = new Date(Long.parseLong(messageBean.created_at + "000"));
            // Appending "000" turns the seconds into milliseconds as text, so "1500000000" becomes
            // 1500000000000.
            timetv.setText(formatter.format(date));

            if (messageBean.isOpen) {
                imageView.setImageResource(R.drawable.content_icon_arrow);
                // The child list is reset only when it does not already hold this same bean first,
                // so rebinding an open row does not rebuild it.
                if (adapter.mData.size() <= 0 || adapter.mData.get(0) != messageBean) {
                    List<MessageBean> data = new ArrayList<>();
                    data.add(messageBean);
                    adapter.setClearList(data);
                }
                // Called on every bind of an open row, so each rebind sends another request
                // through the callback.
                if (requestion!=null){
                    requestion.Reqestion(messageBean);
                }


                titleview.setTextColor(binding.getRoot().getResources().getColor(R.color.text_black3));
            } else {
                imageView.setImageResource(R.drawable.content_icon_arrow_open);
                // A closed row empties its child list, and the title color then shows whether the
                // notice was seen.
                adapter.Remove();
                if (messageBean.isSee){
                    titleview.setTextColor(binding.getRoot().getResources().getColor(R.color.text_gray6));
                }else {
                    titleview.setTextColor(binding.getRoot().getResources().getColor(R.color.gray_8));

                }

            }

            holder.getView(R.id.message_layout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opening or closing counts as seeing the notice; the row is rebound at the
                    // position captured when it was bound.
                    messageBean.isOpen = !messageBean.isOpen;
                    messageBean.isSee = true;
                    notifyItemChanged(postion);
                }
            });
        }

    }
}
