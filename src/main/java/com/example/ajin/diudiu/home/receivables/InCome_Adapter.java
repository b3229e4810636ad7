/*
 * Base multi-type adapter for the income lists. It maps the three row types to layouts, takes the
 * body layout from each subclass, and binds every row the same way.
 */
package com.example.ajin.diudiu.home.receivables;

import android.databinding.ViewDataBinding;

import com.example.ajin.diudiu.BR;
import com.example.ajin.diudiu.R;
import com.example.applibrary.bean.MuiltBean;
import com.example.applibrary.recycler.MyViewHolder;
import com.example.applibrary.recycler.RecyclerBingMuiltAdapter;

public abstract class InCome_Adapter<T extends MuiltBean> extends RecyclerBingMuiltAdapter<T> {

    /**
     * Values of the type field that HomeToDay and HomeOther set on each row.
     */
    public final static int TodayBody = 1;
    public final static int TodayFoot = 2;
    public final static int TodayHead = 3;

    public InCome_Adapter() {

        addLayout(TodayBody, AddBody());
        addLayout(TodayHead, R.layout.item_income_head);
        addLayout(TodayFoot, R.layout.item_line_foot);

    }


    /**
     * Called from the constructor before subclass fields are initialized, so an override must
     * return a layout id without using its own instance state.
     */
    abstract public int AddBody();

    @Override
    public void convert(MyViewHolder holder, ViewDataBinding binding, T t, int postion) {
        // The item is bound as BR.data. Every registered layout must declare its item variable
        // under that name.
        binding.setVariable(BR.data, t);

    }

}
