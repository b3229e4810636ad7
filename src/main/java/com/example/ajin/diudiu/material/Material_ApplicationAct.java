/*
 * Runs the material application screen. It loads the material list into a one-column RecyclerView,
 * and Change recomputes the order total whenever it runs. It also collects the city, address,
 * consignee and phone. GetCode requests an SMS code; on success it stores the returned code in the
 * code field and starts a 60-second button countdown driven by handler. Submit checks every field
 * locally against that stored code, then hands a JSON map of material id to count to
 * MateialDialog. That dialog calls back MaterialLinener, which posts the application and closes
 * the screen on success.
 */
package com.example.ajin.diudiu.material;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.example.ajin.diudiu.BaseBean;
import com.example.ajin.diudiu.R;
import com.example.ajin.diudiu.UserUtils;
import com.example.ajin.diudiu.databinding.ActivityMaterialApplicationBinding;
import com.example.ajin.diudiu.login.CodeBean;
import com.example.ajin.diudiu.utils.AppBingAct;
import com.example.applibrary.JudgeUtils;
import com.example.applibrary.dialog.CityDialog;
import com.example.applibrary.mokhttp.HttpCallBack;
import com.example.applibrary.mokhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Material_ApplicationAct extends AppBingAct<ActivityMaterialApplicationBinding> implements MateialDialog.MateialLinener, MaterialAdapter.MaterialLinear, CityDialog.CityChoseistener {
    /**
     * Confirmation dialog opened by Submit; it reports back through MaterialLinener with a payment
     * password added to the fields it was given.
     */
    private MateialDialog mateialDialog;
    private CityDialog cityDialog;
    private MaterialAdapter adapter;
    /**
     * Verification code returned by the server in GetCode. Submit compares the typed code against
     * it and will not continue while it is still null.
     */
    private String code;
    /**
     * Seconds left on the code button; the handler resets it to 60 when a countdown ends.
     */
    private int time = 60;
    /**
     * Each message shows the current value of time and reposts itself one second later until time
     * reaches 0. Starting from 60, the button reads 60s, 59s and so on down to 1s. The tick after
     * 1s re-enables the button, restores its label and resets time to 60 for the next request.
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
                bing.getCode.setText((time) + "s");
                --time;
                handler.sendEmptyMessageDelayed(1, 1000);
            }

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending countdown tick so the handler stops touching the views once the
        // activity is gone.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hands this activity to the layout binding so the layout's bindings can reach it.
        bing.setAct(this);

        mateialDialog = new MateialDialog(this);
        mateialDialog.setLinener(this);
        cityDialog = new CityDialog(this);
        cityDialog.setCityChoseistener(this);

        adapter = new MaterialAdapter();
        adapter.setLinear(this);
        // A one-column grid, so each material takes a full row.
        bing.recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        bing.recyclerView.setAdapter(adapter);
        bing.recyclerView.setNestedScrollingEnabled(false);

        MaterialList();
    }


    /**
     * Fetches the material list with the user's Authorization header. When code is "0000" it
     * replaces both the title view's data and the adapter contents. Any other code shows the
     * server msg and leaves the preloading state in place.
     */
    private void MaterialList(){
        String base64= UserUtils.getBase64(this);
        OkHttpUtils.getInit()
                .InitClient()
                .setUrl("https://api.example/api/material/listing")
                .AddHead("Authorization",base64)
                .StartPost(this, new HttpCallBack() {
                    @Override
                    public void Success(String response) {
                        JSONObject object=null;
                        try {
                            object=new JSONObject(response);
                            if (object.getString("code").equals("0000")){

                                JSONArray arry=object.getJSONObject("data").getJSONArray("data");
                                List<MaterialListBean>  data =new ArrayList<>();
                                for (int n=0;n<arry.length();n++){
                                    MaterialListBean materialListBean=gson.fromJson(arry.getString(n),MaterialListBean.class);
                                    // The server price is divided by 100 and rounded to two
                                    // decimals through String.format, so "1999" becomes 19.99 in
                                    // Price. Every count starts at "0", so the first total is 0.
                                    Double price= Double.parseDouble(materialListBean.price)/100;
                                    materialListBean.Price= Double.parseDouble(String.format("%.2f",price));
                                    materialListBean.setNum("0");
                                    data.add(materialListBean);
                                }
                                bing.titleimg.setData(data);
                                adapter.setClearList(data);
                                // Only the success branch ends the preloading state.
                                endPreLoading();


                            }else {
                                ToastShow(object.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                })
        ;

    }

    /**
     * Opens the city picker preset with the current city text; the chosen value comes back through
     * CityChoseistener.
     */
    public void ChoseCity(View view) {
        cityDialog.show();

        cityDialog.setCity(bing.city.getText().toString());
    }

    /**
     * An invalid phone number gets a toast and a shake before any request is sent. On a "0000"
     * reply the returned code is stored and the countdown starts; any other reply is ignored
     * without a message.
     */
    public void GetCode(View view) {

        String phone_num_str=bing.phoneNum.getText().toString();
        String base64= UserUtils.getBase64(this);

        if (!JudgeUtils.getPhoneNum(phone_num_str)){
            ToastShow("请输入正确得手机号");
            JudgeUtils.shakeAnimation(bing.phoneNum,3);
            return;
        }

        OkHttpUtils.getInit()
                .InitClient()
                .setUrl("https://api.example/api/common/code")
                .AddHead("Authorization",base64)
                .Params("scene","materiel")
                .Params("phone",phone_num_str)
                .StartPostProgress(Material_ApplicationAct.this, "获取验证码", new HttpCallBack() {
                    @Override
                    public void Success(String response) {
                        JSONObject object = null;
                        try {
                            object = new JSONObject(response);
                            if (object.getString("code").equals("0000")) {
                                CodeBean codeBean = gson.fromJson(response, CodeBean.class);
                                code = codeBean.data.code;
                                // Clearing pending ticks before sending the first one keeps a
                                // single countdown chain alive.
                                handler.removeCallbacksAndMessages(null);
                                handler.sendEmptyMessage(1);

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });


    }

    @Override
    public int ViewCreate() {
        return R.layout.activity_material__application;
    }

    /**
     * Checks run in a fixed order: city, address detail, name, phone, then code. The first failure
     * shows a toast, shakes that field and returns.
     */
    public void Submit(View view) {
        String name = bing.name.getText().toString();
        String phoneNum = bing.phoneNum.getText().toString();
        String city = bing.city.getText().toString();
        String ad_rss = bing.addressDetail.getText().toString();
        String pass_code = bing.code.getText().toString();

        if (!JudgeUtils.IsEmtry(city)) {
            ToastShow("请选择你的收获地址");
            JudgeUtils.shakeAnimation(bing.city, 3);
            return;
        }

        if (!JudgeUtils.IsEmtry(ad_rss)) {
            ToastShow("请输入您的详细地址");
            JudgeUtils.shakeAnimation(bing.addressDetail, 3);
            return;
        }

        if (!JudgeUtils.IsEmtry(name)) {
            ToastShow("请输入收货人姓名");
            JudgeUtils.shakeAnimation(bing.name, 3);
            return;
        }
        if (!JudgeUtils.getPhoneNum(phoneNum)) {
            ToastShow("请输入您的联系电话");
            JudgeUtils.shakeAnimation(bing.phoneNum, 3);
            return;
        }

        // 尚未获取过验证码
        if (this.code == null) {
            ToastShow("请获取验证码");
            JudgeUtils.shakeAnimation(bing.getCode, 3);
            return;
        }


        // The typed code and the stored code both go to JudgeUtils.getSomeNum; a false result
        // stops the submission.
        if (!JudgeUtils.getSomeNum(pass_code, this.code)) {
            ToastShow("请输入正确的验证码");
            JudgeUtils.shakeAnimation(bing.code, 3);
            return;
        }


        try {
            // Builds a JSON object keyed by material id, with the count as the value, including
            // materials left at 0, e.g. {"12":2,"15":0}. If two items share an id, only the last
            // count is kept, because put overwrites.
            JSONObject object = new JSONObject();
            for (int n = 0; n < adapter.mData.size(); n++) {
                MaterialListBean materialListBean = adapter.mData.get(n);
                int num = Integer.parseInt(materialListBean.getNum());
                String id = materialListBean.id;
                object.put(id, num);
            }

            // Nothing is posted here; the dialog collects the payment password and then calls
            // MaterialLinener.
            mateialDialog.show(object.toString(), city, ad_rss, name, phoneNum);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String setTitle() {
        return "物流申请";
    }

    @Override
    public void Change() {

        // Sums count times the rounded Price over every item in the adapter. With counts 2 and 1
        // and prices 19.99 and 5.00, it shows ￥44.98.
        double moneny=0;

        for (int n=0;n<adapter.mData.size();n++){
            MaterialListBean materialListBean=adapter.mData.get(n);
            int num=Integer.parseInt(materialListBean.getNum());
            Double p=materialListBean.Price;
            moneny=moneny+(num*p);

        }

        bing.moneny.setText("￥"+String.format("%.2f",moneny));

    }

    @Override
    public void CityChoseistener(String city) {
        bing.city.setText(city);
    }

    /**
     * 提交物料申请
     * @param materials 要申请的物资和数量，格式为：{"物资ID":申请数量}
     * @param address 收货地址（省市区）
     * @param addressdetail 详细地址
     * @param name 收货人
     * @param phone 联系电话
     * @param payPass 支付密码
     */
    @Override
    public void MaterialLinener(String materials, String address, String addressdetail, String name, String phone, String payPass) {
        String base64= UserUtils.getBase64(this);
        OkHttpUtils.getInit()
                .InitClient()
                .setUrl("https://api.example/api/material/apply")
                .AddHead("Authorization",base64)
                .Params("materials",materials)
                .Params("receiving_address",address)
                .Params("receiving_address_detail",addressdetail)
                .Params("consignee",name)
                .Params("contact_number",phone)
                .Params("pay_pass",payPass)
                .StartPostProgress(this, "物料申请", new HttpCallBack() {
                    @Override
                    public void Success(String response) {
                       BaseBean baseBean=gson.fromJson(response,BaseBean.class);
                        // Only a "0000" code finishes the activity, but the server msg is shown as
                        // a toast in either case.
                        if (baseBean.code.equals("0000")){
                            finish();
                        }
                        ToastShow(baseBean.msg);
                    }
                });

    }

}
