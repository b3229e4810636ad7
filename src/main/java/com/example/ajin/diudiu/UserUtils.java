/*
 * Static helpers around the one locally stored user row: they read it through a shared UserDao,
 * build the Basic Authorization header from the username and password kept in its data JSON, tell
 * whether the user owns the store, and refresh the data from the server. The DAO is created
 * lazily, either by getInit's singleton constructor or directly by getUserDao, and every reader
 * checks it first, so any call order works. ChangeInform writes the refreshed row back and
 * broadcasts the ChangeInform tag so listeners can reload.
 */
package com.example.ajin.diudiu;

import android.app.Activity;
import android.content.Context;
import android.util.Base64;

import com.example.ajin.diudiu.db.UserBean;
import com.example.ajin.diudiu.db.UserDao;
import com.example.applibrary.mokhttp.HttpCallBack;
import com.example.applibrary.mokhttp.OkHttpUtils;
import com.example.applibrary.rx.RxManager;

import org.json.JSONException;
import org.json.JSONObject;

public class UserUtils {
    private static UserUtils instance;
    /**
     * Event tag posted through RxManager after ChangeInform saves new user data.
     */
    public static final String ChangeInform = "ChangeInform";
    private static UserDao userDao;

    public static UserUtils getInit(Context context){
       if (instance ==null){
           instance = new UserUtils(context);
       }
       return instance;
    }
    /**
     * Private; the singleton's only job is to fill the static userDao with a DAO for the given
     * context.
     */
    private UserUtils(Context context){
        userDao = new UserDao(context);
    }

    public static UserBean getUser(Context context){
        if (userDao==null){
            UserUtils.getInit(context);
        }
        UserBean userBean = userDao.queryForFirst();
        // With no stored row a blank UserBean is returned, so callers never get null but must
        // expect null fields.
        if (userBean==null){
            userBean = new UserBean();
        }
        return userBean;
    }

    public static UserDao getUserDao(Context context){
        if (userDao==null){
            userDao = new UserDao(context);
        }
        return userDao;
    }

    /**
     * Example: username 138 and password abc give the string 138:abc, Base64 encoded with NO_WRAP
     * so no line break lands inside the header; returns null when there is no row, no data, or
     * unparsable data.
     */
    public static String getBase64(Context context){
        String header = null;
        if (userDao==null){
            UserUtils.getInit(context);
        }
        UserBean userBean = userDao.queryForFirst();

        if (userBean!=null&&userBean.data!=null) {
            try {
                JSONObject object = new JSONObject(userBean.data);
                String str = GetUserPhone(context,object) + ":" + GetUserPass(context, object);
                String base64str = Base64.encodeToString(str.getBytes(), Base64.NO_WRAP);
                header = "Basic " + base64str;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return header;
    }

    public static String GetUserPhone(Context context,JSONObject object){
        try {
            String phone = null;
            // A null object means read from the stored row: the result is null with no row or
            // data, and empty when the JSON lacks the key or cannot be parsed.
            if (object==null) {
                if (userDao == null) {
                    UserUtils.getInit(context);
                }
                UserBean userBean = userDao.queryForFirst();
                if (userBean != null && userBean.data != null) {
                    phone = new JSONObject(userBean.data).getString("username");
                }
            }else {
                phone = object.getString("username");
            }
            return phone;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Same lookup as GetUserPhone, but for the password key.
     */
    public static String GetUserPass(Context context,JSONObject object){
        try {
            String password = null;
            if (object==null) {
                if (userDao == null) {
                    UserUtils.getInit(context);
                }
                UserBean userBean = userDao.queryForFirst();
                if (userBean != null && userBean.data != null) {
                    password = new JSONObject(userBean.data).getString("password");
                }
            }else {
                password = object.getString("password");
            }
            return password;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static boolean IsShop(Context context){
        // Defaults to true: only parsed data whose id differs from store.mid gives false, and any
        // JSON error keeps true.
        boolean isshop = true;
        UserBean userBean = UserUtils.getUser(context);
        try {
            JSONObject object = new JSONObject(userBean.data);
            String userid = object.getString("id");
            JSONObject store = object.getJSONObject("store");
            String mid = store.getString("mid");
            if (!userid.equals(mid)){
                isshop = false;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return isshop;
    }


    public static void ChangeInform(final Activity context){
        OkHttpUtils.getInit().InitClient().setUrl(HttpRequest.Request.UserInform)
                .AddHead(HttpRequest.Params.Authorization,getBase64(context))
                .StartPost(context, new HttpCallBack() {
                    @Override
                    public void Success(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            // Only code 0000 updates and saves the row and posts the event; other
                            // codes and parse errors change nothing, and no failure callback is
                            // given.
                            if (object.getString("code").equals("0000")){
                                UserBean userBean = UserUtils.getUser(context);
                                if (userBean==null){
                                    userBean = new UserBean();
                                }
                                userBean.data=object.getString("data");
                                UserUtils.getUserDao(context).save(userBean);
                                RxManager rxManager = new RxManager();
                                rxManager.post(ChangeInform);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

}
