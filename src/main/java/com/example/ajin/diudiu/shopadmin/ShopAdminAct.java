/*
 * Shop management screen whose one action, PersonManage, opens the clerk list. The act variable
 * bound in onCreate gives the layout access to that handler.
 */
package com.example.ajin.diudiu.shopadmin;

import android.os.Bundle;
import android.view.View;

import com.example.ajin.diudiu.R;
import com.example.ajin.diudiu.databinding.ActivityShopAdminBinding;
import com.example.ajin.diudiu.utils.AppBingAct;

public class ShopAdminAct extends AppBingAct<ActivityShopAdminBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bing.setAct(this);
    }

    @Override
    public boolean ShowPre() {
        return false;
    }

    @Override
    public int ViewCreate() {
        return R.layout.activity_shop_admin;
    }

    @Override
    public String setTitle() {
        return "店铺管理";
    }

    /**
     * Opens the clerk list screen through the base class helper.
     */
    public void PersonManage(View view){
        openActivity(ClerkSetAct.class);
    }
}
