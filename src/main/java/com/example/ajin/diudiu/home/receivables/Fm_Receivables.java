/*
 * Hosts a three-page income screen: a ViewPager with the day page and two HomeOther pages for week
 * and month, kept in step with a RadioGroup whose buttons sit at child indices 0, 2 and 4.
 * Selecting a page checks the matching button and retitles the app bar. Checking a button moves
 * the pager and retitles it, so the two listeners feed into each other. The header shows two store
 * totals, read from the saved user record whenever the ChangeInform event is posted, and an image
 * fetched from a dictionary endpoint.
 */
package com.example.ajin.diudiu.home.receivables;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.example.ajin.diudiu.BaseBean;
import com.example.ajin.diudiu.R;
import com.example.ajin.diudiu.UserUtils;
import com.example.ajin.diudiu.customerserviceAct.ServiceBean;
import com.example.ajin.diudiu.databinding.FmReceivablesBinding;
import com.example.ajin.diudiu.db.UserBean;
import com.example.applibrary.fm.BingFm;
import com.example.applibrary.glide.ImgLoader;
import com.example.applibrary.mokhttp.HttpCallBack;
import com.example.applibrary.mokhttp.OkHttpUtils;
import com.example.applibrary.utils.Viewpager_Adapter;
import com.google.gson.Gson;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Fm_Receivables extends BingFm<FmReceivablesBinding> implements ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener {
    /**
     * Pages in pager order: 0 day, 1 week, 2 month. onPageSelected and onCheckedChanged rely on
     * this order.
     */
    private List<Fragment> fm_list = new ArrayList<>();
    private Viewpager_Adapter adapter;
    private Gson gson = new Gson();

    @Override
    public void CreateView(Bundle savedInstanceState) {
        bing.setFm(this);
        adapter = new Viewpager_Adapter(getChildFragmentManager(), fm_list);
        bing.viewpager.setAdapter(adapter);
        // A limit of 3 covers all three pages, so none is destroyed and reloaded when swiped away.
        bing.viewpager.setOffscreenPageLimit(3);
        appbar.getBackLayout().setVisibility(View.GONE);
        // The adapter already holds fm_list, so addFm has to run after the adapter is created for
        // notifyDataSetChanged to show the pages.
        addFm();
        bing.viewpager.setOffscreenPageLimit(3);
        bing.viewpager.addOnPageChangeListener(this);
        bing.radio.setOnCheckedChangeListener(this);
        ((RadioButton) bing.radio.getChildAt(0)).setChecked(true);
        getSerVice();
        // Reads the stored user's data JSON and writes the store's month_sendgold and sendgold
        // into the header. sendgold is shown with two decimals, so "12.5" becomes "￥12.50". A
        // missing key raises JSONException, which is only printed.
        getRxManager().add("ChangeInform", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                try {
                    UserBean userBean= UserUtils.getUser(getContext());
                    JSONObject dataobj = new JSONObject(userBean.data);
                    JSONObject storeobj = dataobj.getJSONObject("store");
                    bing.delivery.setText("￥"+storeobj.getString("month_sendgold"));
                    bing.moneny.setText("￥"+String.format("%.2f",Double.parseDouble(storeobj.getString("sendgold"))));
                } catch (JSONException e) {
                    e.printStackTrace();
                }



            }
        });

        // Posting right after subscribing fills the header once at start. Later posts of the same
        // event refresh it.
        getRxManager().post("ChangeInform");
    }
    private void getSerVice(){



        OkHttpUtils.getInit().InitClient()
                .setUrl("https://api.shop.example/api//common/dictionaries")

                .StartPost(getActivity(), new HttpCallBack() {
                    @Override
                    public void Success(String body) {
                        BaseBean baseBean=  gson.fromJson(body,BaseBean.class);
                        // The body is parsed twice: first as BaseBean to check the code, then as
                        // ServiceBean for the entry list.
                        if(baseBean.code.equals("0000")){

                            ServiceBean serviceBean= gson.fromJson(body,ServiceBean.class);
                            if(serviceBean!=null&& serviceBean.data!=null ){

                                // Only the entry at index 4 is used. Its value is loaded as the
                                // head image and the callback returns. With fewer than five
                                // entries no image is set.
                                for (int n = 0; n < serviceBean.data.size(); n++) {

                                    if(n==4){
                                        ImgLoader.showImg(serviceBean.data.get(n).value,bing.headImg);


                                        return;
                                    }
                                }



                            }
                        }



                    }
                })

        ;
    }

    public void addFm() {


        fm_list.add(new HomeToDay());
        // Week and month pages are both HomeOther, told apart by the "Type" argument that
        // HomeOther sends to the server as its type parameter.
        fm_list.add(AddHomeOther("week"));
        fm_list.add(AddHomeOther("month"));
        adapter.notifyDataSetChanged();

    }

    private HomeOther AddHomeOther(String type) {

        HomeOther homeOther = new HomeOther();
        Bundle bundle = new Bundle();
        bundle.putString("Type", type);
        homeOther.setArguments(bundle);
        return homeOther;

    }

    @Override
    public int ViewCreate() {
        return R.layout.fm_receivables;
    }

    @Override
    public String setTitle() {
        return "今日收入";
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

        // Checking a button fires onCheckedChanged, which sets the same title and asks the pager
        // for the page it is already on.
        if (position == 0) {

            ((RadioButton) bing.radio.getChildAt(0)).setChecked(true);
            appbar.setTitle("今日收入");
        } else if (position == 1) {
            appbar.setTitle("本周收入");
            ((RadioButton) bing.radio.getChildAt(2)).setChecked(true);

        } else if (position == 2) {
            appbar.setTitle("本月收入");
            ((RadioButton) bing.radio.getChildAt(4)).setChecked(true);

        }


    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {

        // Scans for the checked child instead of using the id i. Only indices 0, 2 and 4 have a
        // branch; other children are skipped by the instanceof test or match no branch.
        for (int n = 0; n < radioGroup.getChildCount(); n++) {

            if (radioGroup.getChildAt(n) instanceof RadioButton) {

                RadioButton radioButton = (RadioButton) radioGroup.getChildAt(n);
                if (radioButton.isChecked()) {
                    if (n == 0) {
                        appbar.setTitle("今日收入");
                        bing.viewpager.setCurrentItem(0);
                    } else if (n == 2) {
                        appbar.setTitle("本周收入");
                        bing.viewpager.setCurrentItem(1);

                    } else if (n == 4) {
                        appbar.setTitle("本月收入");
                        bing.viewpager.setCurrentItem(2);

                    }
                }

            }

        }


    }
}
