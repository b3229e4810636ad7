package com.example.ajin.diudiu.message;

import android.databinding.BaseObservable;

import com.example.applibrary.bean.MuiltBean;

/**
 * Holds one notice as parsed from the server, plus the row type and the open and seen flags that
 * the adapters use for display.
 */
public class MessageBean extends BaseObservable implements MuiltBean {


    public String title;
    public String content;
    public String created_at;
    public String id;
    public String state;
    public int type;

    @Override
    public int ViewType() {
        // Type 0, the default for a bean not yet tagged, shows as view type 1.
        return type==0?1:type;
    }

    public boolean isOpen;
    public boolean isSee;

}
