/*
 * Lets a user bind a bank card. It fills the phone and real name from the stored user, looks up
 * the bank name as the card number is typed, requests an SMS code and then posts the card details.
 * GetCode stores the code the server returns in the code field and starts the handler countdown.
 * Submit checks each input in turn and compares the typed code with that stored value before
 * BingCard sends the bind request. The handler and the time field share the countdown state of the
 * get-code button.
 */
package com.example.ajin.diudiu.balance;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.example.ajin.diudiu.BaseBean;
import com.example.ajin.diudiu.R;
import com.example.ajin.diudiu.UserUtils;
import com.example.ajin.diudiu.databinding.ActivityBindingCardBinding;
import com.example.ajin.diudiu.db.UserBean;
import com.example.ajin.diudiu.login.CodeBean;
import com.example.ajin.diudiu.utils.AppBingAct;
import com.example.applibrary.CheckBankCard;
import com.example.applibrary.JudgeUtils;
import com.example.applibrary.mokhttp.HttpCallBack;
import com.example.applibrary.mokhttp.OkHttpUtils;

import io.reactivex.functions.Consumer;

import org.json.JSONException;
import org.json.JSONObject;

public class BindingCard extends AppBingAct<ActivityBindingCardBinding> implements TextWatcher {
    //获取验证码
    private int time=60;
    /**
     * Code returned by the server in GetCode; it stays null until a request succeeds, and Submit
     * uses that null to ask the user to fetch a code first.
     */
    private String code;

    @Override
    public boolean ShowPre() {
        return false;
    }
    @SuppressLint("HandlerLeak")
    private android.os.Handler handler =  new android.os.Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each tick shows the current count and schedules the next tick a second later.
            // Starting at 60, the button shows 60s, 59s … 1s, and the tick after 1s finds time at
            // 0 and enables the button again, about 60 seconds in all.
            if (time<=0){
                bing.getCode.setEnabled(true);
                bing.getCode.setText("获取验证码");
                time=60;
                // Clears any queued ticks so that a leftover message cannot start a second
                // countdown after the reset.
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
        // Drops pending ticks so the handler stops updating the button once the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Closes this screen whenever a "LoginOut" event is posted through the Rx manager.
        getRxManager().add("LoginOut", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                closeActivity();
            }
        });
       bing.setAct(this);
       bing.phoneNum.setText(UserUtils.GetUserPhone(this,null));
       // Each edit to the card number runs afterTextChanged, which refreshes the bank name field.
       bing.cardNum.addTextChangedListener(this);

        UserBean userBean = UserUtils.getUser(this);
        try {
            // The real name is read from data.store.real_name in the stored user's JSON; if a key
            // is missing, the JSONException is printed and the field keeps its current text.
            String name = new JSONObject(userBean.data).getJSONObject("store").getString("real_name");
            if (JudgeUtils.IsEmtry(name)){
                bing.realName.setText(name);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * 提交绑定 银行卡
     * @param view
     */
    public void Submit(View view){
           String realname=bing.realName.getText().toString();
           String cardName=bing.cardName.getText().toString();
           String cardNum=bing.cardNum.getText().toString();
           String code=bing.code.getText().toString();
           String phonenum=bing.phoneNum.getText().toString();

           // Checks run in order and stop at the first failure, which shows a toast and shakes the
           // matching view. The bank name must be non-empty (afterTextChanged fills it), and the
           // number must pass CheckBankCard.checkBankCard.
           if (!JudgeUtils.IsEmtry(realname)){
               ToastShow("请实名认证");
               JudgeUtils.shakeAnimation(bing.realName,3);
           }else if (!JudgeUtils.IsEmtry(cardName)||!JudgeUtils.IsEmtry(cardNum)||!CheckBankCard.checkBankCard(cardNum)){
               ToastShow("请输入正确的银行卡号");
               JudgeUtils.shakeAnimation(bing.cardNum,3);
           }else if (this.code==null){
               ToastShow("请获取验证码");
               JudgeUtils.shakeAnimation(bing.getCode,3);
           }else if (!JudgeUtils.getSomeNum(code,this.code)){
               ToastShow("请输入正确的验证码");
               JudgeUtils.shakeAnimation(bing.code,3);
           }else {
               //绑定银行卡
               BingCard(realname,cardNum,cardName,phonenum);
           }
    }

    /**
     * 绑定银行卡
     */
    private void BingCard(String realname,String cardid,String cardname,String phonenum) {
        // Sends the bind request with the user's Authorization header; the icon and card_type
        // params are fixed strings.
        OkHttpUtils.getInit().InitClient().
                AddHead("Authorization",UserUtils.getBase64(this)).
                setUrl("https://shop.example/api/card/bind").
                Params("bind_name",realname).
                Params("card_id",cardid).
                Params("card_title",cardname).
                Params("icon","银行卡icon").
                Params("bind_phone",phonenum).
                Params("card_type","银行卡类型").
                StartPost(this, new HttpCallBack() {
                    @Override
                    public void Success(String body) {
                        BaseBean baseBean = gson.fromJson(body, BaseBean.class);
                        // Only code "0000" closes the screen; the server's msg is shown for
                        // success and failure alike.
                        if (baseBean.code.equals("0000")){
                            finish();
                        }
                        ToastShow(baseBean.msg);
                    }
                });
    }

    /**
     * 获取验证码
     * @param view
     */
    public void GetCode(View view){
        String phone_num_str = bing.phoneNum.getText().toString();
        // The request is sent only when the phone text passes JudgeUtils.IsEmtry; otherwise the
        // tap does nothing.
        if (JudgeUtils.IsEmtry(phone_num_str)){
            OkHttpUtils.getInit().InitClient().
                    AddHead("Authorization",UserUtils.getBase64(this)).
                    setUrl("https://shop.example/api/common/code").
                    Params("phone",phone_num_str).
                    Params("scene","card").
                    StartPostProgress(this, "获取验证码", new HttpCallBack() {
                        @Override
                        public void Success(String body) {
                            try {
                                JSONObject object=new JSONObject(body);
                                // On "0000" the returned code is saved, pending ticks are dropped
                                // and the countdown starts; msg is shown for any body that parses
                                // as JSON with these keys.
                                if (object.getString("code").equals("0000")){
                                    CodeBean codeBean = gson.fromJson(body, CodeBean.class);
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
    public int ViewCreate() {
        return R.layout.activity_binding_card;
    }

    @Override
    public String setTitle() {
        return "绑定银行卡";
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // A null name from CheckBankCard.getname clears the bank name field, and Submit then
        // rejects the card.
        String cardname = CheckBankCard.getname(editable.toString());
        if (cardname==null){
            bing.cardName.setText("");
        }else {
            bing.cardName.setText(cardname);
        }
    }
}
