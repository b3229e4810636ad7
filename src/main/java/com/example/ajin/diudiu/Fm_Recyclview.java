/*
 * Abstract base fragment that inflates the fm_recyclerview layout, binds itself into it as fm and
 * shows no title, leaving the rest to subclasses.
 */
package com.example.ajin.diudiu;

import android.os.Bundle;

import com.example.ajin.diudiu.databinding.FmRecyclerviewBinding;
import com.example.applibrary.fm.BingFm;

public abstract class Fm_Recyclview extends BingFm<FmRecyclerviewBinding> {

    @Override
    public void CreateView(Bundle savedInstanceState) {
        bing.setFm(this);
    }

    @Override
    public int ViewCreate() {
        return R.layout.fm_recyclerview;
    }

    @Override
    public String setTitle() {
        return null;
    }


}
