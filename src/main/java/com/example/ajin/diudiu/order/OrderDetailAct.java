/*
 * Loads one order by posting its order number to the detail endpoint, then fills a shared grid of
 * title/value rows according to order_type. Payment orders ("materials" or "order") fill six rows
 * and hide the extra block. Withdrawals fill seven rows and show that block, reading their fields
 * from a nested "child" object and from a JSON card snapshot inside it. Amounts arrive as strings
 * in hundredths and are divided by 100. Timestamps arrive in seconds and are padded to
 * milliseconds before formatting. A parse error inside Success is only printed, and endPreLoading
 * is then not reached.
 */
package com.example.ajin.diudiu.order;

import android.os.Bundle;
import android.view.View;

import com.example.ajin.diudiu.R;
import com.example.ajin.diudiu.UserUtils;
import com.example.ajin.diudiu.databinding.ActivityOrderDetailBinding;
import com.example.ajin.diudiu.utils.AppBingAct;
import com.example.applibrary.mokhttp.HttpCallBack;
import com.example.applibrary.mokhttp.OkHttpUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

public class OrderDetailAct extends AppBingAct<ActivityOrderDetailBinding> {
    /**
     * Intent extra key that carries the order number to look up.
     */
    public static final String ORDERRNUMSTR = "ORDERRNUMSTR";
    private String ordernum;
    /**
     * Formats millisecond timestamps as "yyyy-MM-dd HH:mm" in the device's default time zone.
     */
    private SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bing.setAct(this);
        ordernum = getIntent().getStringExtra(ORDERRNUMSTR);
        getDetail();
    }

    private void getDetail() {
        OkHttpUtils
                .getInit()
                .InitClient()
                .setUrl("https://api.merchant.example/api/order/detail")
                .AddHead("Authorization", UserUtils.getBase64(this))
                .Params("order_number", ordernum)
                .StartPost(this, new HttpCallBack() {
                    @Override
                    public void Success(String response) {
                        super.Success(response);
                        try {
                            JSONObject object = new JSONObject(response);
                            // Only code "0000" fills the screen; any other code, or an unlisted
                            // order_type, leaves the layout untouched.
                            if (object.getString("code").equals("0000")) {
                                JSONObject dataobj = object.getJSONObject("data");
                                OrderDetailBean orderDetailBean = gson.fromJson(dataobj.toString(), OrderDetailBean.class);
                                // A missing order_type throws NullPointerException here, which the
                                // catch below prints.
                                if (orderDetailBean.order_type.equals("materials") || orderDetailBean.order_type.equals("order")) {
                                    OrderComePut(orderDetailBean);
                                    endPreLoading();
                                } else if (orderDetailBean.order_type.equals("withdrawals")) {
                                    //提现
                                    WithDrawlBean withDrawlBean = gson.fromJson(dataobj.getString("child"), WithDrawlBean.class);
                                    // The outer "money" is shown as the amount actually received,
                                    // while the child's money is the amount requested.
                                    OrderWithDrawl(dataobj.getString("money"), withDrawlBean);
                                    endPreLoading();
                                }
                            }
                        } catch (Exception E) {
                            E.printStackTrace();
                        }
                    }
                });
    }

    private void OrderWithDrawl(String money, WithDrawlBean withDrawlBean) throws Exception {
        // card_snapshot is itself a JSON string that holds card_title, card_id and created_at.
        JSONObject jsonObject = new JSONObject(withDrawlBean.card_snapshot);
        bing.title1.setText("实际到账金额");
        bing.title2.setText("提现金额");
        bing.title3.setText("提现手续费");
        bing.title4.setText("银行名称");
        bing.title5.setText("银行卡号");
        bing.title6.setText("提现状态");
        bing.title7.setText("提现时间");
        bing.more.setVisibility(View.VISIBLE);
        // Example: "12345" becomes 123.45, shown as "￥123.45"; "10000" shows as "￥100.0" because
        // of double formatting.
        bing.vlaue1.setText("￥" + Double.parseDouble(money) / 100);
        bing.vlaue2.setText("￥" + Double.parseDouble(withDrawlBean.money) / 100);
        // The fee is shown as received, with no division and no currency sign.
        bing.vlaue3.setText(withDrawlBean.interest);
        bing.vlaue4.setText(jsonObject.getString("card_title"));
        // IDs shorter than four characters are shown whole; longer ones become eight asterisks
        // plus the last four, e.g. "6222020012345678" becomes "********5678".
        if (jsonObject.getString("card_id").length() < 4) {
            bing.vlaue5.setText(jsonObject.getString("card_id"));
        } else {
            String str = jsonObject.getString("card_id");
            String cardstr = "********" +
                    str.substring(
                            str.length() - 4,
                            str.length());
            bing.vlaue5.setText(cardstr);
        }
        WithDrawlType(withDrawlBean.state);
        // The time comes from the card snapshot's created_at; appending "000" turns seconds into
        // milliseconds, e.g. "1600000000" becomes 1600000000000.
        bing.vlaue7.setText(getTime(jsonObject.getString("created_at") + "000"));
    }

    /**
     * Any state other than "0", "1" or "2" leaves vlaue6 showing its previous text.
     */
    private void WithDrawlType(String state) {
        if (state.equals("0")) {
            bing.vlaue6.setText("审核中");
        } else if (state.equals("1")) {
            //成功
            bing.vlaue6.setText("审核通过");
        } else if (state.equals("2")) {
            //失败驳回
            bing.vlaue6.setText("驳回");
        }
    }

    private void OrderComePut(OrderDetailBean orderDetailBean) throws Exception {
        bing.title1.setText("实收金额");
        bing.title2.setText("付款类型");
        bing.title3.setText("应收金额");
        bing.title4.setText("红包");
        bing.title5.setText("订单号");
        bing.title6.setText("付款时间");
        // Hides the block used only by withdrawals; title7 and vlaue7 are not set on this path.
        bing.more.setVisibility(View.GONE);
        bing.vlaue1.setText("￥" + Double.parseDouble(orderDetailBean.money) / 100);
        SetType(orderDetailBean.payment_type);
        bing.vlaue3.setText("￥" + Double.parseDouble(orderDetailBean.receivable) / 100);
        bing.vlaue4.setText("￥" + Double.parseDouble(orderDetailBean.red_envelopes_money) / 100);
        bing.vlaue5.setText(orderDetailBean.order_number);
        bing.vlaue6.setText(getTime(orderDetailBean.created_at + "000"));
    }

    /**
     * Payment types other than the three listed leave vlaue2 unchanged.
     */
    private void SetType(String type) {
        if (type.equals("remaining_sum")) {
            bing.vlaue2.setText("余额");
        } else if (type.equals("alipay")) {
            bing.vlaue2.setText("支付宝");
        } else if (type.equals("wechat")) {
            bing.vlaue2.setText("微信");
        }
    }

    /**
     * A non-numeric time throws NumberFormatException, which propagates to the catch in Success.
     */
    private String getTime(String time) throws Exception {
        return df.format(new Date(Long.parseLong(time)));
    }

    @Override
    public int ViewCreate() {
        return R.layout.activity_order_detail;
    }

    @Override
    public String setTitle() {
        return "订单详情";
    }
}
