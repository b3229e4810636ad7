/*
 * A fragment that lists one day's incomes from an InCome_Bean passed in its arguments under
 * ToDayInCome. It builds a flat list of header, per-payment bodies and footer for ToDay_Adapter,
 * which chooses a row layout from each entry's type. Tapping a row whose entry has an order number
 * opens OrderDetailAct for that order.
 */
package com.example.ajin.diudiu.today;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.example.ajin.diudiu.Fm_Recyclview;
import com.example.ajin.diudiu.order.OrderDetailAct;
import com.example.ajin.diudiu.trunover.InCome_Bean;
import com.example.applibrary.recycler.RecyclerBaseAdapter;
import com.example.applibrary.recycler.divider.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ToDay_InCome extends Fm_Recyclview implements RecyclerBaseAdapter.ItemClickListener{
    /**
     * Argument key under which the caller stores the serialized InCome_Bean.
     */
    public static final String ToDayInCome="ToDayInCome";
    private ToDay_Adapter adapter;
    @Override
    public void CreateView(Bundle savedInstanceState) {
        super.CreateView(savedInstanceState);
        adapter=new ToDay_Adapter();
        // A one-column grid, so rows lay out as a plain vertical list.
        bing.recyclerView.setLayoutManager(new GridLayoutManager(activity,1));
        adapter.setItemClickListener(this);
        bing.recyclerView.setAdapter(adapter);
        // The list is built as header (TodayHead), one body (TodayBody) per child, then footer
        // (TodayFoot).
        // With no argument or bean, the list stays empty and pre-loading is not ended.
        if (getArguments()!=null){
            InCome_Bean bean= (InCome_Bean) getArguments().getSerializable(ToDayInCome);
            if (bean!=null){
                List<InCome_Bean.MothWeekTrunData> data=new ArrayList<>();
                data.add(AddHead(bean));
                // bean.child must be non-null here; an empty child list yields just header and
                // footer.
                for (int n=0;n<bean.child.size();n++){
                    data.add(AddBody(bean.child.get(n)));
                }
                data.add(AddFoot());
                adapter.setClearList(data);
                endPreLoading();
            }
        }
        bing.recyclerView.addItemDecoration(new GridSpacingItemDecoration(1,true));
    }

    private  InCome_Bean.MothWeekTrunData  AddHead(InCome_Bean fartherbean) {
        // MothWeekTrunData is an inner class, so a throwaway InCome_Bean is created to own the new
        // header entry.
        InCome_Bean.MothWeekTrunData bean=new InCome_Bean().new MothWeekTrunData();
        // The header's total is taken from incomes because the adapter's TodayHead branch displays
        // total.
        bean.total=fartherbean.incomes;
        bean.sum=fartherbean.sum;
        bean.dateFormat=fartherbean.dateFormat;
        bean.date=fartherbean.date;
        bean.incomes=fartherbean.incomes;
        bean.expenditures=fartherbean.expenditures;
        bean.child_sum=fartherbean.child_sum;
        bean.type=ToDay_Adapter.TodayHead;
        return bean;
    }
    private  InCome_Bean.MothWeekTrunData  AddBody(InCome_Bean.MothWeekTrunData bean) {
        // Changes the child in place, so the passed bean's own child entries end up as TodayBody.
        bean.type=ToDay_Adapter.TodayBody;
        return bean;
    }
    private InCome_Bean.MothWeekTrunData AddFoot() {
        // The footer carries only its type; every data field stays null.
        InCome_Bean.MothWeekTrunData bean=new InCome_Bean().new MothWeekTrunData();
        bean.type=ToDay_Adapter.TodayFoot;
        return bean;
    }
    @Override
    public void ItemClick(View view, Object v, int post) {
        // The header and footer built here have a null order_number, so only payment entries
        // carrying one open the detail screen.
        if (v instanceof InCome_Bean.MothWeekTrunData){
            if (((InCome_Bean.MothWeekTrunData) v).order_number!=null){
                Intent intent=new Intent(getActivity() , OrderDetailAct.class);
                intent.putExtra(OrderDetailAct.ORDERRNUMSTR,((InCome_Bean.MothWeekTrunData) v).order_number );
                openActivity(intent);
            }

        }
    }
}
