/*
 * Shows customer-service contact details loaded from a dictionary endpoint and lets the user open
 * the dialer with the shown number. onCreate hands this activity to the layout binding, starts the
 * request and registers a "LoginOut" listener that closes the screen. The answer is parsed twice:
 * first as BaseBean to check its code, then as ServiceBean, whose entries go into the views by
 * their position in the list. CallPhone reads the number back from the phone text view, so it
 * dials whatever that view holds when tapped.
 */
package com.example.ajin.diudiu.customerserviceAct;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.example.ajin.diudiu.BaseBean;
import com.example.ajin.diudiu.R;
import com.example.ajin.diudiu.databinding.ActivityCustomerServiceBinding;
import com.example.ajin.diudiu.utils.AppBingAct;
import com.example.applibrary.JudgeUtils;
import com.example.applibrary.glide.ImgLoader;
import com.example.applibrary.mokhttp.HttpCallBack;
import com.example.applibrary.mokhttp.OkHttpUtils;

import io.reactivex.functions.Consumer;

public class CustomerServiceAct extends AppBingAct<ActivityCustomerServiceBinding> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bing.setAct(this);
        getService();
        // Any object posted under "LoginOut" closes this screen, whatever the object is.
        getRxManager().add("LoginOut", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                closeActivity();
            }
        });
        getSupportFragmentManager().beginTransaction().commitAllowingStateLoss();
    }

    /**
     * Fills the phone, address and head image views from the POST answer, and the answer is used
     * for nothing else.
     */
    private void getService() {

        OkHttpUtils.getInit()
                .InitClient()
                .setUrl("https://service.example/api//common/dictionaries")
                .StartPost(this, new HttpCallBack() {
                    @Override
                    public void Success(String Json) {
                        BaseBean baseBean = gson.fromJson(Json, BaseBean.class);
                        // Any code other than "0000" skips the second parse and leaves the views
                        // as they were.
                        if (baseBean.code.equals("0000")) {
                            ServiceBean bean = gson.fromJson(Json, ServiceBean.class);
                            if (bean != null && bean.data != null) {
                                // entries in order: phone number, address, head image url
                                for (int i = 0; i < bean.data.size(); i++) {
                                    // A list shorter than three leaves the remaining views
                                    // untouched, and entries past the third are ignored.
                                    if (i == 0)
                                        bing.callPhone.setText(bean.data.get(i).value);
                                    else  if(i==1){
                                        bing.address.setText(bean.data.get(i).value);
                                    }
                                    else  if(i==2){
                                        // The image is loaded only when JudgeUtils.IsEmtry returns
                                        // true for the value.
                                        if (JudgeUtils.IsEmtry(bean.data.get(i).value)){
                                            ImgLoader.showImg(bean.data.get(i).value,bing.headImg);
                                        }
                                    }
                                }
                            }
                        }
                        // The loading indicator ends on any answer.
                        endPreLoading();
                    }
                });
    }


    @Override
    public int ViewCreate() {
        return R.layout.activity_customer_service;
    }

    @Override
    public String setTitle() {
        return "客服中心";
    }

    public void CallPhone(View view) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:" + bing.callPhone.getText().toString()));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

}
