package com.example.applibrary.recycler;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.applibrary.bean.MuiltBean;

import java.util.Map;

/**
 *
 * @param <V> 必须要实现 @{MuiltBean}
 */
public abstract class RecyclerMuiltAdapter<V extends MuiltBean> extends RecyclerBaseMuiltAdapter<V> {

    @Override
    public void convert(MyViewHolder holder,V v,int postion) {
    }

    /**
     * Inflates the layout viewmap holds for viewType.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder holder = null;
        for (int n=0;n<mData.size()&&holder==null;n++){
            for (Map.Entry<Integer,Integer> entry:viewmap.entrySet()){
                if (entry.getKey()==viewType){
                    View view = LayoutInflater.from(parent.getContext()).inflate(entry.getValue(),parent,false);
                    holder = new MyViewHolder(view);
                    break;
                }
            }
        }
        // Null when mData is empty or viewmap has no key viewType.
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only MyViewHolder instances are bound.
        if (holder instanceof MyViewHolder)
            convert((MyViewHolder) holder,mData.get(position),position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


}
