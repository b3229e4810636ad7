/*
 * Lets the user change the login password after checking a code sent to the phone number that
 * onCreate fills in from UserUtils. getCode requests the code, keeps the value the server returns
 * in the code field and starts the handler's one-second countdown on the button. Submit validates
 * the entered passwords and compares the typed code with that stored value before ChangeLoginPass
 * posts the new password. On success the new password and returned data are saved locally, a
 * "ChangeInform" event is posted through RxManager, and the screen finishes; a "LoginOut" event
 * closes it.
 */
package com.example.ajin.diudiu.shopset;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.example.ajin.diudiu.R;
import com.example.ajin.diudiu.UserUtils;
import com.example.ajin.diudiu.databinding.ActivityLoginChangePassBinding;
import com.example.ajin.diudiu.db.UserBean;
import com.example.ajin.diudiu.login.CodeBean;
import com.example.ajin.diudiu.utils.AppBingAct;
import com.example.applibrary.JudgeUtils;
import com.example.applibrary.mokhttp.HttpCallBack;
import com.example.applibrary.mokhttp.OkHttpUtils;
import com.example.applibrary.rx.RxManager;

import io.reactivex.functions.Consumer;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangeLoginPassAct extends AppBingAct<ActivityLoginChangePassBinding> {

    /**
     * Code returned by the server on a successful getCode; it stays null until then, which Submit
     * reads as "no code requested yet".
     */
    private String code;
    /**
     * Seconds left before the code can be requested again; handler decrements it and resets it to
     * 60 once it reaches zero.
     */
    private int time=60;
    /**
     * Each message redraws the button and posts the next one a second later, so starting from 60
     * the button reads 60s, 59s … 1s, and the message after time hits 0 re-enables it with its
     * original label.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (time<=0){
                bing.getCode.setEnabled(true);
                bing.getCode.setText("获取验证码");
                time=60;
                // Clears any queued ticks so a leftover message cannot restart the countdown after
                // the reset.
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
        // Pending delayed ticks would keep updating the binding; removing them stops that once the
        // activity is gone.
        handler.removeCallbacksAndMessages(null);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bing.setAct(this);
        // Closes this screen when a "LoginOut" event is posted elsewhere.
        getRxManager().add("LoginOut", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                closeActivity();
            }
        });
        bing.phoneNum.setText(UserUtils.GetUserPhone(this,null));
    }

    /**
     * 修改登陆密码提交
     */
    public void Submit(View view){
        String pass_num=bing.pass.getText().toString();
        // This local shadows the code field; the typed value is compared against this.code below.
        String code=bing.code.getText().toString();
        String changeconfirmpass=bing.nextPass.getText().toString();

        // Checks run in order and stop at the first failure, each showing a toast and shaking the
        // matching view: password format, matching confirmation, code requested, then typed code
        // equal to the server's.
        if (!JudgeUtils.getPassNum(pass_num)){
            ToastShow("请输入6-12密码");
            JudgeUtils.shakeAnimation(bing.pass,3);
        }else if (!JudgeUtils.getSomeNum(pass_num,changeconfirmpass)){
            ToastShow("两次密码不一样");
            JudgeUtils.shakeAnimation(bing.nextPass,3);
        }else if (this.code==null){
            ToastShow("请获取验证码");
            JudgeUtils.shakeAnimation(bing.getCode,3);
        }else if (!JudgeUtils.getSomeNum(code,this.code)){
            ToastShow("请输入正确得验证码");
            JudgeUtils.shakeAnimation(bing.code,3);
        }else {
            //修改密码接口
            ChangeLoginPass(pass_num,changeconfirmpass);
        }
    }

    /**
     * 修改密码
     */
    private void ChangeLoginPass(final String changepass, String changeconfirm) {
        // Without a stored Authorization value no request is made and no message is shown.
        String base64= UserUtils.getBase64(this);
        if (base64==null){
            return;
        }
        OkHttpUtils.getInit().InitClient()
                .setUrl("https://api.shop.example/api/store/pass")
                .AddHead("Authorization",base64)
                .Params("change_pass",changepass)
                .Params("change_pass_confirm",changeconfirm)
                .StartPostProgress(this, "修改登陆密码", new HttpCallBack() {
                    @Override
                    public void Success(String response) {
                            try {
                                JSONObject object=new JSONObject(response);
                                // "0000" marks success; the server's msg is toasted afterwards
                                // whether or not it succeeded.
                                if (object.getString("code").equals("0000")){
                                    // Creates a fresh UserBean when none is stored, so the new
                                    // password and returned data are still saved.
                                    UserBean userBean=UserUtils.getUser(ChangeLoginPassAct.this);
                                    if (userBean==null){
                                        userBean=new UserBean();
                                    }
                                    userBean.data=object.getString("data");
                                    userBean.pass=changepass;
                                    UserUtils.getUserDao(ChangeLoginPassAct.this).save(userBean);
                                    // Tells screens subscribed to "ChangeInform" that the stored
                                    // user data changed.
                                    new RxManager().post("ChangeInform");
                                    finish();
                                }
                                ToastShow(object.getString("msg"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                    }
                });
    }

    @Override
    public boolean ShowPre() {
        return false;
    }


    public void getCode(View view){
        String phone_num_str=bing.phoneNum.getText().toString();
        String base64= UserUtils.getBase64(this);
        if (!JudgeUtils.getPhoneNum(phone_num_str)){
            ToastShow("请输入正确得手机号");
            JudgeUtils.shakeAnimation(bing.phoneNum,3);
        }else {
            //获取验证码接口
            OkHttpUtils.getInit()
                    .InitClient()
                    .setUrl("https://api.shop.example/api/common/code")
                    .AddHead("Authorization",base64)
                    .Params("phone",phone_num_str)
                    .Params("scene","repass")
                    .StartPostProgress(this, "获取验证码", new HttpCallBack() {
                        @Override
                        public void Success(String response) {
                            try {
                                JSONObject object=new JSONObject(response);
                                // Only a successful reply stores the code and starts the
                                // countdown; removing queued ticks first keeps a single chain of
                                // one-second ticks running.
                                if (object.getString("code").equals("0000")){
                                    CodeBean codeBean =gson.fromJson(response, CodeBean.class);
                                    code= codeBean.data.code;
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
    public int ViewCreate() {
        return R.layout.activity_login_change_pass;
    }

    @Override
    public String setTitle() {
        return "修改登陆密码";
    }
}
