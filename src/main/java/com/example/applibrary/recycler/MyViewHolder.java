/*
 * Holds one list row, scales it to the screen once when the holder is created, and gives adapters
 * lookups by view id; setTextView casts, so its id must belong to a TextView.
 */
package com.example.applibrary.recycler;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.example.applibrary.utils.AutoUtils;

public class MyViewHolder extends RecyclerView.ViewHolder {

    public MyViewHolder(View itemView) {
        super(itemView);
        // Rows are laid out for the 1080 px design too.
        AutoUtils.auto(itemView);
    }

    public View getView(int id) {
        return itemView.findViewById(id);
    }

    public void setTextView(int id, String text) {
        ((TextView) getView(id)).setText(text);
    }
}
