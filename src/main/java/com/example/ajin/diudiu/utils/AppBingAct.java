/*
 * Base activity for data-bound screens that turns on the bar's back control with a text label,
 * then restyles that label's colour and arrow icon.
 */
package com.example.ajin.diudiu.utils;

import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.example.ajin.diudiu.R;
import com.example.applibrary.act.BingAct;

public abstract class AppBingAct<T extends ViewDataBinding> extends BingAct<T> {


    @Override
    public boolean ShowPre() {
        return true;
    }

    @Override
    public String setLeft_text() {
        return "返回";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate and is skipped when no app bar exists.
        if (appbar != null) {
            appbar.getLeft_text().setTextColor(getResources().getColor(R.color.text_gray6));
            appbar.getBack().setImageResource(R.mipmap.content_icon_arrow_left);
        }
    }

}
