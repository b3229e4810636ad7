/*
 * Binds one day's income rows on top of InCome_Adapter, and the base convert runs first for every
 * row. Body rows get a click listener on their order view, an amount, a payment description, a
 * time and a payment icon. The head row shows the child count and the day total. Amounts arrive as
 * strings in cents and are divided by 100 before display.
 */
package com.example.ajin.diudiu.today;

import android.databinding.ViewDataBinding;
import android.widget.ImageView;

import com.example.ajin.diudiu.R;
import com.example.ajin.diudiu.home.receivables.InCome_Adapter;
import com.example.ajin.diudiu.trunover.InCome_Bean;
import com.example.applibrary.recycler.MyViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Shows one day's incomes. TodayBody rows are single payments and TodayHead is the day summary;
 * other types get only the base binding.
 */
public class ToDay_Adapter extends InCome_Adapter<InCome_Bean.MothWeekTrunData> {
    /**
     * Turns millisecond timestamps into minute-precision text for body rows.
     */
    private SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");//设置日期格式

    @Override
    public int AddBody() {
        return R.layout.item_today_icome;
    }

    @Override
    public void convert(MyViewHolder holder, ViewDataBinding binding, InCome_Bean.MothWeekTrunData toDay_bean, int postion) {
        super.convert(holder, binding, toDay_bean, postion);
        if (toDay_bean.ViewType()==TodayBody){
            addItemClickListener(holder.getView(R.id.order),toDay_bean,postion);
            // income is in cents, e.g. "1250" → 12.5 → "+12.50"; this parse is outside the try
            // below, so a null or non-numeric income throws here.
            holder.setTextView(R.id.moneny,"+"+String.format("%.2f", Double.parseDouble(toDay_bean.income)/100));
            holder.setTextView(R.id.pay_way,toDay_bean.payment_type_des);
            //10位的秒级的时间戳，需要转成13位的毫秒级时间戳
            String s=toDay_bean.created_at+"000";
            ImageView bank_img= (ImageView) holder.getView(R.id.bank_img);
            try {
                // Only the timestamp parse is guarded; a malformed created_at is logged and the
                // time text is not set.
                holder.setTextView(R.id.time,getTime(s));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // "remaining_sum" shows the online-payment icon, "alipay" the Alipay icon, and every
            // other payment_type falls through to the WeChat icon.
            if (toDay_bean.payment_type.equals("remaining_sum")){
                bank_img.setImageResource(R.mipmap.content_icon_onlinepayment);
            }else if (toDay_bean.payment_type.equals("alipay")){
                bank_img.setImageResource(R.mipmap.content_icon_alipay);
            }else {
                bank_img.setImageResource(R.mipmap.content_icon_wechat);
            }
        }else if (toDay_bean.ViewType()==TodayHead){
            holder.setTextView(R.id.child,"交易数："+toDay_bean.child_sum+"笔");
            // Unlike body rows, the head total is not formatted: "1250" shows as "12.5".
            holder.setTextView(R.id.moneny,Double.parseDouble(toDay_bean.total)/100+"");
            holder.setTextView(R.id.remind,"今日合计： ￥");
        }
    }
    /**
     * Expects a millisecond timestamp string; a non-numeric value throws NumberFormatException to
     * the caller.
     */
    private String getTime(String time) throws Exception {
        return df.format(new Date(Long.parseLong(time)));
    }
}
