/*
 * Gson target for the order detail "data" object; every field is a string, so OrderDetailAct
 * parses amounts and second-based timestamps itself.
 */
package com.example.ajin.diudiu.order;

public class OrderDetailBean {
    public String id;
    public String order_number;
    public String mid;
    public String order_type;
    public String money;
    public String receivable;
    public String red_envelopes_money;
    public String payment_type;
    public String payment_state;
    public String payment_number;
    public String payment_time;
    public String created_at;
}
