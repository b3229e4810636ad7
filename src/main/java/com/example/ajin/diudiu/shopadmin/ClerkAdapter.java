/*
 * Binds clerk rows and one footer row in a list with two view types, picking each row's layout
 * from the bean's ViewType value. Clerk rows get a click listener and a label that reads working
 * or resting.
 */
package com.example.ajin.diudiu.shopadmin;

import android.databinding.ViewDataBinding;

import com.example.ajin.diudiu.BR;
import com.example.ajin.diudiu.R;
import com.example.applibrary.recycler.MyViewHolder;
import com.example.applibrary.recycler.RecyclerBingMuiltAdapter;

public class ClerkAdapter extends RecyclerBingMuiltAdapter<ClerkBean> {

    public static final int ClerKBody =2;
    public static final int ClerkFoot =1;

    public ClerkAdapter(){
        addLayout(ClerKBody,R.layout.item_clerk);
        addLayout(ClerkFoot,R.layout.item_line_foot);
    }

    @Override
    public void convert(MyViewHolder holder, ViewDataBinding bing, ClerkBean ClerkBean, int postion) {
        bing.setVariable(BR.data, ClerkBean);
        // Only clerk rows (type 2) get the click listener and the state label. Footer rows (type
        // 1) get only the binding set above.
        switch (ClerkBean.ViewType()){
            case ClerKBody:
                bing.setVariable(BR.data, ClerkBean);
                addItemClickListener(holder.getView(R.id.item_layout),ClerkBean,postion);
                if (ClerkBean.isWork()){
                    holder.setTextView(R.id.work_state,"工作中");
                }else {
                    holder.setTextView(R.id.work_state,"休息中");
                }
                break;
        }
    }
}
