/*
 * A shop settings screen that lets the user open the shop's edit screens and log out. The edit
 * screens open only for shop accounts. It subscribes to two events through the rx manager.
 * LoginOut closes this screen, and "ChangeInform" re-reads the stored user to decide whether the
 * payment-password row is shown. Logging out clears the stored login fields, saves the record,
 * posts LoginOut so that subscribed screens close, and sends the push-service broadcast.
 */
package com.example.ajin.diudiu.shopset;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.example.ajin.diudiu.R;
import com.example.ajin.diudiu.UserUtils;
import com.example.ajin.diudiu.databinding.ActivityShopSetBinding;
import com.example.ajin.diudiu.db.UserBean;
import com.example.ajin.diudiu.login.LoginActivity;
import com.example.ajin.diudiu.service.JuPushService;
import com.example.ajin.diudiu.utils.AppBingAct;

import io.reactivex.functions.Consumer;

import org.json.JSONException;
import org.json.JSONObject;

public class ShopSetAct extends AppBingAct<ActivityShopSetBinding> {
    /**
     * Event key posted by OutLogin; every screen subscribed to it through its rx manager closes on
     * logout, this one included.
     */
    public  static final  String LoginOut="LoginOut";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bing.setAct(this);
        getRxManager().add(LoginOut, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                closeActivity();
            }
        });
        // Re-runs the password check whenever "ChangeInform" is posted, so the row can hide once a
        // payment password has been stored.
        getRxManager().add("ChangeInform", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                CheckPassWord();
            }
        });
        // Runs the check once at creation, because the subscription only reacts to later posts.
        CheckPassWord();
    }

    private void CheckPassWord(){
        try {
            UserBean user = UserUtils.getUser(this);
            // user.data is JSON text; org.json's getString turns a JSON null into the string
            // "null", and a missing "pay_pass" key throws a JSONException that is caught below.
            String pass = new JSONObject(user.data).getString("pay_pass");
            if (pass==null){
                bing.passSet.setVisibility(View.VISIBLE);
            }else if (pass.equals("null")){
                bing.passSet.setVisibility(View.VISIBLE);
            }else {
                bing.passSet.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            // If parsing fails, the row keeps whatever visibility it already had.
            e.printStackTrace();
        }
    }
    @Override
    public boolean ShowPre() {
        return false;
    }
    /**
     * The stored user record is kept and saved back with its data, phone and pass fields nulled,
     * rather than being deleted.
     */
    public void OutLogin(View view){
        openActivity(LoginActivity.class);
        UserBean user = UserUtils.getUser(this);
        user.data=null;
        user.phone=null;
        user.pass=null;
        UserUtils.getUserDao(this).save(user);
        getRxManager().post(LoginOut);
        sendBroadcast(new Intent(JuPushService.JupushRomve));
    }
    @Override
    public int ViewCreate() {
        return R.layout.activity_shop_set;
    }

    @Override
    public String  setTitle() {
        return "店铺设置";
    }

    public void ChangeName(View view){
       // ChangeName, ChangeAddress, ChangePayPass, ChangePhone and ChangeInformation share this
       // IsShop gate and toast a no-permission message otherwise; ChangePass has no gate.
       if (UserUtils.IsShop(this)){
           openActivity(ChangeShopNameAct.class);
       }else {
           ToastShow("您没有修改权限");
       }
    }
    public void ChangeAddress(View view){
        if (UserUtils.IsShop(this)){
            openActivity(ChangeShopAdressAct.class);
        }else {
            ToastShow("您没有修改权限");
        }
    }
    public void ChangePass(View view){
        openActivity(ChangeLoginPassAct.class);
    }
    public void ChangePayPass(View view){
        if (UserUtils.IsShop(this)){
            openActivity(Set_Payment_Pass_Act.class);
        }else {
            ToastShow("您没有修改权限");
        }
    }
    public void ChangePhone(View view){
        if (UserUtils.IsShop(this)){
            openActivity(ChangePhoneAct.class);
        }else {
            ToastShow("您没有修改权限");
        }
    }
    public void ChangeInformation(View view){
        if (UserUtils.IsShop(this)){
            openActivity(ChangePersonInformAct.class);
        }else {
            ToastShow("您没有修改权限");
        }

    }
}
