/*
 * Renders whatever the ImageView currently shows, at its natural size, into a new bitmap and
 * writes it as a PNG named by the current time in milliseconds. Each outcome is reported to the
 * user with a toast; nothing is returned or thrown.
 */
package com.example.applibrary.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class SaveImg {

    /**
     * Saves the image the view shows as a PNG in the device's Pictures folder, has the media
     * scanner add it to the gallery and toasts where it went.
     */
    public static void SaveImg(Activity activity, ImageView imageView) {
        Drawable drawable = imageView.getDrawable();
        // A drawable with no natural size cannot size the bitmap, so it counts as not yet loaded.
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            Toast.makeText(activity, "图片未加载，保存失败", Toast.LENGTH_SHORT).show();
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Drawn at full intrinsic size, not as scaled in the view, so zoom or cropping on screen
        // does not change the saved file.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File file = new File(dir, System.currentTimeMillis() + ".png");
        try {
            dir.mkdirs();
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
        } catch (IOException e) {
            Toast.makeText(activity, "保存失败", Toast.LENGTH_SHORT).show();
            return;
        }
        MediaScannerConnection.scanFile(activity, new String[]{file.getAbsolutePath()}, null, null);
        Toast.makeText(activity, "图片已保存到" + file.getAbsolutePath(), Toast.LENGTH_SHORT).show();
    }
}
