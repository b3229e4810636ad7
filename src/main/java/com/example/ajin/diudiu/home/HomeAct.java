/*
 * Hosts the home screen. A two-tab bottom radio bar switches between the receivables fragment and
 * the profile fragment, which are added once to the same container and then toggled by hide and
 * show. The selected tab index is kept in postion, so onResume can restore it after onStop has
 * hidden both fragments. The activity also closes itself on a LoginOut Rx event, refreshes user
 * info on a ChangeInfo broadcast, and asks through HintDilog before exiting on the back key.
 */
package com.example.ajin.diudiu.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;

import com.example.ajin.diudiu.R;
import com.example.ajin.diudiu.UserUtils;
import com.example.ajin.diudiu.databinding.ActivityHomeBinding;
import com.example.ajin.diudiu.home.my.My_Fragment;
import com.example.ajin.diudiu.home.receivables.Fm_Receivables;
import com.example.ajin.diudiu.service.JuPushService;
import com.example.ajin.diudiu.utils.AppBingAct;
import com.example.ajin.diudiu.utils.HintDilog;
import com.example.ajin.diudiu.utils.myradio.MyRadioBean;
import com.example.ajin.diudiu.utils.myradio.MyRadioGroup;
import com.tencent.bugly.beta.Beta;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class HomeAct extends AppBingAct<ActivityHomeBinding> implements MyRadioGroup.Listener, HintDilog.HintDialogListener {


    private Fm_Receivables fm_receivables;
    private My_Fragment my_fragment;
    private FragmentManager manager;
    private HintDilog hintDilog;
    /**
     * Broadcast action that the ChangeInfo receiver is registered for in init.
     */
    public static final String ChangeInfo = "ChangeInfo";
    private ChangeInfo changeInfo;
    public static final String ChangeOrder = "ChangeOrder";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bing.setAct(this);
        init();
        // Runs a Bugly upgrade check each time the activity is created.
        Beta.checkUpgrade(false,false);
        // Any LoginOut event posted on the Rx bus closes this activity.
        getRxManager().add("LoginOut", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                closeActivity();
            }
        });
        hintDilog = new HintDilog(this);
        hintDilog.setListener(this);
    }


    //退出
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed by returning true, so it never finishes the activity directly; the
        // dialog's RightBtn closes the app instead. The isFinishing check keeps the dialog off a
        // window that is already closing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!isFinishing()) {
                hintDilog.show();
                hintDilog.setHint_tv("退出APP？");
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean ShowPre() {
        return false;
    }

    @Override
    public int ViewCreate() {
        return R.layout.activity_home;
    }

    @Override
    public String setTitle() {
        return null;
    }


    private void init() {
        List<MyRadioBean> data = new ArrayList<>();
        bing.radio.setListener(this);
        bing.radio.setSize(2, 0, 55, 10);
        data.add(addBottom("收款", R.mipmap.label_bar_icon_receivables_default, R.mipmap.label_bar_icon_receivables_selected, getResources().getColor(R.color.text_gray6)));
        data.add(addBottom("我的", R.mipmap.label_bar_icon_me_default, R.mipmap.label_bar_icon_me_selected, getResources().getColor(R.color.text_gray6)));
        bing.radio.setView(data);
        fm_receivables = new Fm_Receivables();
        my_fragment = new My_Fragment();
        manager = getSupportFragmentManager();
        // Both fragments are added hidden in one transaction, so later tab switches only hide and
        // show them and keep their state; commitAllowingStateLoss lets the commit go through even
        // after state has been saved.
        manager.beginTransaction().add(R.id.fragment, fm_receivables).add(R.id.fragment, my_fragment)
                .hide(fm_receivables).hide(my_fragment).commitAllowingStateLoss();
        showReceivables();
        changeInfo = new ChangeInfo();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ChangeInfo);
        // Paired with unregisterReceiver in onDestroy.
        registerReceiver(changeInfo, intentFilter);
        JuPushService.startNotifService(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(changeInfo);
    }

    /**
     * Builds one tab with the same color for selected and unselected text, so only the drawable
     * marks the selection; the text size is fixed at 18.
     */
    public MyRadioBean addBottom(String textstr, int NoSelectedDrawable, int SelectedDrawable, int textColor) {
        MyRadioBean myRadioBean = new MyRadioBean();
        myRadioBean.NoSelectedDrawable = NoSelectedDrawable;
        myRadioBean.SelectedDrawable = SelectedDrawable;
        myRadioBean.Textstr = textstr;
        myRadioBean.NotSelectedTextColor = textColor;
        myRadioBean.SelectedTextColor = textColor;
        myRadioBean.TextSize = 18;
        return myRadioBean;
    }

    public void showReceivables() {
        manager.beginTransaction().hide(my_fragment).show(fm_receivables).commitAllowingStateLoss();
    }

    public void showMy() {
        manager.beginTransaction().hide(fm_receivables).show(my_fragment).commitAllowingStateLoss();
    }

    public void hide(){
        manager.beginTransaction().hide(my_fragment).hide(fm_receivables).commitAllowingStateLoss();

    }

    /**
     * Last selected tab index, 0 by default, so the first onResume shows the receivables tab.
     */
    private int postion;
    @Override
    protected void onResume() {
        super.onResume();
        HomeBtnClickBack(postion);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Both fragments stay hidden while the activity is stopped; onResume shows again the one
        // stored in postion.
        hide();
    }

    @Override
    public void HomeBtnClickBack(int Selected) {
        // Any index is stored, but only 0 and 1 switch fragments; other values leave the current
        // visibility as it is.
        postion=Selected;
        if (Selected == 0) {
            showReceivables();
        } else if (Selected == 1) {
            showMy();
        }
    }

    public class ChangeInfo extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            // Each ChangeInfo broadcast makes UserUtils refresh the user info for this activity.
            UserUtils.ChangeInform(HomeAct.this);
        }
    }

    @Override
    public void RightBtn() {
        CloseApp();
    }
}
