/*
 * Shows the week or month turnover list. It posts the "type" argument and a page number to the
 * turnover endpoint, then turns each response into a flat list of one head row, date rows and a
 * trailing foot row. Pull down resets to page 1, pull up asks for the next page, and a ChangeOrder
 * broadcast does the same reset as pull down. Rows from later pages are merged into dataList,
 * which is handed to the adapter in full after each successful load, and tapping a row opens
 * IncomeListAct with that row.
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
import com.example.ajin.diudiu.databinding.FmHomeOtherBinding;
import com.example.ajin.diudiu.home.HomeAct;
import com.example.ajin.diudiu.order.IncomeListAct;
import com.example.ajin.diudiu.trunover.InCome_Bean;
import com.example.ajin.diudiu.trunover.Moth_Week_Trun_Adapter;
import com.example.applibrary.fm.BingFm;
import com.example.applibrary.mokhttp.HttpCallBack;
import com.example.applibrary.mokhttp.OkHttpUtils;
import com.example.applibrary.recycler.RecyclerBaseAdapter;
import com.example.applibrary.recycler.divider.GridSpacingItemDecoration;
import com.example.applibrary.refresh.PullToRefreshLayout;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeOther extends BingFm<FmHomeOtherBinding> implements RecyclerBaseAdapter.ItemClickListener {

    /**
     * Argument key. Fm_Receivables stores "week" or "month" under the same literal.
     */
    public final static String Type = "Type";

    private String type;
    private Moth_Week_Trun_Adapter adapter;
    private Gson gson = new Gson();
    private ChangeOrder changeOrder;
    /**
     * 1-based page to request. Pull up raises it, and a failed load or a non-0000 code lowers it
     * again.
     */
    private int page = 1;

    /**
     * Rows in display order: head, date rows, foot. After each successful load that leaves rows,
     * the last element is the foot.
     */
    List<InCome_Bean> dataList = new ArrayList<>();

    @Override
    public int ViewCreate() {
        return R.layout.fm_home_other;
    }

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    public void CreateView(Bundle savedInstanceState) {
        changeOrder = new ChangeOrder();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(HomeAct.ChangeOrder);
        // Registered here and unregistered in onDestroy, so the two calls have to stay paired.
        getContext().registerReceiver(changeOrder, intentFilter);

        bing.setFm(this);
        adapter = new Moth_Week_Trun_Adapter();
        // Read before the first getOtherData call, which sends it as the type parameter.
        type = getArguments().getString(Type);
        bing.recyclerView.setLayoutManager(new GridLayoutManager(activity, 1));
        bing.recyclerView.setAdapter(adapter);
        adapter.setItemClickListener(this);
        bing.recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, true));
        bing.pullto.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Clearing first means the next response rebuilds the head row from its totals.
                dataList.clear();
                page = 1;
                getOtherData();


            }

            @Override
            public void onLoadMore() {
                page += 1;
                getOtherData();
            }
        });

        getOtherData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getContext().unregisterReceiver(changeOrder);
    }

    private InCome_Bean AddFoot(){
        InCome_Bean foot = new InCome_Bean();
        // A foot carries only its view type, which InCome_Adapter maps to item_line_foot.
        foot.type = InCome_Adapter.TodayFoot;
        return foot;

    }

    private void getOtherData() {

        String Auth = UserUtils.getBase64(getContext());

        OkHttpUtils.getInit().InitClient()
                .setUrl("https://api.shop.example/api/store/turnover")
                .AddHead("Authorization", Auth)
                .Params("type", type)
                .Params("page", page + "")
                .StartPost(getActivity(), new HttpCallBack() {
                    @Override
                    public void Success(String body) {
                        try {

                            JSONObject object = new JSONObject(body);
                            if (object.getString("code").equals("0000")) {

                                JSONObject dataobj = object.getJSONObject("data");
                                JSONArray array = dataobj.getJSONArray("data");

                                // Drops the foot added by the previous load, so new rows follow
                                // the last date row.
                                if (dataList.size() > 0) {
                                    dataList.remove(dataList.size() - 1);
                                }

                                //没有数据将总收益和总配送单数添加进去
                                if (dataList.size() == 0 && array.length()>0) {
                                    // The head takes total and incomes from the data object, not
                                    // from the rows.
                                    InCome_Bean bean = new InCome_Bean();
                                    bean.sum = dataobj.getString("total");
                                    bean.incomes = dataobj.getString("incomes");
                                    bean.type = InCome_Adapter.TodayHead;
                                    dataList.add(bean);
                                }

                                for (int n = 0; n < array.length(); n++) {

                                    JSONObject childobj = array.getJSONObject(n);
                                    InCome_Bean bean = gson.fromJson(childobj.toString(), InCome_Bean.class);

                                    // A row whose dateFormat equals the last row's is folded into
                                    // it. Its children are appended, incomes are added as doubles
                                    // and child_sum as integers, so "12.5" + "3" gives "15.5" and
                                    // "2" + "3" gives "5". This joins a date split across two
                                    // pages. The head is never given a dateFormat here.
                                    if (dataList.size() > 0 && dataList.get(dataList.size() - 1).dateFormat != null) {
                                        //判断日期 如果是同一天，就加到list中
                                        if (dataList.get(dataList.size() - 1).dateFormat.equals(bean.dateFormat)) {

                                            dataList.get(dataList.size() - 1).child.addAll(bean.child);
                                            dataList.get(dataList.size() - 1).incomes = (Double.parseDouble(dataList.get(dataList.size() - 1).incomes) + Double.parseDouble(bean.incomes)) + "";
                                            dataList.get(dataList.size() - 1).child_sum = (Integer.parseInt(dataList.get(dataList.size() - 1).child_sum) + Integer.parseInt(bean.child_sum)) + "";
                                            bean.type = InCome_Adapter.TodayBody;


                                        } else {

                                            bean.type = InCome_Adapter.TodayBody;
                                            dataList.add(bean);

                                        }

                                    } else {

                                        bean.type = InCome_Adapter.TodayBody;
                                        dataList.add(bean);
                                    }


                                }

                                // A page with no rows on an empty list leaves it empty, with no
                                // head or foot.
                                if (dataList.size() > 0) {
                                    dataList.add(AddFoot());
                                }

                                // The whole list is passed on every load, so the adapter shows
                                // every page fetched so far.
                                adapter.setClearList(dataList);
                                endPreLoading();

                            } else if (page > 1) {
                                // Undoes the pull-up increment, so the next pull up asks for the
                                // same page again.
                                page -= 1;
                            }

                            bing.pullto.endLoadMore();
                            bing.pullto.endRefresh();

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void File() {
                        super.File();
                        // The next pull up asks for the failed page again.
                        if (page > 1) {
                            page -= 1;
                        }
                        bing.pullto.endLoadMore();
                        bing.pullto.endRefresh();
                    }
                })


        ;


    }

    @Override
    public void ItemClick(View view, Object object, int pos) {

        // Head, date and foot rows are all InCome_Bean, so any of them opens IncomeListAct with
        // the row as a Serializable extra.
        if (object instanceof InCome_Bean) {


            Intent intent = new Intent(activity, IncomeListAct.class);

            intent.putExtra(IncomeListAct.MOTH_WEEK_TRUN, (Serializable) object);

            openActivity(intent);

        }


    }


    /**
     * Inner class, so it can reset this fragment's list and page directly.
     */
    public class ChangeOrder extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {


            dataList.clear();
            page = 1;
            getOtherData();

        }
    }
}
