/*
 * Base RecyclerView adapter that keeps the items in mData and offers click and long-press hooks.
 * Subclasses attach these hooks to item views while binding. The list methods change mData and
 * then notify the adapter. It also stores an empty view and a ShowEmty flag for subclasses to use.
 */
package com.example.applibrary.recycler;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class RecyclerBaseAdapter<V> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Public so that subclasses bind from it. AddList appends to it, setClearList replaces its
     * contents and Remove empties it.
     */
    public List<V> mData = new ArrayList<>();
    private ItemLongpressListener itemLongpressListener;
    private ItemClickListener itemClickListener;
    public View EmtyView;
    public boolean ShowEmty = true;

    public void setEmtyView(View EmtyView) {
        this.EmtyView = EmtyView;
    }
    public void AddList(List<V> mData) {
        if (this.mData.size()<=0){
            notifyItemRemoved(0);
        }
        this.mData.addAll(mData);
        notifyDataSetChanged();
    }

    /**
     * Replaces all items. The extra range notice after the full refresh covers positions 0 to
     * size−1 and is skipped for an empty list.
     */
    public void setClearList(List<V> mData) {
        this.mData.clear();
        this.mData.addAll(mData);
        notifyDataSetChanged();
        if (this.mData.size()>0){
            notifyItemRangeChanged(0,this.mData.size());
        }
    }

    public void Remove() {
        mData.clear();
        notifyDataSetChanged();
    }

    /**
     * The listener field is read at click time, so a listener set after binding still receives
     * clicks. post is the position captured at bind time.
     */
    public void addItemClickListener(final View view,final V v,final int post) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickedView) {
                if (itemClickListener != null) {
                    itemClickListener.ItemClick(clickedView,v,post);
                }
            }
        });
    }

    /**
     * Returns true only when a listener handled the long press; otherwise the event is not
     * consumed.
     */
    public void addItemLongListener(View view,final V v,final int post) {
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View clickedView) {
                if (itemLongpressListener !=null){
                    itemLongpressListener.ItemLongpress(clickedView,v,post);
                    return true;
                }
                return false;
            }
        });
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setItemLongListener(ItemLongpressListener itemLongListener) {
        this.itemLongpressListener = itemLongListener;
    }

    /**
     * The listener fields are declared without a type argument, so the bean arrives unchecked as
     * TH.
     */
    public interface ItemLongpressListener<TH> {
        void ItemLongpress(View view, TH bean,int post);
    }

    public interface ItemClickListener<TH> {
        void ItemClick(View view,TH bean,int post);

    }
}
