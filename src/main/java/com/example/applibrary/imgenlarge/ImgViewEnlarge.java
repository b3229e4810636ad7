/*
 * Full-screen gallery activity: StartImgViewEnlarge packs a list of image strings into the intent,
 * and onCreate turns each string into an ImgEnlargeFm held in fragmentList and paged by a
 * ViewPager. The page listener keeps postion current and forwards it to layout. Save uses postion
 * to pick the visible fragment's photo view and passes it to SaveImg once storage permission is
 * granted.
 */
package com.example.applibrary.imgenlarge;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.example.applibrary.R;
import com.example.applibrary.act.BingAct;
import com.example.applibrary.databinding.ActivityImgViewEnlargeBinding;
import com.example.applibrary.databinding.FmimgenlargeBinding;
import com.example.applibrary.dialog.LoadingDialog;
import com.example.applibrary.permission.PermissionCallback;
import com.example.applibrary.permission.PermissionSD;
import com.example.applibrary.utils.SaveImg;
import com.example.applibrary.utils.Viewpager_Adapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @Objects:  图片大图查看
 */
public class ImgViewEnlarge extends BingAct<ActivityImgViewEnlargeBinding> implements ViewPager.OnPageChangeListener {
    private Viewpager_Adapter viewpager_adapter;
    private List<Fragment> fragmentList = new ArrayList<Fragment>();
    /**
     * Intent extra key, written in StartImgViewEnlarge and read back in onCreate.
     */
    private static final String DATA = "DATA";

    /**
     * A null or empty list makes onCreate skip all setup, so the screen opens with no pages.
     */
    public static void StartImgViewEnlarge(Context context, ArrayList<String> dataitem) {
        Intent intent = new Intent(context, ImgViewEnlarge.class);
        intent.putStringArrayListExtra(DATA, dataitem);
        context.startActivity(intent);
    }

    @Override
    public String setLeft_text() {
        return null;
    }

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    public boolean ShowPre() {
        return false;
    }

    @Override
    public int ViewCreate() {
        return R.layout.activity_img_view_enlarge;
    }

    /**
     * Starts at 0 and changes only in onPageSelected, so Save targets the first image until the
     * user swipes.
     */
    private int postion;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bing.setAct(this);
        ArrayList<String> dataitem = getIntent().getStringArrayListExtra(DATA);
        if (dataitem != null && dataitem.size() > 0) {
            viewpager_adapter = new Viewpager_Adapter(getSupportFragmentManager(), fragmentList);
            bing.bannerViewPager.setCurrentItem(dataitem.size());
            // The adapter wraps fragmentList while it is still empty; the fragments added by the
            // loop appear only through the notifyDataSetChanged call, which must stay after the
            // loop.
            bing.bannerViewPager.setAdapter(viewpager_adapter);
            bing.bannerViewPager.addOnPageChangeListener(this);
            for (int n = 0; n < dataitem.size(); n++) {
                setFm(dataitem.get(n));
            }
            // Passes the image count, so with three strings layout receives 3, and the positions
            // later sent to setPostionSelected run 0 to 2.
            bing.layout.setLinear(dataitem.size());
            viewpager_adapter.notifyDataSetChanged();
        }
    }

    /**
     * 保存图片
     *
     * @param view
     */
    public void Save(View view) {
        // The fragment is chosen before the permission request, so the save uses the page that was
        // current when Save was invoked; the cast holds because setFm only adds ImgEnlargeFm.
        final ImgEnlargeFm imgEnlargeFm = (ImgEnlargeFm) fragmentList.get(postion);
        new PermissionSD(this, new PermissionCallback(this) {
            @Override
            public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {

                // Created on the first save and kept in the field, so later saves reuse the same
                // dialog.
                if (dialog == null) {
                    dialog = new LoadingDialog(ImgViewEnlarge.this);
                }
                dialog.show();
                SaveImg.SaveImg(ImgViewEnlarge.this, imgEnlargeFm.bing.photoview);
                // Dismissed right after SaveImg returns.
                dialog.dismiss();

            }
        });
    }

    /**
     * 为图片创建 Fm 并加入列表
     */
    private void setFm(String str) {
        // The fragments are added in intent order, so page n shows the n-th string, which its
        // bundle carries under IMGSTR.
        ImgEnlargeFm imgEnlargeFm = new ImgEnlargeFm();
        Bundle bundle = new Bundle();
        bundle.putString(ImgEnlargeFm.IMGSTR, str);
        imgEnlargeFm.setArguments(bundle);
        fragmentList.add(imgEnlargeFm);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the index for Save and hands it to layout.
        postion = position;
        bing.layout.setPostionSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Reached from the anonymous callback in Save, which lazily fills it.
     */
    private LoadingDialog dialog;
}
