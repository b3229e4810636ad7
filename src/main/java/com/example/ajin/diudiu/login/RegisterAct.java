/*
 * First step of merchant registration. GetCode checks the phone, requests a code for scene
 * "register", keeps it in verifyCode and starts the Handler countdown that locks the resend
 * button. Submit validates the phone, the password, the repeated password and the typed code
 * against verifyCode, then hands the phone and password to RegisterNextAct as Intent extras.
 * Submit itself sends nothing to the server. A "RegisterSuccess" event finishes this screen.
 */
package com.example.ajin.diudiu.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.example.ajin.diudiu.R;
import com.example.ajin.diudiu.databinding.ActivityRegisterBinding;
import com.example.ajin.diudiu.utils.AppBingAct;
import com.example.applibrary.JudgeUtils;
import com.example.applibrary.mokhttp.HttpCallBack;
import com.example.applibrary.mokhttp.OkHttpUtils;

import io.reactivex.functions.Consumer;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterAct extends AppBingAct<ActivityRegisterBinding> implements TextWatcher {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bing.setAct(this);
        // Each edit reruns afterTextChanged to toggle the phone error icon.
        bing.phoneNum.addTextChangedListener(this);
        // A consumer registered under "RegisterSuccess" finishes this screen when that event
        // arrives.
        getRxManager().add("RegisterSuccess", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });
    }

    @Override
    public int ViewCreate() {
        return R.layout.activity_register;
    }

    @Override
    public String setTitle() {
        return "商家注册";
    }
    /**
     * Code from the last successful request; it stays null until then, which stops Submit at the
     * get-code prompt.
     */
    private String verifyCode=null;
    /**
     * The first failing check toasts, runs shakeAnimation on its field and ends the method; for
     * example, a valid phone and password with an unmatched repeat never reach the code checks.
     */
    public void Submit(View view){
        String phone_num_str = bing.phoneNum.getText().toString();
        String pass_num = bing.pass.getText().toString();
        String code =bing.code.getText().toString();
        if (!JudgeUtils.getPhoneNum(phone_num_str)){
            ToastShow("请输入正确得手机号");
            JudgeUtils.shakeAnimation(bing.phoneNum,3);
        }else if (!JudgeUtils.getPassNum(pass_num)){
            ToastShow("请输入6-12密码");
            JudgeUtils.shakeAnimation(bing.pass,3);
        }else if (!JudgeUtils.getSomeNum(pass_num,bing.nextPass.getText().toString())){
            ToastShow("两次密码不一样");
            JudgeUtils.shakeAnimation(bing.nextPass,3);
        }else if (verifyCode==null){
            ToastShow("请获取验证码");
            JudgeUtils.shakeAnimation(bing.getCode,3);
        }else if (!JudgeUtils.getSomeNum(code,verifyCode)){
            ToastShow("请输入正确得验证码");
            JudgeUtils.shakeAnimation(bing.code,3);
        }else {
           // Only the phone and password travel on, under the keys "homeintent" and
           // "passwordintent", so any reader must use those exact keys.
           Intent intent=new Intent(this,RegisterNextAct.class);
           intent.putExtra("homeintent",phone_num_str);
           intent.putExtra("passwordintent",pass_num);
           openActivity(intent);
        }
    }

    @Override
    public boolean ShowPre() {
        return false;
    }
    /**
     * Seconds left on the resend countdown; only the handler changes it.
     */
    private int time=60;
    // Counts the resend button down once per second
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Ticks every 1000 ms: starting from 60, the button shows 60s down to 1s, and the next
            // tick re-enables it and restores 60.
            if (time<=0){
                bing.getCode.setEnabled(true);
                bing.getCode.setText("获取验证码");
                time = 60;
                handler.removeCallbacksAndMessages(null);
            }else {
                bing.getCode.setEnabled(false);
                bing.getCode.setText(time+"s");
                time--;
                handler.sendEmptyMessageDelayed(1,1000);
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes queued ticks so none reach the views after destruction.
        handler.removeCallbacksAndMessages(null);
    }
    public void GetCode(View view){
        String phone_num_str = bing.phoneNum.getText().toString();
        // An invalid phone toasts and runs shakeAnimation here instead of making a request.
        if (!JudgeUtils.getPhoneNum(phone_num_str)){
            ToastShow("请输入正确得手机号");
            JudgeUtils.shakeAnimation(bing.phoneNum,3);
        }else {
            OkHttpUtils.getInit().InitClient()
                    .setUrl("https://api.shop.example/api/common/code")
                    .Params("phone",phone_num_str)
                    .Params("scene","register")
                    .StartPostProgress(this, "注册", new HttpCallBack() {
                        @Override
                        public void Success(String response) {
                            try {
                                JSONObject object=new JSONObject(response);
                                // The status is read from the raw JSON before Gson maps the same
                                // body into CodeBean.
                                if (object.getString("code").equals("0000")){
                                    CodeBean codeBean = gson.fromJson(response, CodeBean.class);
                                    verifyCode = codeBean.data.code;
                                    // Queued ticks are cleared first so only one chain runs; time
                                    // itself is not reset, so a second success mid-count continues
                                    // from the current value.
                                    handler.removeCallbacksAndMessages(null);
                                    handler.sendEmptyMessage(1);
                                }
                                // msg is shown whether or not the code was "0000"; invalid JSON
                                // only logs.
                                ToastShow(object.getString("msg"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The icon is visible while the text fails the phone check and hidden once the check
        // passes.
        if (JudgeUtils.getPhoneNum(editable.toString())){
            bing.errImg.setVisibility(View.GONE);
        }else {
            bing.errImg.setVisibility(View.VISIBLE);
        }
    }
}
