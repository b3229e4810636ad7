/*
 * Splash screen that, two seconds after creation, tries to log in again with credentials saved in
 * the local user table. If a password and phone are stored, it posts them to the login endpoint;
 * on code 0000 it saves the returned data and opens HomeAct, while any other code, a parse error
 * or a failed request sends the user to LoginActivity. The back key is consumed and asks whether
 * to quit, and confirming closes the app.
 */
package com.example.ajin.diudiu;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;

import com.example.ajin.diudiu.databinding.ActivityLanchBinding;
import com.example.ajin.diudiu.db.UserBean;
import com.example.ajin.diudiu.db.UserDao;
import com.example.ajin.diudiu.home.HomeAct;
import com.example.ajin.diudiu.login.LoginActivity;
import com.example.ajin.diudiu.utils.AppBingAct;
import com.example.ajin.diudiu.utils.HintDilog;
import com.example.applibrary.mokhttp.HttpCallBack;
import com.example.applibrary.mokhttp.OkHttpUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class LanchAct extends AppBingAct<ActivityLanchBinding> implements HintDilog.HintDialogListener {
    private UserDao userDao;
    private HintDilog hintDilog;
    /**
     * Created during construction on the main thread, so its messages run there; the message's
     * what value is never read, only its arrival after the delay matters.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            UserBean userBean = UserUtils.getUser(LanchAct.this);
            // getUser never returns null, so only the stored fields are checked; the phone
            // actually sent comes from the username inside the saved data JSON, not from
            // userBean.phone.
            if (userBean.pass!=null&&userBean.phone!=null) {
               Login(UserUtils.GetUserPhone(LanchAct.this,null),userBean.pass);
            }else {
                openActivity(LoginActivity.class);
                closeActivity();
            }
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bing.setAct(this);
        userDao = UserUtils.getUserDao(this);
        // Starts the two-second splash delay; handleMessage then chooses between auto-login and
        // LoginActivity.
        handler.sendEmptyMessageDelayed(1,2000);
        hintDilog = new HintDilog(this);
        hintDilog.setListener(this);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
       // Returning true for the back key keeps the splash from closing; the dialog calls RightBtn
       // through the listener set in onCreate.
       if (keyCode == KeyEvent.KEYCODE_BACK){
        if (!isFinishing()){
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
        return R.layout.activity_lanch;
    }

    @Override
    public String setTitle() {
        return null;
    }





    @Override
    public void RightBtn() {
        CloseApp();
    }

    private void Login(String phone_num, final String pass_num){
        OkHttpUtils.getInit().InitClient().setUrl(HttpRequest.Request.Loginurl)
                .Params(HttpRequest.Params.username,phone_num)
                .Params(HttpRequest.Params.password,pass_num)
                .StartPost(this, new HttpCallBack() {
                    @Override
                    public void Success(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            // 0000 is the success code; the response data string replaces the
                            // saved data, and the phone and password that just worked are stored
                            // with it.
                            if (object.getString("code").equals("0000")){
                                    UserBean userBean = UserUtils.getUser(LanchAct.this);
                                    if (userBean==null){
                                        userBean = new UserBean();
                                    }
                                    userBean.data=object.getString("data");
                                userBean.phone=phone_num;
                                userBean.pass=pass_num;
                                    userDao.save(userBean);
                                openActivity(HomeAct.class);
                                closeActivity();
                            }else {
                                openActivity(LoginActivity.class);
                                closeActivity();
                            }
                            ToastShow(object.getString("msg"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                            openActivity(LoginActivity.class);
                            closeActivity();
                        }
                    }

                    @Override
                    public void File() {
                        openActivity(LoginActivity.class);
                        closeActivity();
                    }
                });
    }

}
