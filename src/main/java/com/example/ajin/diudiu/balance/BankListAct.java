/*
 * Lists the user's bank cards from the server and either returns the tapped card to the caller or
 * opens BindingCard. The list is fetched in each onResume, so returning from BindingCard shows a
 * newly bound card. When the screen is started with isBack true, tapping a card sets result code 1
 * with the card under BackBean and closes the screen. Without that extra, card taps do nothing.
 */
package com.example.ajin.diudiu.balance;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.example.ajin.diudiu.R;
import com.example.ajin.diudiu.UserUtils;
import com.example.ajin.diudiu.databinding.ActivityBankListBinding;
import com.example.ajin.diudiu.db.BankBean;
import com.example.ajin.diudiu.utils.AppBingAct;
import com.example.applibrary.mokhttp.HttpCallBack;
import com.example.applibrary.mokhttp.OkHttpUtils;
import com.example.applibrary.recycler.RecyclerBaseAdapter;
import com.example.applibrary.recycler.divider.GridSpacingItemDecoration;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BankListAct extends AppBingAct<ActivityBankListBinding> implements RecyclerBaseAdapter.ItemClickListener {
    private BankAdapter adapter;
    /**
     * Extra key under which the chosen BankBean is returned in the result intent.
     */
    public final static String BackBean="BackBean";
    /**
     * Extra key the caller sets to true to get a chosen card back; it defaults to false.
     */
    public final static String isBack="IsBack";
    private boolean isClickBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getRxManager().add("LoginOut", new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                closeActivity();
            }
        });

        isClickBack = getIntent().getBooleanExtra(isBack,false);
        bing.setAct(this);
        adapter=new BankAdapter();
        bing.recyclerView.setLayoutManager(new GridLayoutManager(this,1));
        bing.recyclerView.setAdapter(adapter);
        bing.recyclerView.addItemDecoration(new GridSpacingItemDecoration(1,true));
        adapter.setItemClickListener(this);


    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so this is the only place the list is loaded.
        getData();

    }

    private void getData(){

        OkHttpUtils.getInit().InitClient().AddHead("Authorization", UserUtils.getBase64(this))
                .setUrl("https://shop.example/api/card/listing")
                .StartPost(this, new HttpCallBack() {
                    @Override
                    public void Success(String response) {

                        try {
                            JSONObject object=new JSONObject(response);
                            // A fresh list replaces the adapter's rows, so repeated resumes do not
                            // duplicate cards.
                            List<BankBean> data=new ArrayList<>();
                            if (object.getString("code").equals("0000")){
                                JSONArray dataarry=object.getJSONObject("data").getJSONArray("data");
                                for (int n=0;n<dataarry.length();n++){
                                    // Each array element's JSON text is parsed by gson into a card
                                    // row.
                                    data.add(AddBody(dataarry.getString(n)));
                                }
                                // The separator is added only when there is at least one card. The
                                // footer is always added, so an empty list still shows the add
                                // button.
                                if (data.size()>0) {
                                    data.add(AddLine());
                                }
                                data.add(AddFoot());
                                adapter.setClearList(data);
                            }
                            // endPreLoading also runs for a non-"0000" code, which leaves the
                            // previous rows in place.
                            endPreLoading();

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }



                    }
                });
    }


    private BankBean AddBody(String str) {
        BankBean bankBean = gson.fromJson(str, BankBean.class);
        bankBean.type=BankAdapter.BankBody;
        return bankBean;

    }

    private BankBean AddLine(){
         BankBean bankBean=new BankBean();
         bankBean.type=BankAdapter.BankLine;
         return bankBean;

    }

    private BankBean AddFoot(){
        BankBean bankBean=new BankBean();
        bankBean.type=BankAdapter.BankFoot;
        return bankBean;
    }

    @Override
    public int ViewCreate() {
        return R.layout.activity_bank_list;
    }

    @Override
    public String setTitle() {
        return "银行卡列表";
    }

    @Override
    public void ItemClick(View view, Object v, int post) {
        // The tapped view's id tells a card row from the footer.
        if (view.getId()==R.id.chose_bank){
            if (isClickBack) {
                BankBean bean = (BankBean) v;
                Intent intent = new Intent();
                intent.putExtra(BackBean, bean);
                // Callers must check for result code 1, which is RESULT_FIRST_USER, not RESULT_OK.
                setResult(1, intent);
                closeActivity();
            }
        }else if (view.getId()==R.id.add_bank){
            openActivity(BindingCard.class);
        }

    }
}
