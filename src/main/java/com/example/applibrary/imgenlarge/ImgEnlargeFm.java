/*
 * Shows one image full screen inside a page fragment: the image string arrives in the argument
 * bundle under IMGSTR and is loaded into a zoomable, rotatable photo view, and a tap on that view
 * calls closeActivity.
 */
package com.example.applibrary.imgenlarge;

import android.os.Bundle;
import android.view.View;

import com.example.applibrary.R;
import com.example.applibrary.databinding.FmimgenlargeBinding;
import com.example.applibrary.fm.BingFm;
import com.example.applibrary.glide.ImgLoader;

/**
 * @Objects: 图片大图查看 Fm 显示
 */
public class ImgEnlargeFm extends BingFm<FmimgenlargeBinding> implements View.OnClickListener {

    /**
     * Argument key shared with ImgViewEnlarge.setFm, which writes the image string under it.
     */
    public static final String IMGSTR = "IMGSTR";

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    public int ViewCreate() {
        return R.layout.fmimgenlarge;
    }

    @Override
    public void CreateView(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {//非空判断
            // If the arguments or this entry are missing, nothing is loaded and no click listener
            // is set, so the page stays blank.
            if (bundle.getString(IMGSTR) != null)
            {
                String imgstr=bundle.getString(IMGSTR);
                if (imgstr!=null)
                {
                    bing.photoview.enable();
                    bing.photoview.enableRotate();
                    ImgLoader.showImg(imgstr, bing.photoview);
                    bing.photoview.setOnClickListener(this);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // This is reached only from the photo view, because the listener is attached only after an
        // image string was found.
        closeActivity();
    }
}
