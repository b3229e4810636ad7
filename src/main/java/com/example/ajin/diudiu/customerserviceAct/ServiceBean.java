/*
 * Shape of the dictionary answer: the BaseBean fields plus a list of entries, each with name,
 * title and value strings.
 */
package com.example.ajin.diudiu.customerserviceAct;

import com.example.ajin.diudiu.BaseBean;

import java.util.List;

public class ServiceBean extends BaseBean {
    public List<ServiceData> data;

    public class ServiceData{
        public String name;
        public String title;
        public String value;
    }
}
