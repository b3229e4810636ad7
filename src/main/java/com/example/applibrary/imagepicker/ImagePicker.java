package com.example.applibrary.imagepicker;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens the picker screen; the picked image comes back to onActivityResult as RESULT_OK with the
 * ArrayList extra "ImageBeans" holding one ImageBean.
 */
public class ImagePicker {

    public void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, ImagePickerAct.class), requestCode);
    }
}
