/*
 * A fragment that fetches the store's income list for one month and shows it through
 * Moth_Week_Trun_Adapter. The month arrives in the "time" argument as a yyyyMMddHHmmss string, and
 * TrunOverAct calls getData again when the user picks another month. Each successful response
 * replaces the whole list with an optional header, one body per list element, and a footer.
 * Tapping a body row passes that row's bean to IncomeListAct.
 */
package com.example.ajin.diudiu.trunover;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.example.ajin.diudiu.Fm_Recyclview;
import com.example.ajin.diudiu.UserUtils;
import com.example.ajin.diudiu.home.receivables.InCome_Adapter;
import com.example.ajin.diudiu.order.IncomeListAct;
import com.example.applibrary.log.LogUtils;
import com.example.applibrary.mokhttp.HttpCallBack;
import com.example.applibrary.mokhttp.OkHttpUtils;
import com.example.applibrary.recycler.RecyclerBaseAdapter;
import com.example.applibrary.recycler.divider.GridSpacingItemDecoration;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TrunFm extends Fm_Recyclview  implements RecyclerBaseAdapter.ItemClickListener{
    private Moth_Week_Trun_Adapter adapter;
    /**
     * Starts empty and is set on the adapter at creation so the RecyclerView has content before
     * the response arrives; responses replace it through setClearList.
     */
    private List<InCome_Bean> data=new ArrayList<>();
    /**
     * The cast requires that the fragment is hosted by TrunOverAct; any other host throws
     * ClassCastException here.
     */
    private TrunOverAct act;
    private Gson gson=new Gson();
    /**
     * Must match the key TrunOverAct uses when it builds the argument bundle.
     */
    private  String time="time";
    @Override
    public void CreateView(Bundle savedInstanceState) {
        super.CreateView(savedInstanceState);
        adapter = new Moth_Week_Trun_Adapter();
        act= (TrunOverAct) getActivity();
        bing.recyclerView.setLayoutManager(new GridLayoutManager(activity, 1));
        bing.recyclerView.setAdapter(adapter);
        adapter.setItemClickListener(this);

        adapter.setClearList(data);
        bing.recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, true));
        if (getArguments()!=null){
            String timestr=getArguments().getString(time);
            if (timestr!=null){
                getData(timestr);
            }
        }
    }


    /**
     * The footer carries only its type, so the adapter binds just its layout.
     */
    private InCome_Bean AddFoot() {
        InCome_Bean bean=new InCome_Bean();
        bean.type=InCome_Adapter.TodayFoot;
        return bean;
    }

    public void getData(String time){
        // The Authorization header value comes from UserUtils.getBase64.
        String str = UserUtils.getBase64(getContext());
        OkHttpUtils.getInit().InitClient().setUrl("https://api.shop.example/api//store/incomes")
                .Params("time",time)
                .AddHead("Authorization",str)
                .StartPost(getActivity(), new HttpCallBack() {
                    @Override
                    public void Success(String response) {
                        try {
                            // Closes the loading dialog that TrunOverAct shows before a month
                            // reload; the isFinishing check avoids touching a dialog of a
                            // finishing activity.
                            if (act!=null&&!act.isFinishing()){
                                act.loadingDialog.dismiss();
                            }
                            JSONObject object=new JSONObject(response);
                            List<InCome_Bean> data =new ArrayList<>();
                            // Only code "0000" fills rows; any other code toasts the server's msg,
                            // and the list becomes just the footer.
                            if (object.getString("code").equals("0000")){
                               JSONObject dataobg= object.getJSONObject("data");
                                JSONArray array=dataobg.getJSONArray("list");
                                // A header is added only when the list has elements, and it is
                                // parsed from the whole data object, so its summary fields come
                                // from that level.
                                if (array.length()>0){
                                    InCome_Bean headbean=gson.fromJson(dataobg.toString(),InCome_Bean.class);
                                    headbean.type=InCome_Adapter.TodayHead;
                                    data.add(headbean);
                                }
                                for (int n=0;n<array.length();n++){
                                    InCome_Bean bean=gson.fromJson(array.getString(n),InCome_Bean.class);
                                    bean.type=InCome_Adapter.TodayBody;
                                    data.add(bean);
                                    LogUtils.e(bean);
                                }

                            }else {
                                ToastShow(object.getString("msg"));
                            }
                            // The footer is appended on both branches; on a JSONException the old
                            // list stays and pre-loading is not ended.
                            data.add(AddFoot());
                            adapter.setClearList(data);
                            endPreLoading();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void ItemClick(View view, Object v, int post) {
        // Clicks come only from body views, per the adapter, and the whole bean goes along,
        // including any child entries.
        if (v instanceof InCome_Bean){
            Intent intent=new Intent(activity,IncomeListAct.class);
            intent.putExtra(IncomeListAct.MOTH_WEEK_TRUN,(Serializable) v );
            openActivity(intent);
        }
    }


}
