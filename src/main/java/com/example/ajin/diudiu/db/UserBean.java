/*
 * ORMLite entity for the user table; the data column holds a JSON string whose store object's
 * title the profile fragment shows as the shop name.
 */
package com.example.ajin.diudiu.db;

import com.example.ajin.diudiu.BaseBean;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

//用户表
@DatabaseTable(tableName = "userbean_table")
public class UserBean extends BaseBean {
    @DatabaseField(generatedId = true)
    public int _id;
    @DatabaseField(columnName = "phone")
    public String phone;
    @DatabaseField(columnName = "pass")
    public String pass;
    @DatabaseField(columnName = "data")
    public String data;

}
