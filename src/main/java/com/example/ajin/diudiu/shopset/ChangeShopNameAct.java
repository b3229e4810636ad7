/*
 * Renames the store. Submit requires a non-empty name and an Authorization value, then ChageName
 * posts the new title. When the server answers "0000", it calls UserUtils.ChangeInform and closes
 * the screen. A "LoginOut" event also closes it.
 */
package com.example.ajin.diudiu.shopset;

import android.os.Bundle;
import android.view.View;

import com.example.ajin.diudiu.R;
import com.example.ajin.diudiu.UserUtils;
import com.example.ajin.diudiu.databinding.ActivityChangeShopNameBinding;
import com.example.ajin.diudiu.utils.AppBingAct;
import com.example.applibrary.JudgeUtils;
import com.example.applibrary.mokhttp.HttpCallBack;
import com.example.applibrary.mokhttp.OkHttpUtils;

import io.reactivex.functions.Consumer;

import org.json.JSONException;
import org.json.JSONObject;

/*
* 更改店铺名称
* */
public class ChangeShopNameAct extends AppBingAct<ActivityChangeShopNameBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bing.setAct(this);
        getRxManager().add("LoginOut", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                closeActivity();
            }
        });
    }

    @Override
    public boolean ShowPre() {
        return false;
    }

    @Override
    public int ViewCreate() {
        return R.layout.activity_change_shop_name;
    }

    @Override
    public String setTitle() {
        return "店铺名称修改";
    }

    public void Submit(View view) {
        String changeName = bing.nameEdt.getText().toString();
        String HeadValue = UserUtils.getBase64(this);
        // A false IsEmtry triggers the "enter a store name" prompt, so true here means the name
        // has text.
        if (!JudgeUtils.IsEmtry(changeName)) {
            ToastShow("请输入店铺名字");
            JudgeUtils.shakeAnimation(bing.nameEdt, 3);
        } else if (HeadValue == null) {
            ToastShow("请重新登陆");
        } else {
            ChageName(changeName, HeadValue);
        }
    }

    private void ChageName(final String changeName, String HeadValue) {
        OkHttpUtils.getInit().InitClient()
                .setUrl("https://shop-api.example/api/store/title")
                .AddHead("Authorization", HeadValue)
                .Params("title", changeName)
                .StartPostProgress(this, "修改店铺名", new HttpCallBack() {
                    @Override
                    public void Success(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            // On "0000", UserUtils.ChangeInform runs before closing. The server's
                            // msg is toasted on success and failure, and a response that is not
                            // JSON is only logged.
                            if (object.getString("code").equals("0000")) {
                                UserUtils.ChangeInform(ChangeShopNameAct.this);
                                closeActivity();
                            }
                            ToastShow(object.getString("msg"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
