package com.example.ajin.diudiu.db;

import com.example.applibrary.bean.MuiltBean;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

//银行卡表
@DatabaseTable(tableName = "BankBean_table")
public class BankBean implements MuiltBean, Serializable {

    @DatabaseField(generatedId = true)
    public int _id;
    @DatabaseField(columnName = "icon")
    public String icon;
    @DatabaseField(columnName = "id")
    public String id;
    @DatabaseField(columnName = "card_id")
    public String card_id;
    @DatabaseField(columnName = "card_title")
    public String card_title;

    /**
     * Carries no DatabaseField annotation, so ORMLite does not store it; ViewType returns it
     * unchanged.
     */
    public int type;
    @Override
    public int ViewType() {
        return type;
    }
}
