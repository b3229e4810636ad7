/*
 * Adapter for several view types. It inflates the layout that viewmap holds for each view type and
 * hands binding to convert(). Here convert() does nothing, so subclasses supply the per-item
 * binding.
 */
package com.example.applibrary.recycler;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.applibrary.bean.MuiltBean;

/**
 *
 * @param <V> 必须要实现 @{MuiltBean}
 */
public abstract class RecyclerMuiltAdapter<V extends MuiltBean> extends RecyclerBaseMuiltAdapter<V> {

    /**
     * Does nothing by default. Subclasses override it to fill the holder for item v at postion.
     */
    @Override
    public void convert(MyViewHolder holder,V v,int postion) {
    }

    /**
     * Inflates the layout viewmap holds for viewType.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Null when mData is empty or viewmap has no key viewType.
        if (mData.isEmpty() || !viewmap.containsKey(viewType)) {
            return null;
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(viewmap.get(viewType),parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are left unbound. The position indexes mData directly.
        if (holder instanceof MyViewHolder)
            convert((MyViewHolder) holder,mData.get(position),position);
    }

    /**
     * The count equals the number of items, with no extra row for an empty view.
     */
    @Override
    public int getItemCount() {
        return mData.size();
    }


}
