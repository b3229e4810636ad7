/*
 * An activity that hosts TrunFm for turnover by month and starts it on the current month. A
 * date-picker dialog reports the chosen year and month back through DataChoseListener. The
 * activity then shows its loading dialog, asks the fragment to reload, and updates the month
 * label. TrunFm dismisses that loading dialog when the response arrives.
 */
package com.example.ajin.diudiu.trunover;

import android.os.Bundle;
import android.view.View;

import com.example.ajin.diudiu.R;
import com.example.ajin.diudiu.databinding.ActivityTrunOverBinding;
import com.example.ajin.diudiu.utils.AppBingAct;
import com.example.applibrary.dialog.DataDilog;
import com.example.applibrary.dialog.LoadingDialog;

import java.util.Calendar;

public class TrunOverAct extends AppBingAct<ActivityTrunOverBinding> implements DataDilog.DataChoseListener {
    private DataDilog dataDilog;
    /**
     * Public so TrunFm can dismiss it after a load.
     */
    public LoadingDialog loadingDialog;
    private TrunFm fragment;
    private  String time="time";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bing.setAct(this);
        loadingDialog=new LoadingDialog(this);
        dataDilog=new DataDilog(this);
        dataDilog.setListener(this);
        Calendar ca = Calendar.getInstance();
        String year= ""+ca.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, hence +1; months below 10 are zero-padded, e.g. 3 → "03".
        int moth= ca.get(Calendar.MONTH)+1;
        String mothstr;
        if (moth<10){
            mothstr="0"+moth;
        }else {
            mothstr=""+moth;
        }
        fragment = new TrunFm();
        Bundle bundle=new Bundle();
        // Builds yyyyMMddHHmmss for midnight on the first of the month, e.g. month "03" gives year
        // + "0301000000".
        bundle.putString(time,year+mothstr+"01"+"000000");
        fragment.setArguments(bundle);
        // Allows the commit even if the activity's state has already been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment,fragment).commitAllowingStateLoss();

    }

    public void DataChose(View view){
        dataDilog.show();
        dataDilog.setDayVisiabe();
    }
    @Override
    public int ViewCreate() {
        return R.layout.activity_trun_over;
    }

    @Override
    public String setTitle() {
        return "营业额";
    }

    @Override
    public void DataChoseListener(int year, int moth, int day, long time) {
        //yyyyMMddHHmmss
        if (!fragment.isHidden()){
            String yearstr=""+year;
            String mothstr;
            if (moth<10){
                mothstr="0"+moth;
            }else {
                mothstr=""+moth;
            }
            if (!isFinishing()) {
                loadingDialog.show();
            }
            fragment.getData(yearstr+mothstr+"01"+"000000");

            // Label shows year + "年" + padded month + "月".
            bing.time.setText(year+"年"+mothstr+"月");
        }

    }
}
