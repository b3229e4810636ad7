/*
 * Gson target for a verification-code reply, read through data.code.
 */
package com.example.ajin.diudiu.login;

import com.example.ajin.diudiu.BaseBean;

public class CodeBean extends BaseBean {
    public CodeData data;
    public class CodeData{
       public String code,phone;
    }
}
