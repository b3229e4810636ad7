/*
 * Loads the paged account history from the server and flattens each date group into a header, its
 * transaction rows and a footer for BalanceAdapter. Pull to refresh resets to page 1 and replaces
 * the list, while load more increments page and appends. The month picker and the type popup store
 * a filter, reset page and start a refresh, and each load calls getData with the current page,
 * time and type. defttime carries the last header's date across pages so that a group split
 * between two pages is joined. Tapping a transaction opens its order detail.
 */
package com.example.ajin.diudiu.balance;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.example.ajin.diudiu.R;
import com.example.ajin.diudiu.UserUtils;
import com.example.ajin.diudiu.databinding.ActivityBalanceListBinding;
import com.example.ajin.diudiu.order.OrderDetailAct;
import com.example.ajin.diudiu.utils.AppBingAct;
import com.example.ajin.diudiu.utils.Pop_Type;
import com.example.applibrary.dialog.DataDilog;
import com.example.applibrary.mokhttp.HttpCallBack;
import com.example.applibrary.mokhttp.OkHttpUtils;
import com.example.applibrary.recycler.RecyclerBaseAdapter;
import com.example.applibrary.recycler.divider.GridSpacingItemDecoration;
import com.example.applibrary.refresh.PullToRefreshLayout;
import com.example.applibrary.utils.AutoUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BalanceListAct extends AppBingAct<ActivityBalanceListBinding> implements RecyclerBaseAdapter.ItemClickListener, DataDilog.DataChoseListener, Pop_Type.TypeLinener {
    private BalanceAdapter adapter;
    /**
     * Starts empty and is handed to the adapter before the first response arrives.
     */
    private List<BalanceBean> data=new ArrayList<>();
    private DataDilog dataDilog;
    private Pop_Type pop_type;
    private int page=1;
    /**
     * Empty means no month filter. DataChoseListener sets it to the year, a two-digit month, "01"
     * and "000000".
     */
    private String time="";
    /**
     * Starts as "0" and is replaced with the value chosen in Pop_Type.
     */
    private String type="0";
    /**
     * dateFormat of the last header added, or null before any header.
     */
    private String defttime;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRxManager().add("LoginOut", new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                closeActivity();
            }
        });

        bing.setAct(this);
        adapter=new BalanceAdapter();
        dataDilog =new DataDilog(this);
        dataDilog.setListener(this);
        pop_type = new Pop_Type(this);
        adapter.setItemClickListener(this);
        pop_type.setTypeLinener(this);
        bing.recyclerView.setLayoutManager(new GridLayoutManager(this,1));
        bing.recyclerView.setAdapter(adapter);
        adapter.setClearList(data);
        bing.recyclerView.addItemDecoration(new GridSpacingItemDecoration(1,true));
        getData(page,time,type);
        bing.pullto.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page=1;
                getData(page,time,type);
            }

            @Override
            public void onLoadMore() {
                page = page + 1;
                getData(page,time,type);
            }
        });
    }

    /**
     * The parameters shadow the fields. Inside the callback, page is the requested page and
     * BalanceListAct.this.page is the field being rolled back.
     */
    private void getData(final int page, String time, String type){
            OkHttpUtils.getInit().InitClient().AddHead("Authorization", UserUtils.getBase64(this))
                    .setUrl("https://shop.example/api//member/account")
                    .Params("page",page+"")
                    .Params("time",time)
                    .Params("type",type)
                    .StartPost(this, new HttpCallBack() {
                        @Override
                        public void Success(String response) {
                            try {
                                JSONObject object=new JSONObject(response);
                                if (object.getString("code").equals("0000")){
                                    JSONArray dataarry=object.getJSONObject("data").getJSONArray("data");
                                    List<BalanceBean> data=new ArrayList<>();
                                    for (int n=0;n<dataarry.length();n++){
                                        JSONObject arrydata=dataarry.getJSONObject(n);
                                        BalanceBean headbean = AddHead(arrydata);
                                        // The first header after start, or after the reset below,
                                        // is always added.
                                        if (defttime==null){
                                            data.add(headbean);
                                            defttime=headbean.dateFormat;

                                        }else {
                                            // same date group continues from the previous page: drop its footer
                                            if (defttime.equals(headbean.dateFormat)&&page>1){
                                                // The header of the continuing group is skipped as
                                                // well, so its child rows follow the previous page's
                                                // rows. For example, page 1 ends with group D and
                                                // page 2 starts with D: D's footer, the last adapter
                                                // item, is removed and D's new children are appended
                                                // after it.
                                                if (adapter.mData.size()>0) {
                                                    adapter.mData.remove(adapter.mData.size() - 1);
                                                    adapter.notifyDataSetChanged();
                                                }
                                            }
                                            else {
                                                data.add(headbean);
                                                defttime=headbean.dateFormat;
                                            }
                                        }
                                        JSONArray childarry=arrydata.getJSONArray("child");
                                       for (int i=0;i<childarry.length();i++){
                                           JSONObject jsonObject = childarry.getJSONObject(i);
                                           data.add(AddBody(jsonObject));
                                       }
                                       // Every group gets a footer, even one the next page
                                       // continues; that footer is what the branch above removes.
                                       data.add(AddFoot());
                                    }
                                        // Page 1 replaces the whole list; later pages append.
                                        if (page==1){
                                            adapter.setClearList(data);
                                        }else {
                                            adapter.AddList(data);
                                        }

                                    // Clearing defttime when nothing is shown lets the next
                                    // response start with a fresh header.
                                    if (data.size()<1&&adapter.mData.size()<1){
                                        defttime=null;
                                    }
                                    endPreLoading();
                                } else if (page > 1) {
                                    BalanceListAct.this.page = page - 1;
                                }
                                // Both are ended because the same callback serves refresh and load
                                // more.
                                bing.pullto.endRefresh();
                                bing.pullto.endLoadMore();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void File() {
                            super.File();
                            // The next pull up asks for the failed page again.
                            if (page > 1) {
                                BalanceListAct.this.page = page - 1;
                            }
                            bing.pullto.endLoadMore();
                            bing.pullto.endRefresh();
                        }
                    });
    }

    private BalanceBean AddHead(JSONObject object) {
        // Maps the group's JSON fields to the bean by name, then marks it as a header row.
        BalanceBean balanceBean = gson.fromJson(object.toString(),BalanceBean.class);
        balanceBean.type=BalanceAdapter.balacehead;
        return balanceBean;

    }

    /**
     * A footer carries no data, only its type.
     */
    private BalanceBean AddFoot(){
        BalanceBean balanceBean=new BalanceBean();
        balanceBean.type=BalanceAdapter.balacefoot;
        return balanceBean;
    }

    private BalanceBean AddBody(JSONObject object) {
        BalanceBean balanceBean = gson.fromJson(object.toString(),BalanceBean.class);
        balanceBean.type=BalanceAdapter.balacebody;
        return balanceBean;
    }

    @Override
    public int ViewCreate() {
        return R.layout.activity_balance_list;
    }

    @Override
    public String setTitle() {
        return "余额明细";
    }

    public void ChoseData(View view){
        dataDilog.show();
        dataDilog.setDayVisiabe();


  }

    public void ChoseType(View view){
        // Drops the type popup below the type layout, shifted right by AutoUtils' scaled value of
        // 30.
        pop_type.showAsDropDown(bing.typeLayout,AutoUtils.getDisplayWidthValue(30),0);
    }

    @Override
    public void ItemClick(View view, Object v, int post) {
        // Only body rows attach a click listener, so v is a transaction bean with an order_number.
        if (v instanceof BalanceBean){
            Intent intent =new Intent(this,OrderDetailAct.class);
            intent.putExtra(OrderDetailAct.ORDERRNUMSTR,((BalanceBean) v).order_number);
            openActivity(intent);
        }
    }

    @Override
    public void DataChoseListener(int year, int moth, int day, long time) {
        String mothstr;
        // Pads the month to two digits, e.g. 5 becomes "05".
        if (moth<10){
            mothstr="0"+moth;
        }else {
            mothstr=moth+"";
        }
        // The day and time arguments are ignored; the filter always points at the first of the
        // chosen month at 00:00:00.
        this.time = year+mothstr+"01000000";
        // page is reset before autoRefresh so the reload starts from page 1.
        page=1;
        bing.pullto.autoRefresh();
        bing.time.setText(year+"年"+mothstr+"月");

    }

    @Override
    public void TypeLinener(String type, String text) {
        this.type=type;
        page=1;
        bing.pullto.autoRefresh();
        bing.type.setText(text);

    }
}
