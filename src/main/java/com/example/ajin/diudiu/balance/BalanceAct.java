/*
 * Shows the user's account balance, read from the saved user record's JSON, and lets shop accounts
 * open the balance detail list or the withdrawal screen. Other accounts get a toast instead.
 * onCreate binds the layout and fills the amount once. It then subscribes to "LoginOut" to close
 * the screen and to "ChangeInform" to recompute the amount from the saved record.
 */
package com.example.ajin.diudiu.balance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.example.ajin.diudiu.R;
import com.example.ajin.diudiu.UserUtils;
import com.example.ajin.diudiu.databinding.ActivityBalanceBinding;
import com.example.ajin.diudiu.db.UserBean;
import com.example.ajin.diudiu.utils.AppBingAct;

import io.reactivex.functions.Consumer;

import org.json.JSONException;
import org.json.JSONObject;

public class BalanceAct extends AppBingAct<ActivityBalanceBinding>{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bing.setAct(this);
        setChange();

        getRxManager().add("LoginOut", new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                closeActivity();
            }
        });

        getRxManager().add("ChangeInform", new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
               setChange();
            }
        });

    }
    @Override
    public boolean ShowPre() {
        return false;
    }

    private void setChange() {
        try {
            UserBean userBean = UserUtils.getUser(this);
            // remaining_sum is a string inside the JSON held in UserBean.data, not a field of the
            // bean itself.
            String remaining_sum = new JSONObject(userBean.data).getString("remaining_sum");
            Double remian = Double.parseDouble(remaining_sum);
            // The stored value is in hundredths and is shown with two decimals, e.g. "12345"
            // becomes "123.45".
            String totalmain = String.format("%.2f", remian/100);
            bing.moneny.setText(totalmain);

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public int ViewCreate() {
        return R.layout.activity_balance;
    }

    @Override
    public String setTitle() {
        return "账户余额";
    }

    public void FineBalance(View view){
        if (UserUtils.IsShop(this)) {
            openActivity(BalanceListAct.class);
        }else {
            ToastShow("您没有提现权限");
        }
    }

    public void WithDrawal(View view){
        if (UserUtils.IsShop(this)) {
            Intent intent =new Intent(this,WithDrawalAct.class);
            // The withdrawal screen receives the formatted text on screen, e.g. "123.45", not the
            // raw stored value.
            intent.putExtra(WithDrawalAct.MyMoneny,bing.moneny.getText().toString());
            openActivity(intent);
        }else {
            ToastShow("您没有提现权限");
        }


    }


}
