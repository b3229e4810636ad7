/*
 * DAO for the bank card table, bound to BankBean through the DaoHelp base constructor.
 */
package com.example.ajin.diudiu.db;

import android.content.Context;

import com.example.applibrary.dbhelper.DaoHelp;

//银行卡表
public class BankDao extends DaoHelp<BankBean> {
    public BankDao(Context context) {
        super("BankBean_table", 2, context, BankBean.class);
    }


}
