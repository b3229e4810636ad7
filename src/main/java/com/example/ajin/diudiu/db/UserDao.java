/*
 * DAO for the user table, bound to UserBean through the DaoHelp base constructor.
 */
package com.example.ajin.diudiu.db;

import android.content.Context;

import com.example.applibrary.dbhelper.DaoHelp;

//用户表业务类
public class UserDao extends DaoHelp<UserBean> {
    public UserDao(Context context) {
        super("userbean_table", 2, context,UserBean.class);
    }
}
