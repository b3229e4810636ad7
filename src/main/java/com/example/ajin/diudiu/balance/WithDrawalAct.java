/*
 * Withdraws balance to a bank card. onCreate shows the first card from the local BankDao, or a
 * choose-bank button when there is none, and reads the available amount from the MyMoneny intent
 * extra. ChoseBank opens BankListAct for a result, and onActivityResult puts the returned card
 * into bankBean. GetCode fetches an SMS code with scene "withdrawals" and runs a one-second
 * countdown on the get-code button. Submit validates the card, code and amount before WithDrawl
 * posts the request, saves the card and refreshes user info.
 */
package com.example.ajin.diudiu.balance;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.example.ajin.diudiu.BaseBean;
import com.example.ajin.diudiu.R;
import com.example.ajin.diudiu.UserUtils;
import com.example.ajin.diudiu.databinding.ActivityWithDrawalBinding;
import com.example.ajin.diudiu.db.BankBean;
import com.example.ajin.diudiu.db.BankDao;
import com.example.ajin.diudiu.login.CodeBean;
import com.example.ajin.diudiu.utils.AppBingAct;
import com.example.applibrary.JudgeUtils;
import com.example.applibrary.glide.ImgLoader;
import com.example.applibrary.mokhttp.HttpCallBack;
import com.example.applibrary.mokhttp.OkHttpUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class WithDrawalAct extends AppBingAct<ActivityWithDrawalBinding> {

    /**
     * Intent extra key for the available balance; its value must be a numeric string, because
     * onCreate passes it straight to Double.parseDouble.
     */
    public static final String MyMoneny="MyMoneny";

    /**
     * Request code passed to startActivityForResult when opening BankListAct.
     */
    private int OpenBankList=1000;
    /**
     * Card used for the withdrawal; null until one is loaded in onCreate or returned from
     * BankListAct, and Submit stops at the first check while it is null.
     */
    private BankBean bankBean;
    private BankDao bankDao;
    /**
     * Code returned by the server; it stays null until a GetCode request succeeds.
     */
    private String code;
    /**
     * Available balance parsed once in onCreate; Submit uses it as the upper limit for the amount.
     */
    private Double doublemoney;

    //获取验证码
    private int time=60;

    @Override
    public boolean ShowPre() {
        return false;
    }
    @SuppressLint("HandlerLeak")
    private android.os.Handler handler =  new android.os.Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Same countdown as on the binding screen: from 60 it shows 60s down to 1s, one second
            // apart, and the tick that finds time at 0 enables the button again and resets time to
            // 60.
            if (time<=0){
                bing.getCode.setEnabled(true);
                bing.getCode.setText("获取验证码");
                time=60;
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
        handler.removeCallbacksAndMessages(null);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bing.setAct(this);
        bankDao = new BankDao(this);
        bankBean = bankDao.queryForFirst();
        if (bankBean==null){
            bing.cardName.setVisibility(View.GONE);
            bing.cardNum.setVisibility(View.GONE);
            bing.choseBank.setVisibility(View.VISIBLE);
        } else {
            bing.cardName.setVisibility(View.VISIBLE);
            bing.cardNum.setVisibility(View.VISIBLE);
            bing.choseBank.setVisibility(View.GONE);
            bing.cardName.setText(bankBean.card_title);
            String cardId = bankBean.card_id;
            String cardstr;
            // Shows only the last four characters, so card id "6222020200001234" becomes 尾号（1234).
            // An id of four or fewer characters is shown whole.
            if (cardId!=null&&cardId.length()>4){
                cardstr = "尾号（"+cardId.substring(cardId.length()-4, cardId.length())+")";
            }else {
                cardstr ="尾号（"+cardId+")";
            }
            bing.cardNum.setText(cardstr);
            // The card icon is loaded only when it passes JudgeUtils.IsEmtry.
            if (JudgeUtils.IsEmtry(bankBean.icon))ImgLoader.showCirleImg(bankBean.icon, bing.bankImg);
        }

        bing.phoneNum.setText(UserUtils.GetUserPhone(this,null));

        // getStringExtra returns null when the extra is absent, and parseDouble then throws, so
        // every caller must put MyMoneny on the intent.
        doublemoney = Double.parseDouble(getIntent().getStringExtra(MyMoneny));
        // Shows the balance with two decimals, e.g. 12.5 becomes 12.50.
        bing.myMoneny.setText("可用金额："+String.format("%.2f",doublemoney)+"元");
    }

    /**
     * 获取验证码
     * @param view
     */
    public void GetCode(View view){
        String phone_num_str = bing.phoneNum.getText().toString();
        String base64 = UserUtils.getBase64(this);
        // Nothing is sent when no Authorization value is stored; the phone must also pass
        // JudgeUtils.getPhoneNum before the request goes out.
        if (base64!=null){
            if (!JudgeUtils.getPhoneNum(phone_num_str)){
                ToastShow("请输入正确得手机号");
                JudgeUtils.shakeAnimation(bing.phoneNum,3);
            }else {
                OkHttpUtils.getInit().InitClient().
                        setUrl("https://shop.example/api/common/code").
                        AddHead("Authorization",base64).
                        Params("scene","withdrawals").
                        Params("phone",phone_num_str).
                        StartPostProgress(this, "获取验证码", new HttpCallBack() {
                            @Override
                            public void Success(String body) {
                                try {
                                    JSONObject object = new JSONObject(body);
                                    // On "0000" the returned code is kept, old ticks are removed
                                    // and the countdown starts; msg is toasted either way.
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

    }

    @Override
    public int ViewCreate() {
        return R.layout.activity_with_drawal;
    }

    /**
     * 提交提现申请
     * @param view
     */
    public void Submit(View view){
        String moneny=bing.moneny.getText().toString();
        String code=bing.code.getText().toString();

        // Checks run in order and stop at the first failure: card chosen, code fetched, amount
        // entered, then the typed code matches the stored one.
        if (bankBean==null){
            ToastShow("请选择银行卡");
            JudgeUtils.shakeAnimation(bing.card,3);
        }else if (this.code==null){
            ToastShow("请获取验证码");
            JudgeUtils.shakeAnimation(bing.getCode,3);
        }else if (!JudgeUtils.IsEmtry(moneny)){
            ToastShow("请输入提现金额");
            JudgeUtils.shakeAnimation(bing.moneny,3);
        }else if (!JudgeUtils.getSomeNum(this.code,code)){
            ToastShow("请输入正确的验证码");
            JudgeUtils.shakeAnimation(bing.code,3);
        }else {
            Double Dmoneny;
            // An unparsable amount becomes 0 and falls into the zero branch, so input "abc" shows
            // the at-least-1 toast; only an exact zero takes that branch.
            try {
                Dmoneny = Double.parseDouble(moneny);
            } catch (NumberFormatException e) {
                Dmoneny = 0d;
            }
            if (Dmoneny==0){
                ToastShow("至少提现1元");
                JudgeUtils.shakeAnimation(bing.moneny,3);
            }else if (Dmoneny>doublemoney){
                ToastShow("最多可提现"+doublemoney);
                JudgeUtils.shakeAnimation(bing.moneny,3);
            }else {
                //提现到账户
                WithDrawl(bankBean.id,Dmoneny+"");
            }
        }

    }

    private void WithDrawl(String cardid,String moneny) {
        String base64 = UserUtils.getBase64(this);
        OkHttpUtils.getInit().InitClient().
                setUrl("https://shop.example/api/store/withdrawals").
                AddHead("Authorization",base64).
                Params("bank_card_id",cardid).
                Params("money",moneny).
                StartPostProgress(this, "提现", new HttpCallBack() {
                    @Override
                    public void Success(String body) {
                        BaseBean baseBean = gson.fromJson(body, BaseBean.class);
                        // On "0000" the card is saved through bankDao, cached user info is
                        // refreshed via UserUtils.ChangeInform, and the screen closes; msg is
                        // shown in every case.
                        if (baseBean.code.equals("0000")){
                            bankDao.save(bankBean);
                            UserUtils.ChangeInform(WithDrawalAct.this);
                            finish();
                        }
                        ToastShow(baseBean.msg);
                    }
                });
    }


    @Override
    public String setTitle() {
        return "提现";
    }

    public void ChoseBank(View view){
        Intent intent = new Intent(this,BankListAct.class);
        // isBack tells BankListAct to return the picked card under BackBean rather than act as a
        // plain list.
        intent.putExtra(BankListAct.isBack,true);
        startActivityForResult(intent,OpenBankList);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Neither requestCode nor resultCode is checked; any returned intent carrying a BackBean
        // updates the card.
        if (data!=null&&data.getSerializableExtra(BankListAct.BackBean)!=null){
            bing.cardName.setVisibility(View.VISIBLE);
            bing.cardNum.setVisibility(View.VISIBLE);
            bing.choseBank.setVisibility(View.GONE);
            BankBean bankBean = (BankBean) data.getSerializableExtra(BankListAct.BackBean);
            bing.cardName.setText(bankBean.card_title);
            String cardId = bankBean.card_id;
            String cardstr;
            if (cardId!=null&&cardId.length()>4){
                cardstr = "尾号（"+cardId.substring(cardId.length()-4, cardId.length())+")";
            }else {
                cardstr ="尾号（"+cardId+")";
            }
            bing.cardNum.setText(cardstr);
            if (JudgeUtils.IsEmtry(bankBean.icon))ImgLoader.showCirleImg(bankBean.icon, bing.bankImg);

            // When a card is already loaded, its fields are copied instead of replacing the
            // reference, so the instance read from bankDao is the one WithDrawl later saves.
            if (this.bankBean==null){
                this.bankBean=bankBean;
            }else {
                this.bankBean.card_id=bankBean.card_id;
                this.bankBean.card_title=bankBean.card_title;
                this.bankBean.icon=bankBean.icon;
                this.bankBean.id=bankBean.id;
            }

        }
    }
}
