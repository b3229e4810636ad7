/*
 * Profile tab inside HomeAct. It shows the shop name from the stored user's JSON data, loads a
 * notice list from the server into a MessageAdapter, and sends menu taps to other screens. Several
 * entries check UserUtils.IsShop and show a toast instead of opening when the user is not a shop.
 * The name is reloaded whenever a ChangeInform Rx event arrives, and tapping a notice opens
 * MessageAct with that notice's position.
 */
package com.example.ajin.diudiu.home.my;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.example.ajin.diudiu.R;
import com.example.ajin.diudiu.UserUtils;
import com.example.ajin.diudiu.balance.BalanceAct;
import com.example.ajin.diudiu.customerserviceAct.CustomerServiceAct;
import com.example.ajin.diudiu.databinding.FmMyBinding;
import com.example.ajin.diudiu.db.UserBean;
import com.example.ajin.diudiu.home.HomeAct;
import com.example.ajin.diudiu.material.Material_ApplicationAct;
import com.example.ajin.diudiu.message.MessageAct;
import com.example.ajin.diudiu.message.MessageBean;
import com.example.ajin.diudiu.shopadmin.ShopAdminAct;
import com.example.ajin.diudiu.shopset.ShopSetAct;
import com.example.ajin.diudiu.trunover.TrunOverAct;
import com.example.ajin.diudiu.utils.CodeDialog;
import com.example.applibrary.fm.BingFm;
import com.example.applibrary.log.LogUtils;
import com.example.applibrary.mokhttp.HttpCallBack;
import com.example.applibrary.mokhttp.OkHttpUtils;
import com.example.applibrary.recycler.RecyclerBaseAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.functions.Consumer;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class My_Fragment extends BingFm<FmMyBinding> implements RecyclerBaseAdapter.ItemClickListener {

    private Gson gson;
    private HomeAct act;
    private List<MessageBean> data = new ArrayList<>();
    private MessageAdapter adapter;
    private CodeDialog codeDialog;

    @Override
    public void CreateView(Bundle savedInstanceState) {
        bing.setFm(this);
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Gson already skips transient and static fields by default; final fields are also left
        // out when MessageBean is parsed.
        gsonBuilder.excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC);
        gson = gsonBuilder.create();
        appbar.getBackLayout().setVisibility(View.GONE);
        // The cast needs the host activity to be a HomeAct; any other host throws
        // ClassCastException.
        act = (HomeAct) getActivity();
        codeDialog = new CodeDialog(act);
        adapter = new MessageAdapter();
        bing.recyclerView.setLayoutManager(new GridLayoutManager(act, 1));
        bing.recyclerView.setAdapter(adapter);
        // Turned off so the list scrolls together with its parent layout instead of on its own.
        bing.recyclerView.setNestedScrollingEnabled(false);
        getMessage();
        adapter.setClearList(data);
        adapter.setItemClickListener(this);
        getName();
        getRxManager().add("ChangeInform", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                getName();
            }
        });
    }

    private void getName(){
        UserBean userBean= UserUtils.getUser(getContext());
        try {
            // Reads data, then store, then title; a missing key or bad JSON throws JSONException,
            // which is printed while the previously shown name stays.
            JSONObject storeobj=new JSONObject(userBean.data).getJSONObject("store");
            bing.nikename.setText(storeobj.getString("title"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void getMessage() {
        OkHttpUtils.getInit().InitClient().setUrl("https://api.example/api/common/notice").StartPost(getActivity(), new HttpCallBack() {
            @Override
            public void Success(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    // The list is read only when code is "0000"; any other code leaves the adapter
                    // untouched.
                    if (object.getString("code").equals("0000")) {
                        JSONArray dataarray = object.getJSONObject("data").getJSONArray("data");
                        List<MessageBean> data = new ArrayList<>();
                        for (int n = 0; n < dataarray.length(); n++) {
                            // Each element is parsed on its own, so a bad entry is logged and
                            // skipped while the rest still show. The adapter list is replaced with
                            // the growing list after each success and ends up holding every parsed
                            // item.
                            try {
                                MessageBean bean = gson.fromJson(dataarray.getString(n), MessageBean.class);
                                data.add(bean);
                                adapter.setClearList(data);
                            } catch (Exception e) {
                                LogUtils.e("```" + e.toString());
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void Message(View view) {
        openActivity(MessageAct.class);
    }

    @Override
    public int ViewCreate() {
        return R.layout.fm_my;
    }

    @Override
    public String setTitle() {
        return "我的";
    }

    public void Materiel(View view) {
        // IsShop gates this entry, as it does Balance, StoreManagement and TurnOver;
        // CustomerService, ShopSet, Message and Code open for every user.
        if (UserUtils.IsShop(getContext())) {
            openActivity(Material_ApplicationAct.class);
        } else {
            ToastShow("您没有物料申请权限");
        }
    }

    public void Balance(View view) {
        if (UserUtils.IsShop(getContext())) {
            openActivity(BalanceAct.class);
        } else {
            ToastShow("您无权限查看余额");
        }
    }

    public void CustomerService(View view) {
        openActivity(CustomerServiceAct.class);
    }

    public void StoreManagement(View view) {
        if (UserUtils.IsShop(getContext())) {
            openActivity(ShopAdminAct.class);
        } else {
            ToastShow("您没有店铺管理权限");
        }
    }

    public void Code(View view) {
        codeDialog.show();
    }

    public void TurnOver(View view) {
        if (UserUtils.IsShop(getContext())) {
            openActivity(TrunOverAct.class);
        } else {
            ToastShow("您无权限查看营业额");
        }
    }

    public void ShopSet(View view) {
        openActivity(ShopSetAct.class);
    }

    @Override
    public void ItemClick(View view, Object v, int post) {
        Intent intent = new Intent(act, MessageAct.class);
        intent.putExtra(MessageAct.Messagepostion, post);
        // Passes the tapped position and an empty MessageTun extra to MessageAct.
        intent.putExtra(MessageAct.MessageTun, "");
        openActivity(intent);
    }
}
