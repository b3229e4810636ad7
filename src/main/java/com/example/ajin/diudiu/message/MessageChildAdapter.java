/*
 * Renders the expanded body of a notice. MessageFatherAdapter puts the open notice itself into
 * this adapter, which binds it to item_child_message under view type 1 and sets it as the layout's
 * data variable.
 */
package com.example.ajin.diudiu.message;

import android.databinding.ViewDataBinding;

import com.example.ajin.diudiu.BR;
import com.example.ajin.diudiu.R;
import com.example.applibrary.recycler.MyViewHolder;
import com.example.applibrary.recycler.RecyclerBingMuiltAdapter;

public class MessageChildAdapter extends RecyclerBingMuiltAdapter<MessageBean> {
    public MessageChildAdapter() {
        addLayout(1,R.layout.item_child_message);
    }

    @Override
    public void convert(MyViewHolder holder, ViewDataBinding binding, MessageBean messageBean, int postion) {

        binding.setVariable(BR.data,messageBean);
    }
}
