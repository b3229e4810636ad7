/*
 * Centred dialog, 90% of the screen wide, that shows the current user's QR code image and saves it
 * to storage when the save view is tapped. getView builds the content and loads the image address
 * from the logged-in user's stored JSON. The click handler first asks for storage permission and
 * saves the shown image only from the granted callback.
 */
package com.example.ajin.diudiu.utils;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.ajin.diudiu.R;
import com.example.ajin.diudiu.UserUtils;
import com.example.ajin.diudiu.db.UserBean;
import com.example.applibrary.dialog.BaseDialog;
import com.example.applibrary.glide.ImgLoader;
import com.example.applibrary.permission.PermissionCallback;
import com.example.applibrary.permission.PermissionSD;
import com.example.applibrary.utils.SaveImg;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CodeDialog extends BaseDialog implements View.OnClickListener{

    private ImageView code_img;
    private TextView saveCode;

    private Activity activity;

    public CodeDialog(Activity context) {
        super(context);
        this.activity = context;
    }

    @Override
    public View getView() {
        View view = View.inflate(activity, R.layout.dailog_code, null);
        saveCode = view.findViewById(R.id.saveCode);
        code_img = view.findViewById(R.id.code_img);
        saveCode.setOnClickListener(this);
        UserBean userBean = UserUtils.getUser(activity);
        try {
            // Reads data.store.qrcode from the user's JSON; if either key is missing, the
            // exception is logged and the dialog still shows, without an image.
            JSONObject store=new JSONObject(userBean.data).getJSONObject("store");
            String codeimg=store.getString("qrcode");
            ImgLoader.showImg(codeimg,code_img);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return view;
    }
    @Override
    public void show() {
        super.show();
    }

    @Override
    public WindowManager.LayoutParams getWindowManager() {
        WindowManager m = activity.getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams p = getWindow()
                .getAttributes();
        // For example, a 1080-pixel-wide screen gives a 972-pixel-wide dialog; the height is not
        // changed here.
        p.width = (int) (d.getWidth() * 0.9); //宽度为屏幕宽度0.9
        return p;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public void onClick(View view) {
        // Saving happens only inside onSucceed, so the image is written after the permission
        // request reports success.
        new PermissionSD(activity, new PermissionCallback(activity) {
            @Override
            public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                SaveImg.SaveImg(activity,code_img);
            }
        });
    }
}
