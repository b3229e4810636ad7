/*
 * Gson target for a withdrawal's "child" object; money is divided by 100 for display, and
 * card_snapshot holds nested JSON text.
 */
package com.example.ajin.diudiu.order;

public class WithDrawlBean {
    public String id;
    public String cid;
    public String did;
    public String mid;
    public String money;
    public String state;
    public String description;
    public String created_at;
    public String interest;
    public String card_snapshot;
}
