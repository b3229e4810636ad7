/*
 * Changes the store address after a code check. onCreate reads the cached user's JSON to show the
 * current address, prefill the address field and fill the phone field. A CityDialog writes the
 * chosen city back into the address field through CityChoseistener. getCode validates the phone
 * and requests an "address"-scene code, starting the same one-second button countdown. Submit
 * compares the typed code with the stored one before ChangeAdress posts the address and detail. On
 * "0000" it calls UserUtils.ChangeInform and finishes.
 */
package com.example.ajin.diudiu.shopset;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.example.ajin.diudiu.BaseBean;
import com.example.ajin.diudiu.R;
import com.example.ajin.diudiu.UserUtils;
import com.example.ajin.diudiu.databinding.ActivityChangeShopAddressBinding;
import com.example.ajin.diudiu.db.UserBean;
import com.example.ajin.diudiu.login.CodeBean;
import com.example.ajin.diudiu.utils.AppBingAct;
import com.example.applibrary.JudgeUtils;
import com.example.applibrary.dialog.CityDialog;
import com.example.applibrary.mokhttp.HttpCallBack;
import com.example.applibrary.mokhttp.OkHttpUtils;

import io.reactivex.functions.Consumer;

import org.json.JSONException;
import org.json.JSONObject;

/*
* 更改店铺地址
* */
public class ChangeShopAdressAct extends AppBingAct<ActivityChangeShopAddressBinding> implements CityDialog.CityChoseistener {
    private CityDialog cityDialog;
    /**
     * Address from the stored store data, set in onCreate.
     */
    private String address;
    private String code;//服务器返回的验证码
    /*
     * 获取验证码倒计时
     * */
    private int time = 60;
    /**
     * Tick handler: it shows the remaining seconds each second, then re-enables the button and
     * resets time to 60 once time reaches 0.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (time <= 0) {
                bing.getCode.setEnabled(true);
                bing.getCode.setText("获取验证码");
                time = 60;
                handler.removeCallbacksAndMessages(null);
            } else {
                bing.getCode.setEnabled(false);
                bing.getCode.setText(time + "s");
                time--;
                handler.sendEmptyMessageDelayed(1, 1000);
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes pending ticks so none run against the binding after destruction.
        handler.removeCallbacksAndMessages(null);
    }


    @Override
    public boolean ShowPre() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bing.setAct(this);
        // Closes this screen when a "LoginOut" event is posted.
        getRxManager().add("LoginOut", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                closeActivity();
            }
        });
        // The dialog reports choices back through CityChoseistener on this activity.
        cityDialog=new CityDialog(this);
        cityDialog.setCityChoseistener(this);
        // Reads the cached user's data JSON. Its "store" object supplies address and
        // address_detail, and the top-level "username" fills the phone field that getCode uses.
        // For address "A" and detail "B" the current address shows "A-B". A JSONException stops at
        // that point and leaves the remaining fields unset.
        UserBean userBean=UserUtils.getUser(this);
        if (userBean!=null){
            try {
                JSONObject object=new JSONObject(userBean.data);
                JSONObject storeobj=object.getJSONObject("store");
                address=storeobj.getString("address");
                bing.nowAddress.setText(address+"-"+storeobj.getString("address_detail"));
                bing.shopAddress.setText(address);
                bing.phoneNum.setText(object.getString("username"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int ViewCreate() {
        return R.layout.activity_change_shop_address;
    }

    @Override
    public String setTitle() {
        return "店铺地址修改";
    }

    public void ChoseAddress(View view){
        // The dialog is shown first, then given the field's current text when the field is not
        // empty.
        cityDialog.show();
        String ADress=bing.shopAddress.getText().toString();
        if (!ADress.equals("")){
            cityDialog.setCity(ADress);
        }

    }

    /*提交地址*/
    public void Submit(View view){
        // These locals shadow the fields: code is the typed value, this.code is the server's
        // value.
        String address=bing.shopAddress.getText().toString();
        String address_detail=bing.shopAddressdetail.getText().toString();
        String code=bing.code.getText().toString();
        // Only the verification code is checked; the address text is sent as entered.
        if (this.code==null){
            ToastShow("请获取验证码");
            JudgeUtils.shakeAnimation(bing.getCode,3);
        }else if (!JudgeUtils.getSomeNum(code,this.code)){
            ToastShow("请输入正确的验证码");
            JudgeUtils.shakeAnimation(bing.code,3);
        }else {
            ChangeAdress(address,address_detail);
        }
    }
    private void ChangeAdress(final String address, String address_detail){
        String headValue=UserUtils.getBase64(this);
        if (headValue!=null){
            OkHttpUtils.getInit().InitClient()
                    .setUrl("https://shop-api.example/api/store/address")
                    .AddHead("Authorization",headValue)
                    .Params("address",address)
                    .Params("address_detail",address_detail)
                    .StartPostProgress(this, "修改店铺地址", new HttpCallBack() {
                        @Override
                        public void Success(String response) {
                            BaseBean baseBean=gson.fromJson(response,BaseBean.class);
                            // On "0000", UserUtils.ChangeInform runs before the screen closes; the
                            // msg is toasted in either case.
                            if (baseBean.code.equals("0000")){
                                UserUtils.ChangeInform(ChangeShopAdressAct.this);
                                finish();
                            }
                            ToastShow(baseBean.msg);
                        }
                    });
        }
    }
    /**
     * 获取验证码
     */
    public void getCode(View view) {
        String phone_num_str = bing.phoneNum.getText().toString();
        String headValue = UserUtils.getBase64(this);
        // The number must pass getPhoneNum before the code request is sent.
        if (!JudgeUtils.getPhoneNum(phone_num_str)) {
            ToastShow("请输入正确得手机号");
            JudgeUtils.shakeAnimation(bing.phoneNum, 3);
        } else {
            OkHttpUtils.getInit().InitClient()
                    .setUrl("https://shop-api.example/api/common/code")
                    .AddHead("Authorization", headValue)
                    .Params("phone", phone_num_str)
                    .Params("scene", "address")
                    .StartPostProgress(this, "获取验证码", new HttpCallBack() {
                        @Override
                        public void Success(String response) {
                            try {
                                JSONObject object = new JSONObject(response);
                                // A successful reply stores the code and restarts the tick chain
                                // from a cleared queue; time is not reset.
                                if (object.getString("code").equals("0000")) {
                                    CodeBean codeBean=gson.fromJson(response,CodeBean.class);
                                    code=codeBean.data.code;
                                    handler.removeCallbacksAndMessages(null);
                                    handler.sendEmptyMessage(1);
                                }
                                ToastShow(object.getString("msg"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }

    @Override
    public void CityChoseistener(String City) {
        bing.shopAddress.setText(City);
    }
}
