package com.example.applibrary.permission;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.util.List;

/**
 * Callers override onSucceed. A refusal the user made lasting ("don't ask again") offers the
 * system settings, where the permission can still be granted.
 */
public abstract class PermissionCallback implements PermissionListener {
    private Activity activity;

    public PermissionCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
        if (AndPermission.hasAlwaysDeniedPermission(activity, deniedPermissions)) {
            AndPermission.defaultSettingDialog(activity, requestCode).show();
        }
    }
}
