/*
 * Resets a merchant account password with two server calls started from the layout's click
 * handlers. GetCode posts the phone with scene "repass", keeps the returned code in the code field
 * and starts the Handler countdown that locks the resend button. Submit checks the phone, the
 * password, the confirmation and then the typed code against that field. Only when every check
 * passes does ForgetPassNum post the new password, and the screen finishes on a "0000" reply. A
 * "LoginOut" event closes the screen at any point.
 */
package com.example.ajin.diudiu.login;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.example.ajin.diudiu.BaseBean;
import com.example.ajin.diudiu.R;
import com.example.ajin.diudiu.databinding.ActivityForgetPassBinding;
import com.example.ajin.diudiu.utils.AppBingAct;
import com.example.applibrary.JudgeUtils;
import com.example.applibrary.mokhttp.HttpCallBack;
import com.example.applibrary.mokhttp.OkHttpUtils;

import io.reactivex.functions.Consumer;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgetPassAct extends AppBingAct<ActivityForgetPassBinding> implements TextWatcher {
    /**
     * Seconds left on the resend countdown; the handler sets it back to 60 when the count ends.
     */
    private int time=60;
    /**
     * Code returned by the last successful GetCode reply; it stays null until then, which stops
     * Submit at the get-code prompt.
     */
    private String code;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bing.setAct(this);
        // Registers a consumer under the "LoginOut" key with the Rx manager, so this screen is
        // closed whenever that event fires.
        getRxManager().add("LoginOut", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                closeActivity();
            }
        });
        // Each edit of the phone field reruns the check in afterTextChanged.
        bing.phoneNum.addTextChangedListener(this);
    }

    @Override
    public int ViewCreate() {
        return R.layout.activity_forget_pass;
    }

    @Override
    public String setTitle() {
        return "忘记密码";
    }

    /**
     * Checks run in a fixed order and stop at the first failure, which toasts a message and runs
     * shakeAnimation on that view; for example, a valid phone with an unmatched confirmation never
     * reaches the code checks.
     */
    public void Submit(View view){
        String codenum = bing.code.getText().toString();
        String phonenum = bing.phoneNum.getText().toString();
        String passnum = bing.passNum.getText().toString();
        String confirmPassNum = bing.confirmPassNum.getText().toString();
        if (!JudgeUtils.getPhoneNum(phonenum)){
            ToastShow("请输入正确的手机号");
            JudgeUtils.shakeAnimation(bing.phoneNum,3);
        }else if (!JudgeUtils.getPassNum(passnum)){
            ToastShow("请输入6-12位密码");
            JudgeUtils.shakeAnimation(bing.passNum,3);
        }else if (!JudgeUtils.getSomeNum(passnum,confirmPassNum)){
            ToastShow("两次输入密码不相同");
            JudgeUtils.shakeAnimation(bing.confirmPassNum,3);
        }else if (code==null){
            ToastShow("请获取验证码");
            JudgeUtils.shakeAnimation(bing.getCode,3);
        }else if (!JudgeUtils.getSomeNum(codenum,code)){
            ToastShow("请输入正确验证码");
            JudgeUtils.shakeAnimation(bing.code,3);
        }else {
            ForgetPassNum(phonenum,passnum,confirmPassNum);
        }
    }

    /**
     * Posts the phone and both password values behind a progress indicator; a "0000" code finishes
     * the screen, and any other code shows the server's msg.
     */
    private void ForgetPassNum(String phone,String pass,String cofirmpass) {
        OkHttpUtils.getInit().InitClient()
                .setUrl("https://api.shop.example/api/auth/repass")
                .Params("reset_phone",phone)
                .Params("change_pass",pass)
                .Params("change_pass_confirm",cofirmpass)
                .StartPostProgress(this, "重置密码", new HttpCallBack() {
                    @Override
                    public void Success(String response) {
                        BaseBean baseBean = gson.fromJson(response, BaseBean.class);
                        if (baseBean.code.equals("0000")){
                            finish();
                        }else {
                            ToastShow(baseBean.msg);
                        }
                    }
                });
    }

    @Override
    public boolean ShowPre() {
        return false;
    }

    // Counts the resend button down once per second
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each message shows the seconds left and schedules the next one 1000 ms later.
            // Starting from 60, the button reads 60s down to 1s, and the message after that
            // re-enables it and resets time, so the lock lasts about 60 seconds.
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
        // Drops any queued tick so the handler does not touch the views after the activity is
        // gone.
        handler.removeCallbacksAndMessages(null);
    }
    public void GetCode(View view){
        String phone_num = bing.phoneNum.getText().toString();
        // An invalid phone returns here without a toast; the error icon from afterTextChanged is
        // the only feedback.
        if (JudgeUtils.getPhoneNum(phone_num)){
            String phone_num_str = bing.phoneNum.getText().toString();
            if (!JudgeUtils.getPhoneNum(phone_num_str)){
                ToastShow("请输入正确得手机号");
                JudgeUtils.shakeAnimation(bing.phoneNum,3);
            }else {
                OkHttpUtils.getInit().InitClient()
                        .setUrl("https://api.shop.example/api/common/code")
                        .Params("phone",phone_num_str)
                        .Params("scene","repass")
                        .StartPostProgress(this, "获取验证码", new HttpCallBack() {
                            @Override
                            public void Success(String response) {
                                try {
                                    JSONObject object=new JSONObject(response);
                                    // The raw JSON is read first so the status can be checked
                                    // before Gson maps the same body into CodeBean for data.code.
                                    if (object.getString("code").equals("0000")){
                                        CodeBean codeBean = gson.fromJson(response, CodeBean.class);
                                        code = codeBean.data.code;
                                        // Clearing queued ticks before starting keeps a single
                                        // countdown chain; time is not reset here, so a second
                                        // success mid-count carries on from the current value.
                                        handler.removeCallbacksAndMessages(null);
                                        handler.sendEmptyMessage(1);
                                    }

                                    // msg is toasted whether or not the code was "0000"; a body
                                    // that is not valid JSON only logs the JSONException.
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
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Shows the error icon while the text fails the phone check and hides it once the check
        // passes.
        if (JudgeUtils.getPhoneNum(editable.toString())){
            bing.errImg.setVisibility(View.GONE);
        }else {
            bing.errImg.setVisibility(View.VISIBLE);
        }
    }
}
