package com.example.applibrary.permission;

import android.app.Activity;

import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

/**
 * Asks for the external storage permissions and reports to the callback.
 */
public class PermissionSD {
    private static final int REQUEST_CODE = 300;

    public PermissionSD(Activity activity, PermissionCallback callback) {
        AndPermission.with(activity)
                .requestCode(REQUEST_CODE)
                .permission(Permission.STORAGE)
                .callback(callback)
                .start();
    }
}
