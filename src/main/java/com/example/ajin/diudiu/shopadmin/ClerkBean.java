/*
 * Holds one clerk record and serves as both an observable data-binding model and a list row. It is
 * either parsed from the server listing or built locally. Setters for the bindable fields notify
 * their BR ids so bound views refresh. Being Serializable lets the bean pass between the list and
 * edit screens as an Intent extra.
 */
package com.example.ajin.diudiu.shopadmin;

import com.example.ajin.diudiu.BR;
import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.example.applibrary.bean.MuiltBean;

import java.io.Serializable;

public class ClerkBean extends BaseObservable implements MuiltBean ,Serializable{

    public String address;

    public String email;

    public String id;

    public String remaining_sum;

    public String state;

    public String updated_at;

    @Bindable
    public String type;

    @Bindable
    private boolean isWork = true;

    /**
     * Row type returned by ViewType: 2 for a clerk row and 1 for the footer. It stays 0 unless the
     * code that builds the bean sets it.
     */
    public int typenum;

    @Bindable
    private String password;

    @Bindable
    private String username;

    @Bindable
    private String nickname;

    public String pay_pass;

    @Bindable
    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
        notifyPropertyChanged(BR.nickname);
    }

    @Bindable
    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
        notifyPropertyChanged(BR.username);
    }

    @Bindable
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
        notifyPropertyChanged(BR.password);
    }

    @Bindable
    public boolean isWork() {
        return isWork;
    }

    public void setWork(boolean work) {
        isWork = work;
        notifyPropertyChanged(BR.isWork);
    }


    @Override
    public int ViewType() {
        return typenum;
    }
}
