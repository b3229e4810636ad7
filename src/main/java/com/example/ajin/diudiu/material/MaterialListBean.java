/*
 * Data for one material item: display fields plus an observable num count, which bound views
 * refresh on when setNum is called. ViewType returns 1, the type MaterialAdapter registers its
 * layout under.
 */
package com.example.ajin.diudiu.material;

import com.example.ajin.diudiu.BR;
import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.example.applibrary.bean.MuiltBean;

public class MaterialListBean extends BaseObservable implements MuiltBean {
    public String id,cover,title,price;
    @Bindable
    public String num;
    /**
     * Numeric price that MaterialImgList reads to choose between a price and the free label. It is
     * separate from the string price.
     */
    public double Price;

    @Bindable
    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
        notifyPropertyChanged(BR.num);
    }

    @Override
    public int ViewType() {
        return 1;
    }
}
