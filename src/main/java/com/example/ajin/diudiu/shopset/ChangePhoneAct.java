/*
 * Lets a signed-in store user replace the account phone number. The old number comes from the
 * stored user. getCode asks the server for a code in the "savephone" scene, keeps the returned
 * code in a field and starts a one-second countdown on the code button through a Handler. Submit
 * checks both numbers, the ID card and the typed code against that field, then ChangePhone posts
 * the change. On success it rewrites the cached user with the new phone and the returned data, and
 * posts "ChangeInform". A "LoginOut" event closes the screen.
 */
package com.example.ajin.diudiu.shopset;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.example.ajin.diudiu.BaseBean;
import com.example.ajin.diudiu.R;
import com.example.ajin.diudiu.UserUtils;
import com.example.ajin.diudiu.databinding.ActivityChangePhoneBinding;
import com.example.ajin.diudiu.db.UserBean;
import com.example.ajin.diudiu.login.CodeBean;
import com.example.ajin.diudiu.utils.AppBingAct;
import com.example.applibrary.JudgeUtils;
import com.example.applibrary.mokhttp.HttpCallBack;
import com.example.applibrary.mokhttp.OkHttpUtils;
import com.example.applibrary.rx.RxManager;
import com.example.applibrary.utils.IDCardUtil;

import io.reactivex.functions.Consumer;

import org.json.JSONException;
import org.json.JSONObject;

/*
* 更改电话号码
* */
public class ChangePhoneAct extends AppBingAct<ActivityChangePhoneBinding> {
    /**
     * Code returned by the server on the last successful request. It stays null until then, and
     * Submit treats null as "no code fetched yet".
     */
    private String code;
    /**
     * Seconds left on the countdown; it goes back to 60 once the countdown runs out.
     */
    private int time = 60;
    /**
     * Each message is one tick. Sixty ticks a second apart show "60s" down to "1s". The 61st tick,
     * about 60 seconds after the first, finds time at 0, re-enables the button and restores its
     * label.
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
        // Drops pending ticks so that no delayed message touches the binding after the activity is
        // destroyed.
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
        // Pre-fills the old number from the stored user; getCode sends the code to whatever this
        // field holds.
        bing.oldPhoen.setText(UserUtils.GetUserPhone(this, null));
        // Closes this screen when a "LoginOut" event is posted through the RxManager.
        getRxManager().add("LoginOut", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                closeActivity();
            }
        });
    }

    public void getCode(View view) {
        String phone_num_str = bing.oldPhoen.getText().toString();
        String headValue = UserUtils.getBase64(this);
        // The request goes out only when IsEmtry returns true for both the number and the
        // Authorization value; otherwise the tap does nothing.
        if(JudgeUtils.IsEmtry(phone_num_str)&&JudgeUtils.IsEmtry(headValue)){
            OkHttpUtils.getInit().InitClient()
                    .setUrl("https://shop-api.example/api/common/code")
                    .AddHead("Authorization", headValue)
                    .Params("phone", phone_num_str)
                    .Params("scene", "savephone")
                    .StartPostProgress(this, "获取验证码", new HttpCallBack() {
                        @Override
                        public void Success(String response) {
                            try {
                                JSONObject object = new JSONObject(response);
                                // On "0000" the code is kept for Submit and the countdown starts;
                                // the server's msg is toasted either way.
                                if (object.getString("code").equals("0000")) {
                                    CodeBean codeBean=gson.fromJson(response,CodeBean.class);
                                    code=codeBean.data.code;
                                    // Clearing first keeps a second chain of delayed ticks from
                                    // being added. time is not reset here, so a running countdown
                                    // carries on from its current value.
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
        return R.layout.activity_change_phone;
    }

    @Override
    public String setTitle() {
        return "修改手机号";
    }

    public void Submit(View view) {
        String oldphone = bing.oldPhoen.getText().toString();
        String newphone = bing.newPhone.getText().toString();
        String cardid = bing.cardId.getText().toString();
        // This local is the typed code and shadows the field; this.code below is the server's
        // code.
        String code = bing.code.getText().toString();
        // Checks run in order and stop at the first failure, shaking the view that failed.
        if (!JudgeUtils.getPhoneNum(oldphone)) {
            ToastShow("请输入正确的手机号");
            JudgeUtils.shakeAnimation(bing.oldPhoen, 3);
        } else if (!JudgeUtils.getPhoneNum(newphone)) {
            ToastShow("请输入正确的手机号");
            JudgeUtils.shakeAnimation(bing.newPhone, 3);
        } else if (!IDCardUtil.IDCardValidate(cardid)) {
            ToastShow("请输入正确身份证号");
            JudgeUtils.shakeAnimation(bing.cardId, 3);
        } else if (this.code == null) {
            ToastShow("请获取验证码");
            JudgeUtils.shakeAnimation(bing.getCode, 3);
        } else if (!JudgeUtils.getSomeNum(this.code, code)) {
            ToastShow("请输入正确的验证码");
            JudgeUtils.shakeAnimation(bing.code, 3);
        } else {
            ChangePhone(oldphone, newphone, cardid);
        }
    }

    /**
     * With no Authorization value nothing is sent and no message is shown.
     */
    private void ChangePhone(final String oldphone, String newphone, String cardid) {
        String headValue = UserUtils.getBase64(this);
        if (headValue != null) {
            OkHttpUtils
                    .getInit()
                    .InitClient()
                    .setUrl("https://shop-api.example/api/store/phone")
                    .AddHead("Authorization", headValue)
                    .Params("old_phone", oldphone)
                    .Params("phone", newphone)
                    .Params("card_id", cardid)
                    .StartPostProgress(this, "修改电话号码", new HttpCallBack() {
                        @Override
                        public void Success(String response) {
                            BaseBean baseBean=gson.fromJson(response,BaseBean.class);
                            // On "0000" the cached user is updated in place: data takes the
                            // response's "data" field as a string, and phone takes the new number.
                            // The user is then saved and "ChangeInform" is posted for any
                            // subscribers under that name.
                            if (baseBean.code.equals("0000")){
                                try {
                                    UserBean userBean=UserUtils.getUser(ChangePhoneAct.this);
                                    userBean.data=new JSONObject(response).getString("data");
                                    userBean.phone=newphone;
                                    UserUtils.getUserDao(ChangePhoneAct.this).save(userBean);
                                    new RxManager().post("ChangeInform");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // finish runs even when the JSON step throws, because it sits
                                // after the catch.
                                finish();
                            }
                            // The server's msg is toasted for success and failure alike.
                            ToastShow(baseBean.msg);
                        }
                    });
        }
    }
}
