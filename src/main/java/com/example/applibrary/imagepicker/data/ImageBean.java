/*
 * Carries the path of one picked image between screens as a Parcelable and as a list item whose
 * view type is always 0, so multi-type adapters file every image under a single layout.
 */
package com.example.applibrary.imagepicker.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.example.applibrary.bean.MuiltBean;

/**
 * One picked image file; the picker hands it back in the "ImageBeans" extra.
 */
public class ImageBean implements Parcelable, MuiltBean {
    private String imagePath;

    public ImageBean(String imagePath) {
        this.imagePath = imagePath;
    }

    /**
     * Reads back the one string writeToParcel wrote; any field added later must be written and
     * read in the same order.
     */
    protected ImageBean(Parcel in) {
        imagePath = in.readString();
    }

    public String getImagePath() {
        return imagePath;
    }

    @Override
    public int ViewType() {
        return 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imagePath);
    }

    public static final Creator<ImageBean> CREATOR = new Creator<ImageBean>() {
        @Override
        public ImageBean createFromParcel(Parcel in) {
            return new ImageBean(in);
        }

        @Override
        public ImageBean[] newArray(int size) {
            return new ImageBean[size];
        }
    };
}
