package com.example.applibrary.recycler;

import com.example.applibrary.bean.MuiltBean;

import java.util.HashMap;
import java.util.Map;

/**
 * Subclasses register a layout per view type with addLayout; each item's ViewType() is its view
 * type.
 */
public abstract class RecyclerBaseMuiltAdapter<V extends MuiltBean> extends RecyclerBaseAdapter<V> {

    public Map<Integer, Integer> viewmap = new HashMap<>();

    public void addLayout(int viewType, int layoutId) {
        viewmap.put(viewType, layoutId);
    }

    @Override
    public int getItemViewType(int position) {
        return mData.get(position).ViewType();
    }

    public abstract void convert(MyViewHolder holder, V v, int postion);
}
