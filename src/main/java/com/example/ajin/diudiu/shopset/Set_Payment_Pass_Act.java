/*
 * Sets or resets the store's six-digit payment password behind a code check. onCreate shows the
 * user's phone. getCode requests a "paypass"-scene code, keeps the returned code and runs a
 * one-second countdown on the button through a Handler. Submit validates the password, its
 * confirmation and the typed code before ChangePayPass posts both entries. On "0000" it calls
 * UserUtils.ChangeInform and finishes.
 */
package com.example.ajin.diudiu.shopset;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.example.ajin.diudiu.R;
import com.example.ajin.diudiu.UserUtils;
import com.example.ajin.diudiu.databinding.ActivitySetPaymentPassBinding;
import com.example.ajin.diudiu.login.CodeBean;
import com.example.ajin.diudiu.utils.AppBingAct;
import com.example.applibrary.JudgeUtils;
import com.example.applibrary.mokhttp.HttpCallBack;
import com.example.applibrary.mokhttp.OkHttpUtils;

import org.json.JSONException;
import org.json.JSONObject;

/*
*设置支付密码
* */
public class Set_Payment_Pass_Act extends AppBingAct<ActivitySetPaymentPassBinding> {
    /**
     * Server-sent code; null until a request succeeds, which Submit reads as "not fetched yet".
     */
    private String code;
    private int time = 60;
    /**
     * Each message is a one-second tick. Sixty ticks count "60s" down to "1s", and the next one,
     * with time at 0, re-enables the button and resets time to 60.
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
        // Clears pending ticks so none reach the binding after the activity is destroyed.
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
        // The phone field is pre-filled from the stored user; getCode sends the code to this
        // field's value.
        bing.phoneNum.setText(UserUtils.GetUserPhone(this, null));
    }

    @Override
    public int ViewCreate() {
        return R.layout.activity_set__payment__pass_;
    }

    /**
     * 获取验证码
     */
    public void getCode(View view) {
        String phone_num_str = bing.phoneNum.getText().toString();
        String headValue = UserUtils.getBase64(this);
        // With no Authorization value the tap does nothing. Otherwise the number must pass
        // getPhoneNum before the request is sent.
        if (headValue != null) {
            if (!JudgeUtils.getPhoneNum(phone_num_str)) {
                ToastShow("请输入正确得手机号");
                JudgeUtils.shakeAnimation(bing.phoneNum, 3);
            } else {
                OkHttpUtils.getInit().InitClient()
                        .setUrl("https://shop-api.example/api/common/code")
                        .AddHead("Authorization", headValue)
                        .Params("phone", phone_num_str)
                        .Params("scene", "paypass")
                        .StartPostProgress(this, "获取验证码", new HttpCallBack() {
                            @Override
                            public void Success(String response) {
                                try {
                                    JSONObject object = new JSONObject(response);
                                    // On "0000" the code is kept and the tick chain restarts from
                                    // a cleared queue. time is not reset, and the msg is toasted
                                    // either way.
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
    }

    @Override
    public String setTitle() {
        return "支付密码";
    }

    public void Submit(View view) {
        String pass_num = bing.pass.getText().toString();
        // This local holds the typed code and shadows the field; this.code is the server's code.
        String code = bing.code.getText().toString();
        String changeconfirmpass = bing.nextPass.getText().toString();
        // Checks stop at the first failure, in this order: a six-digit password, a matching
        // confirmation, a fetched code, then the typed code equal to it.
        if (!JudgeUtils.getPassSixNum(pass_num)) {
            ToastShow("请输入6位支付密码");
            JudgeUtils.shakeAnimation(bing.pass, 3);
        } else if (!JudgeUtils.getSomeNum(pass_num, changeconfirmpass)) {
            ToastShow("两次密码不一样");
            JudgeUtils.shakeAnimation(bing.nextPass, 3);
        } else if (this.code == null) {
            ToastShow("请获取验证码");
            JudgeUtils.shakeAnimation(bing.getCode, 3);
        } else if (!JudgeUtils.getSomeNum(code, this.code)) {
            ToastShow("请输入正确得验证码");
            JudgeUtils.shakeAnimation(bing.code, 3);
        } else {
            ChangePayPass(pass_num, changeconfirmpass);
        }
    }

    /**
     * Both entries are sent, and they already match because Submit compared them. Nothing is sent
     * without an Authorization value.
     */
    private void ChangePayPass(String passnum, String passcofirm) {
        String headValue = UserUtils.getBase64(this);
        if (headValue != null) {
            OkHttpUtils
                    .getInit()
                    .InitClient()
                    .setUrl("https://shop-api.example/api/store/paypass")
                    .AddHead("Authorization", headValue)
                    .Params("change_pass", passnum)
                    .Params("change_pass_confirm", passcofirm)
                    .StartPostProgress(this, "重置支付密码", new HttpCallBack() {
                        @Override
                        public void Success(String response) {
                            try {
                                JSONObject object = new JSONObject(response);
                                // On "0000", UserUtils.ChangeInform runs before finish. The msg is
                                // toasted regardless, and a response that is not JSON is only
                                // logged.
                                if (object.getString("code").equals("0000")) {
                                    UserUtils.ChangeInform(Set_Payment_Pass_Act.this);
                                    finish();
                                }
                                ToastShow(object.getString("msg"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }
}
