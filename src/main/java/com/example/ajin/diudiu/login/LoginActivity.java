/*
 * Merchant login screen: Login validates the phone and password, then LoginRegist posts them. On a
 * "0000" reply it writes the credentials and the raw data text into the stored UserBean, opens
 * HomeAct and closes itself. Other buttons open the forgot-password, register and web view
 * screens. The back key never leaves directly; it opens the exit dialog built in onCreate.
 */
package com.example.ajin.diudiu.login;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.example.ajin.diudiu.R;
import com.example.ajin.diudiu.UserUtils;
import com.example.ajin.diudiu.databinding.ActivityLoginBinding;
import com.example.ajin.diudiu.db.UserBean;
import com.example.ajin.diudiu.home.HomeAct;
import com.example.ajin.diudiu.utils.AppBingAct;
import com.example.ajin.diudiu.utils.HintDilog;
import com.example.ajin.diudiu.utils.WebView;
import com.example.applibrary.JudgeUtils;
import com.example.applibrary.mokhttp.HttpCallBack;
import com.example.applibrary.mokhttp.OkHttpUtils;
import com.tencent.bugly.beta.Beta;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends AppBingAct<ActivityLoginBinding> implements HintDilog.HintDialogListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bing.setAct(this);
        // Asks Bugly's Beta module for an upgrade check each time this screen is created.
        Beta.checkUpgrade(false,false);
        // The back layout is hidden; leaving goes through the back-key dialog instead.
        appbar.getBackLayout().setVisibility(View.GONE);
        // onKeyDown uses this dialog without a null check, which holds because onCreate runs
        // before any key event arrives.
        hintDilog=new HintDilog(this);
        hintDilog.setListener(this);
    }

    private HintDilog hintDilog;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed: it shows the exit prompt, and while the activity is finishing
        // it returns true without showing anything, so back has no effect then.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!isFinishing()) {
                hintDilog.show();
                hintDilog.setHint_tv("退出APP？");
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean ShowPre() {
        return false;
    }

    @Override
    public int ViewCreate() {
        return R.layout.activity_login;
    }

    @Override
    public void RightBtn() {
        CloseApp();
    }
    public void WebView(View view){
        openActivity(WebView.class);
    }
    @Override
    public String setTitle() {
        return "商家登陆";
    }
    /**
     * Checks stop at the first failure, which toasts and runs shakeAnimation on that field; only a
     * pair that passes both checks reaches the network.
     */
    public void Login(View view){
        String phone = bing.phoneNum.getText().toString();
        String pass = bing.passNum.getText().toString();
        if (!JudgeUtils.getPhoneNum(phone)){
            ToastShow("请输入正确的手机号");
            JudgeUtils.shakeAnimation(bing.phoneNum,3);
        }else if (!JudgeUtils.getPassNum(pass)){
            ToastShow("请输入6-12位密码");
            JudgeUtils.shakeAnimation(bing.passNum,3);
        }else {
            LoginRegist(phone,pass);
        }
    }

    public void ForgetPass(View view){
        openActivity(ForgetPassAct.class);
    }
    public void Register(View view){
        openActivity(RegisterAct.class);
    }

    /**
     * Parameters are final so the anonymous callback can store them once the response arrives.
     */
    private void LoginRegist(final String phone_num, final String pass_num) {
        OkHttpUtils.getInit().InitClient()
                .setUrl("https://api.shop.example/api/auth/login")
                .Params("username",phone_num)
                .Params("password",pass_num)
                .StartPostProgress(this, "登陆中...", new HttpCallBack() {
                    @Override
                    public void Success(String response) {
                        try {
                            JSONObject object=new JSONObject(response);
                            if (object.getString("code").equals("0000")){
                                // An existing stored user is reused, so fields other than data,
                                // phone and pass keep their values; otherwise a fresh UserBean is
                                // created.
                                UserBean bean= UserUtils.getUser(LoginActivity.this);
                                if (bean==null){
                                    bean=new UserBean();
                                }
                                // getString keeps the data value as text, even when it is a nested
                                // JSON object.
                                bean.data=object.getString("data");
                                bean.phone=phone_num;
                                bean.pass=pass_num;
                                UserUtils.getUserDao(LoginActivity.this).save(bean);
                                // HomeAct opens and the login screen closes, but the msg toast
                                // below still runs.
                                openActivity(HomeAct.class);
                                closeActivity();
                            }
                            // msg is toasted after both success and failure; a body that is not
                            // valid JSON only logs.
                            ToastShow(object.getString("msg"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

}
