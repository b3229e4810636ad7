/*
 * Common response shape: a status code string and a message text.
 */
package com.example.ajin.diudiu;

public class BaseBean {

    public String code;
    public String msg;

}
