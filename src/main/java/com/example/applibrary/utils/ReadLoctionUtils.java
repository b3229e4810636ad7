/*
 * Reads a whole asset file into memory in 4 KB chunks and decodes it once at the end, so a
 * multibyte character split across chunks still decodes correctly.
 */
package com.example.applibrary.utils;

import android.content.Context;

import com.example.applibrary.log.LogUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ReadLoctionUtils {

    /**
     * The asset's text as UTF-8, or "" when it cannot be read.
     */
    public static String getJson(Context context, String fileName) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            InputStream in = context.getAssets().open(fileName);
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            in.close();
            return out.toString("UTF-8");
        } catch (IOException e) {
            LogUtils.e(e);
            // Callers cannot tell an unreadable asset from an empty one, as both give "".
            return "";
        }
    }
}
