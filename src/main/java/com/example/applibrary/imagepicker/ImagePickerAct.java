/*
 * onCreate lays out a three-column grid backed by a one-layout adapter, then asks for storage
 * permission through PermissionSD. Only its onSucceed callback scans the folders and fills the
 * adapter, so the grid stays empty until then. The scan walks each folder tree depth first,
 * keeping files by extension. ItemClick wraps the tapped bean in a one-item list, sets it as the
 * result and finishes.
 */
package com.example.applibrary.imagepicker;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.example.applibrary.R;
import com.example.applibrary.act.BaseAct;
import com.example.applibrary.appbar.AppBar;
import com.example.applibrary.glide.ImgLoader;
import com.example.applibrary.imagepicker.data.ImageBean;
import com.example.applibrary.permission.PermissionCallback;
import com.example.applibrary.permission.PermissionSD;
import com.example.applibrary.recycler.MyViewHolder;
import com.example.applibrary.recycler.RecyclerBaseAdapter;
import com.example.applibrary.recycler.RecyclerMuiltAdapter;
import com.example.applibrary.utils.AutoUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The picker screen: the jpg and png files of the device's Pictures and DCIM folders as a grid. A
 * tap returns that image.
 */
public class ImagePickerAct extends BaseAct implements RecyclerBaseAdapter.ItemClickListener<ImageBean> {
    /**
     * Built in onCreate and filled later from the permission callback.
     */
    private RecyclerMuiltAdapter<ImageBean> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_imagepicker);
        AutoUtils.setSize(this, false, 1080, 1920);
        AutoUtils.auto(findViewById(android.R.id.content));
        ((AppBar) findViewById(R.id.appbar)).setTitle("选择图片");
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new RecyclerMuiltAdapter<ImageBean>() {
            @Override
            public void convert(MyViewHolder holder, ImageBean imageBean, int postion) {
                ImgLoader.showImg(imageBean.getImagePath(), (ImageView) holder.getView(R.id.img));
                addItemClickListener(holder.itemView, imageBean, postion);
            }
        };
        adapter.addLayout(0, R.layout.item_imagepicker);
        adapter.setItemClickListener(this);
        recyclerView.setAdapter(adapter);
        new PermissionSD(this, new PermissionCallback(this) {
            @Override
            public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                List<ImageBean> images = new ArrayList<>();
                // Pictures is scanned before DCIM, so its images come first in the list given to
                // the adapter.
                addImages(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), images);
                addImages(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), images);
                adapter.setClearList(images);
            }
        });
    }

    private void addImages(File dir, List<ImageBean> images) {
        File[] files = dir.listFiles();
        // listFiles gives null for a folder that is missing or cannot be read, which ends that
        // branch quietly.
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Lower-casing makes the check ignore case, so IMG_1.JPG is kept while a .gif or .heic
            // file is skipped.
            String name = file.getName().toLowerCase();
            if (file.isDirectory()) {
                addImages(file, images);
            } else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")) {
                images.add(new ImageBean(file.getAbsolutePath()));
            }
        }
    }

    @Override
    public void ItemClick(View view, ImageBean bean, int post) {
        ArrayList<ImageBean> picked = new ArrayList<>();
        picked.add(bean);
        // putParcelableArrayListExtra needs ImageBean to be Parcelable; the caller reads the list
        // back under the same key.
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("ImageBeans", picked));
        finish();
    }
}
