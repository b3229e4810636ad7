/*
 * Renders the bank card list with three row kinds. A card row shows its icon and last four digits,
 * a footer holds the add-card button, and a line row binds nothing. Clicks on a card row's
 * chose_bank view and on the footer's add_bank view go to the item click listener.
 */
package com.example.ajin.diudiu.balance;

import android.databinding.ViewDataBinding;
import android.widget.ImageView;

import com.example.ajin.diudiu.BR;
import com.example.ajin.diudiu.R;
import com.example.ajin.diudiu.db.BankBean;
import com.example.applibrary.JudgeUtils;
import com.example.applibrary.glide.ImgLoader;
import com.example.applibrary.recycler.MyViewHolder;
import com.example.applibrary.recycler.RecyclerBingMuiltAdapter;

public class BankAdapter extends RecyclerBingMuiltAdapter<BankBean> {
    public static final int BankBody=1;
    public static final int BankFoot=2;
    public static final int BankLine=3;

    public BankAdapter(){
        addLayout(BankBody,R.layout.item_banklist);
        addLayout(BankFoot,R.layout.item_banklist_foot);
        addLayout(BankLine,R.layout.item_line_foot);

    }


    @Override
    public void convert(MyViewHolder holder, ViewDataBinding binding, BankBean Bankbean, int postion) {
        if (Bankbean.ViewType()==BankBody){
            binding.setVariable(BR.data,Bankbean);
            addItemClickListener(holder.getView(R.id.chose_bank),Bankbean,postion);
            String card_id=Bankbean.card_id;
            String cardstr;
            // Longer ids keep only their last four characters, e.g. "123456789" shows "6789". Ids
            // of four or fewer characters are shown whole.
            if (card_id!=null&&card_id.length()>4){
                cardstr="尾号（"+card_id.substring(card_id.length()-4,card_id.length())+")";
            }else {
                cardstr="尾号（"+card_id+")";
            }
           ImageView bank_img= (ImageView) holder.getView(R.id.bank_img);
            // The icon is loaded as a circular image only when JudgeUtils.IsEmtry returns true;
            // otherwise the view keeps whatever image it had.
            if (JudgeUtils.IsEmtry(Bankbean.icon)){
                ImgLoader.showCirleImg(Bankbean.icon,bank_img);
            }
           holder.setTextView(R.id.card_id,cardstr);

        }else if (Bankbean.ViewType()==BankFoot){
            addItemClickListener(holder.getView(R.id.add_bank),Bankbean,postion);

        }
    }

}
