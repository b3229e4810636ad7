/*
 * Hosts the income screen by handing data from the launching intent to a fragment. It reads the
 * serialized InCome_Bean stored under MOTH_WEEK_TRUN and passes it on, unchanged, to a new
 * ToDay_InCome fragment under that fragment's own key. The fragment is then placed in the
 * R.id.fragment container. The activity also closes itself when a "LoginOut" event arrives through
 * the Rx manager.
 */
package com.example.ajin.diudiu.order;

import android.os.Bundle;

import com.example.ajin.diudiu.R;
import com.example.ajin.diudiu.databinding.ActivityIncomeListBinding;
import com.example.ajin.diudiu.today.ToDay_InCome;
import com.example.ajin.diudiu.trunover.InCome_Bean;
import com.example.ajin.diudiu.utils.AppBingAct;

import io.reactivex.functions.Consumer;

public class IncomeListAct extends AppBingAct<ActivityIncomeListBinding> {
    public static final String MOTH_WEEK_TRUN = "MOTH_WEEK_TRUN";
    private ToDay_InCome fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bing.setAct(this);
        // Subscribes to "LoginOut" so this screen is closed together with the rest of the session.
        getRxManager().add("LoginOut", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                closeActivity();
            }
        });
        fragment = new ToDay_InCome();
        // This is null if the caller set no extra, and null is forwarded to the fragment as is.
        InCome_Bean mothWeekTrunData = (InCome_Bean) getIntent().getSerializableExtra(MOTH_WEEK_TRUN);
        Bundle bundle = new Bundle();
        bundle.putSerializable(ToDay_InCome.ToDayInCome, mothWeekTrunData);
        fragment.setArguments(bundle);
        // commitAllowingStateLoss does not throw if state was already saved, but the replacement
        // can then be lost on restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment, fragment).commitAllowingStateLoss();
    }

    @Override
    public int ViewCreate() {
        return R.layout.activity_income_list;
    }

    @Override
    public boolean ShowPre() {
        return false;
    }

    @Override
    public String setTitle() {
        return "营业额";
    }
}
