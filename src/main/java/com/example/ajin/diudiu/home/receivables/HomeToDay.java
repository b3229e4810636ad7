/*
 * Shows today's turnover. Each request posts type "day" and a page number to the turnover
 * endpoint. Every group in the response becomes a head row with its incomes and child_sum, one
 * body row per child entry, and a foot row. Pull down and the ChangeOrder broadcast reset to page
 * 1; pull up fetches the next page and appends its groups. Tapping a row that has an order number
 * opens OrderDetailAct for it.
 */
package com.example.ajin.diudiu.home.receivables;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.example.ajin.diudiu.R;
import com.example.ajin.diudiu.UserUtils;
import com.example.ajin.diudiu.databinding.FmHomeTodayBinding;
import com.example.ajin.diudiu.home.HomeAct;
import com.example.ajin.diudiu.order.OrderDetailAct;
import com.example.ajin.diudiu.today.ToDay_Adapter;
import com.example.ajin.diudiu.trunover.InCome_Bean;
import com.example.ajin.diudiu.trunover.InCome_Bean.MothWeekTrunData;
import com.example.applibrary.fm.BingFm;
import com.example.applibrary.mokhttp.HttpCallBack;
import com.example.applibrary.mokhttp.OkHttpUtils;
import com.example.applibrary.recycler.RecyclerBaseAdapter;
import com.example.applibrary.recycler.divider.GridSpacingItemDecoration;
import com.example.applibrary.refresh.PullToRefreshLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeToDay extends BingFm<FmHomeTodayBinding> implements RecyclerBaseAdapter.ItemClickListener {

    private ToDay_Adapter adapter;
    private ChangeOrder changeOrder;

    private Gson gson = new Gson();
    private int page = 1;

    /**
     * Flat rows in display order, with each group closed by its own foot row.
     */
    List<InCome_Bean.MothWeekTrunData> dataList = new ArrayList<>();

    @Override
    public int ViewCreate() {
        return R.layout.fm_home_today;
    }


    @Override
    public void CreateView(Bundle savedInstanceState) {
        changeOrder = new ChangeOrder();

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(HomeAct.ChangeOrder);
        // Registered here and unregistered in onDestroy, so the two calls have to stay paired.
        getContext().registerReceiver(changeOrder, intentFilter);

        bing.setFm(this);

        adapter = new ToDay_Adapter();

        bing.recyclerView.setLayoutManager(new GridLayoutManager(activity, 1));
        adapter.setItemClickListener(this);
        bing.recyclerView.setAdapter(adapter);

        bing.pullto.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Clearing before the request makes the response rebuild the list from page 1.
                dataList.clear();
                page = 1;
                getData();

            }

            @Override
            public void onLoadMore() {

                // Pulled back down in Success or File if this page does not load.
                page += 1;
                getData();

            }
        });

        getData();

        bing.recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, true));


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getContext().unregisterReceiver(changeOrder);
    }

    private void getData() {

        String Auth = UserUtils.getBase64(getContext());

        OkHttpUtils.getInit().InitClient()
                .setUrl("https://api.shop.example/api/store/turnover")
                .AddHead("Authorization", Auth)
                .Params("type", "day")
                .Params("page", page + "")
                .StartPost(getActivity(), new HttpCallBack() {
                    @Override
                    public void Success(String body) {


                        try {
                            JSONObject object = new JSONObject(body);
                            if (object.getString("code").equals("0000")) {

                                JSONObject dataobj = object.getJSONObject("data");
                                JSONArray array = dataobj.getJSONArray("data");
                                // Removes the foot that ended the list after the previous load.
                                if (dataList.size() > 0) {

                                    dataList.remove(dataList.size() - 1);

                                }

                                for (int n = 0; n < array.length(); n++) {

                                    JSONObject childobj = array.getJSONObject(n);
                                    JSONArray childarray = childobj.getJSONArray("child");


                                    // MothWeekTrunData is an inner class, so an InCome_Bean
                                    // instance is needed to create it. The head shows the group's
                                    // incomes as total, together with child_sum.
                                    MothWeekTrunData bean = new InCome_Bean().new MothWeekTrunData();
                                    bean.total = childobj.getString("incomes");
                                    bean.child_sum = childobj.getString("child_sum");
                                    bean.type = InCome_Adapter.TodayHead;
                                    dataList.add(bean);


                                    for (int i = 0; i < childarray.length(); i++) {

                                        // Each child entry is parsed by Gson from its JSON text
                                        // and tagged as a body row.
                                        MothWeekTrunData body_bj = gson.fromJson(childarray.getString(i), MothWeekTrunData.class);

                                        dataList.add(AddBody(body_bj));

                                    }

                                    // Each group gets its own foot, so a page of three groups adds
                                    // three feet.
                                    dataList.add(AddFoot());


                                    // The whole list is passed after each group, so the adapter
                                    // ends up with every row loaded so far.
                                    adapter.setClearList(dataList);
                                }

                            } else if (page > 1) {
                                page -= 1;
                            }
                            bing.pullto.endLoadMore();
                            bing.pullto.endRefresh();
                            // Runs for any parseable response, whatever its code.
                            endPreLoading();

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void File() {
                        super.File();
                        // Failure callback. Stops both indicators; the next pull up asks for the
                        // failed page again.
                        if (page > 1) {
                            page -= 1;
                        }
                        bing.pullto.endLoadMore();
                        bing.pullto.endRefresh();

                    }
                })


        ;

    }

    /**
     * Sets the type on the passed object and returns that same object.
     */
    private MothWeekTrunData AddBody( MothWeekTrunData body_bj) {
        body_bj.type = InCome_Adapter.TodayBody;
        return body_bj;

    }

    private MothWeekTrunData AddFoot(){
        InCome_Bean.MothWeekTrunData foot = new InCome_Bean().new MothWeekTrunData();
        foot.type = InCome_Adapter.TodayFoot;
        return foot;

    }


    //通订单号查看订单详情
    @Override
    public void ItemClick(View view, Object object, int pos) {

        // Only rows with a non-null order_number open the detail screen; the number travels under
        // OrderDetailAct.ORDERRNUMSTR.
        if (object instanceof MothWeekTrunData) {

            if (((MothWeekTrunData) object).order_number != null) {

                Intent intent = new Intent(getActivity(), OrderDetailAct.class);

                intent.putExtra(OrderDetailAct.ORDERRNUMSTR, ((MothWeekTrunData) object).order_number);
                openActivity(intent);

            }
        }


    }

    @Override
    public String setTitle() {
        return null;
    }



    /**
     * Inner class, so it can reset this fragment's list and page directly.
     */
    public class ChangeOrder extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            dataList.clear();
            page = 1;
            getData();

        }
    }
}
