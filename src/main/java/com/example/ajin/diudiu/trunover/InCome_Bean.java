/*
 * A Gson-parsed model of the store incomes response, passed between screens through Serializable
 * extras. The outer bean holds a period summary and its child entries. The inner MothWeekTrunData
 * holds either a copy of that summary or a single payment. The screens set the type field after
 * parsing, and adapters read it through ViewType() to pick the row layout.
 */
package com.example.ajin.diudiu.trunover;

import com.example.applibrary.bean.MuiltBean;

import java.io.Serializable;
import java.util.List;

public class InCome_Bean implements MuiltBean ,Serializable{

        /**
         * Per-payment entries; ToDay_InCome iterates this without a null check, so it must be
         * present when the bean is passed there.
         */
        public List<MothWeekTrunData> child;
        public int type;
        @Override
        public int ViewType() {
            return type;
        }

    /**
     * Amount fields are strings in cents; the adapters parse them and divide by 100.
     */
    public  String sum;
    public  String total;
    public  String expenditures;
    public  String incomes;
    public  String date;
    public  String dateFormat;
    public  String child_sum;


    /**
     * Non-static inner class: each instance references an outer InCome_Bean, and Java
     * serialization writes that outer object along with it.
     */
    public class MothWeekTrunData  implements Serializable ,MuiltBean{
        public  String sum;
        public  String total;

        public  String expenditures;
        public  String incomes;

        public  String date;
        public  String dateFormat;

        public  String child_sum;

        public  String income;

        public  String payment_type;
        public  String payment_type_des;
        public  String rem_type;
        public  String state;
        public  String created_at;
        public  String order_number;
        public  String expenditure;
        public int type;
        @Override
        public int ViewType() {
            return type;
        }
    }


}
