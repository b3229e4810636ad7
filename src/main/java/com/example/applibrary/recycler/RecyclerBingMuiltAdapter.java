package com.example.applibrary.recycler;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.applibrary.R;
import com.example.applibrary.bean.MuiltBean;

/**
 * The data-bound multi-type adapter: each view type's layout is inflated through DataBindingUtil
 * and handed to convert with its binding. With no items and ShowEmty true it shows one row of the
 * emtyview layout (AddList removes that row at 0).
 *
 * @param <V> 必须要实现 @{MuiltBean}
 */
public abstract class RecyclerBingMuiltAdapter<V extends MuiltBean> extends RecyclerBaseMuiltAdapter<V> {
    private static final int EMTY_TYPE = -1;

    @Override
    public void convert(MyViewHolder holder, V v, int postion) {
    }

    public abstract void convert(MyViewHolder holder, ViewDataBinding binding, V v, int postion);

    private boolean isEmty() {
        return mData.size() <= 0 && ShowEmty;
    }

    @Override
    public int getItemViewType(int position) {
        return isEmty() ? EMTY_TYPE : super.getItemViewType(position);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == EMTY_TYPE ? R.layout.emtyview : viewmap.get(viewType);
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, false);
        return new MyViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isEmty()) {
            return;
        }
        ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
        convert((MyViewHolder) holder, binding, mData.get(position), position);
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return isEmty() ? 1 : mData.size();
    }
}
