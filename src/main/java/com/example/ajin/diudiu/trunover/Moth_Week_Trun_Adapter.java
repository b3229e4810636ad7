/*
 * Binds the turnover list built by TrunFm, reusing InCome_Adapter's per-type layouts and supplying
 * its own body layout. Body rows are clickable and show a period's income and child count. The
 * header shows the overall count and income sum. Every amount is in cents and is shown with two
 * decimals.
 */
package com.example.ajin.diudiu.trunover;

import android.databinding.ViewDataBinding;

import com.example.ajin.diudiu.R;
import com.example.ajin.diudiu.home.receivables.InCome_Adapter;
import com.example.applibrary.recycler.MyViewHolder;

/**
 * Turnover rows per period. TodayBody is a clickable period row and TodayHead is the summary
 * header.
 */
public class Moth_Week_Trun_Adapter extends  InCome_Adapter<InCome_Bean>{


    @Override
    public int AddBody() {
        return R.layout.item_moth_week_trun_body;
    }

    @Override
    public void convert(MyViewHolder holder, ViewDataBinding binding, InCome_Bean moth_week_trun_bean, int postion) {
      super.convert(holder,binding,moth_week_trun_bean,postion);
      if (moth_week_trun_bean.ViewType()== TodayBody){
          addItemClickListener(holder.getView(R.id.body),moth_week_trun_bean,postion);
          // Cents to two decimals, e.g. "123456" → 1234.56 → "1234.56"; a null or non-numeric
          // incomes throws.
          holder.setTextView(R.id.income,""+String.format("%.2f", Double.parseDouble(moth_week_trun_bean.incomes)/100));
          holder.setTextView(R.id.child,"交易数："+moth_week_trun_bean.child_sum+"笔");
      }else if (moth_week_trun_bean.ViewType()== TodayHead){
          // The header count comes from sum, while body rows use child_sum.
          holder.setTextView(R.id.child,"交易数："+moth_week_trun_bean.sum+"笔");
          holder.setTextView(R.id.remind,"合计：￥");
          holder.setTextView(R.id.moneny,String.format("%.2f", Double.parseDouble(moth_week_trun_bean.incomes)/100));
      }

    }
}
