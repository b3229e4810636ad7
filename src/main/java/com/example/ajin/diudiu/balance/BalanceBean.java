/*
 * One row of the balance detail list: type selects the adapter layout, the date and total fields
 * fill a header row, and the rest fill a transaction row. Amounts are strings in hundredths.
 */
package com.example.ajin.diudiu.balance;

import com.example.applibrary.bean.MuiltBean;

public class BalanceBean implements MuiltBean {
    public int type;
    public String date;
    public String incomes;
    public String expenditures;
    //order
    public String rem_type;
    public String income;
    public String expenditure;
    public String payment_type_des;
    public String order_number;
    public String state;
    public String payment_type;
    public String created_at;
    public String dateFormat;

    @Override
    public int ViewType() {
        return type;
    }
}
