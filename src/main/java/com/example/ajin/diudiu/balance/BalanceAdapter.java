/*
 * Renders the balance detail list as three row kinds, chosen by each BalanceBean's type. A header
 * row shows a date group's income and expenditure totals, a body row shows one transaction, and a
 * footer row closes the group. Amounts arrive as strings in hundredths and are shown with two
 * decimals.
 */
package com.example.ajin.diudiu.balance;

import android.databinding.ViewDataBinding;
import android.widget.ImageView;

import com.example.ajin.diudiu.BR;
import com.example.ajin.diudiu.R;
import com.example.applibrary.recycler.MyViewHolder;
import com.example.applibrary.recycler.RecyclerBingMuiltAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;

public class BalanceAdapter extends RecyclerBingMuiltAdapter<BalanceBean>{
    public final static int balacehead=1;
    public final static int balacebody=2;
    public final static int balacefoot=3;
    /**
     * Formats the millisecond timestamps built in getTime.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public BalanceAdapter(){
        // The type keys registered here must match the values BalanceBean.ViewType returns, as set
        // by BalanceListAct.
        addLayout(balacehead,R.layout.item_balancehead);
        addLayout(balacebody,R.layout.item_today_icome);
        addLayout(balacefoot,R.layout.item_balancefoot);
    }


    @Override
    public void convert(MyViewHolder holder, ViewDataBinding binding, BalanceBean balanceBean, int postion) {
        if (balanceBean.ViewType()==balacehead){
            binding.setVariable(BR.data,balanceBean);
            // For example, incomes "250" is shown as "￥ 2.50".
            holder.setTextView(R.id.income,"￥ "+String.format("%.2f",Double.parseDouble(balanceBean.incomes)/100));
            holder.setTextView(R.id.expenditures,"￥ "+String.format("%.2f",Double.parseDouble(balanceBean.expenditures)/100));
        }else if (balanceBean.ViewType()==balacebody){
            ImageView bank_img= (ImageView) holder.getView(R.id.bank_img);
            // Only the order view of a body row reports clicks; BalanceListAct opens that row's
            // order detail.
            addItemClickListener(holder.getView(R.id.order),balanceBean,postion);

            try {
                // created_at is in seconds, and appending "000" turns it into milliseconds without
                // arithmetic, e.g. "1500000000" becomes "1500000000000". If parsing fails, the
                // exception is caught and the time text is left as it was.
                holder.setTextView(R.id.time,getTime(balanceBean.created_at+"000"));
            }
            catch (Exception e) {
                e.printStackTrace();
            }

            holder.setTextView(R.id.pay_way,balanceBean.payment_type_des);

            // A rem_type of "1" shows income with a plus sign and "2" shows expenditure with a
            // minus sign. Any other value leaves the amount text unchanged.
            if (balanceBean.rem_type.equals("1")){
                holder.setTextView(R.id.moneny,"+"+String.format("%.2f",Double.parseDouble(balanceBean.income)/100));
            }else if (balanceBean.rem_type.equals("2")){
                holder.setTextView(R.id.moneny,"-"+String.format("%.2f",Double.parseDouble(balanceBean.expenditure)/100));
            }

            if (balanceBean.payment_type.equals("remaining_sum")){
                bank_img.setImageResource(R.mipmap.content_icon_onlinepayment);
            }else if (balanceBean.payment_type.equals("alipay")){
                bank_img.setImageResource(R.mipmap.content_icon_alipay);
            }else {
                bank_img.setImageResource(R.mipmap.content_icon_wechat);
            }
        }
    }

    /**
     * Parses the string as epoch milliseconds; non-digit text throws NumberFormatException.
     */
    private String getTime(String time) throws Exception {
        long lt = new Long(time);
        Date date = new Date(lt);
        return simpleDateFormat.format(date);
    }
}
