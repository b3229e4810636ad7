/*
 * Shows and edits the store owner's identity details (real name, ID card number, and front and
 * back card photos) behind a phone verification code. onCreate reads the saved store JSON from the
 * local user record, fills the fields and photos, and makes the form read-only when all four are
 * already present. Photos picked through ImagePicker arrive in onActivityResult, and getCode
 * fetches a code and starts the same 60-second button countdown driven by handler. Submit
 * validates everything before ChangeInform posts it; on success UserUtils.ChangeInform is called
 * and the screen finishes.
 */
package com.example.ajin.diudiu.shopset;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.example.ajin.diudiu.R;
import com.example.ajin.diudiu.UserUtils;
import com.example.ajin.diudiu.databinding.ActivityChangePersonInformBinding;
import com.example.ajin.diudiu.db.UserBean;
import com.example.ajin.diudiu.login.CodeBean;
import com.example.ajin.diudiu.utils.AppBingAct;
import com.example.applibrary.JudgeUtils;
import com.example.applibrary.glide.ImgLoader;
import com.example.applibrary.imagepicker.ImagePicker;
import com.example.applibrary.imagepicker.data.ImageBean;
import com.example.applibrary.log.LogUtils;
import com.example.applibrary.mokhttp.HttpCallBack;
import com.example.applibrary.mokhttp.OkHttpUtils;
import com.example.applibrary.utils.IDCardUtil;

import io.reactivex.functions.Consumer;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChangePersonInformAct extends AppBingAct<ActivityChangePersonInformBinding> {
    private ImagePicker imagePicker;
    /**
     * Request codes passed to ImagePicker so onActivityResult knows which photo slot a picked
     * image belongs to.
     */
    private final int LeftImg=100,RightImg=101;
    private int time=60;
    private String code;
    private String phoneNum;
    /**
     * Images picked in this session; null means that slot still uses the URL from the saved
     * record.
     */
    private ImageBean LeftImgBean,RightImgBean;
    /**
     * Photo URLs read from the saved store record; null when the record has none for that slot.
     */
    private String leftstr=null,rightstr=null;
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
        imagePicker = new ImagePicker();
        phoneNum= UserUtils.GetUserPhone(this,null);
        UserBean userBean=UserUtils.getUser(this);
        try {
            // The stored user data is a JSON string whose "store" object carries real_name,
            // card_id and enclosure; enclosure is itself a JSON array held as a string, so it is
            // parsed a second time.
            JSONObject stroeobj=new JSONObject(userBean.data).getJSONObject("store");
            String name=stroeobj.getString("real_name");
            String cardid=stroeobj.getString("card_id");
            String cardstr=stroeobj.getString("enclosure");

            JSONArray array=new JSONArray(cardstr);
                // Index 0 is the front photo, and every later index overwrites rightstr, so with
                // three entries the back photo is the last one.
                for (int n=0;n<array.length();n++){
                    if (n==0){
                        leftstr=array.getString(n);
                        ImgLoader.showImg(leftstr,bing.leftimg);
                        LogUtils.e("devtag",leftstr);
                    }else {
                        rightstr=array.getString(n);
                        ImgLoader.showImg(rightstr,bing.rightImg);
                    }
                }

            if (JudgeUtils.IsEmtry(name)){
                bing.realName.setText(name);
            }
            if (JudgeUtils.IsEmtry(cardid)){
                bing.cardId.setText(cardid);
            }
                // With name, ID number and both photos on file, view1, layout and btnSure are
                // hidden and the text fields disabled; otherwise all of them are shown and
                // editable.
                if (JudgeUtils.IsEmtry(name)&&JudgeUtils.IsEmtry(cardid)&&leftstr!=null&&rightstr!=null){
                    bing.view1.setVisibility(View.GONE);
                    bing.layout.setVisibility(View.GONE);
                    bing.btnSure.setVisibility(View.GONE);
                    bing.realName.setEnabled(false);
                    bing.cardId.setEnabled(false);
                }else {
                    bing.realName.setEnabled(true);
                    bing.cardId.setEnabled(true);
                    bing.view1.setVisibility(View.VISIBLE);
                    bing.layout.setVisibility(View.VISIBLE);
                    bing.btnSure.setVisibility(View.VISIBLE);
                }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public void ChangeLeft(View view){
        imagePicker.start(this,LeftImg);
    }

    public void ChangeRight(View view){
        imagePicker.start(this,RightImg);
    }

    /**
     * Here the phone number comes from the stored user, not from a text field, and a missing
     * Authorization value stops before any request.
     */
    public void getCode(View view){
        String base64= UserUtils.getBase64(this);
        if (base64==null){
            return;
        }
        if (!JudgeUtils.getPhoneNum(phoneNum)){
            ToastShow("请输入正确得手机号");
        }else {
            //获取验证码接口
            OkHttpUtils.getInit()
                    .InitClient()
                    .setUrl("https://api.shop.example/api/common/code")
                    .AddHead("Authorization",base64)
                    .Params("phone",phoneNum)
                    .Params("scene","identity")
                    .StartPostProgress(this, "获取验证码", new HttpCallBack() {
                        @Override
                        public void Success(String response) {
                            try {
                                JSONObject object=new JSONObject(response);
                                // On success the server's code is kept for comparison in Submit,
                                // and the countdown restarts from whatever value time holds.
                                if (object.getString("code").equals("0000")){
                                    CodeBean codeBean =gson.fromJson(response, CodeBean.class);
                                    code= codeBean.data.code;
                                    handler.removeCallbacksAndMessages(null);
                                    handler.sendEmptyMessage(1);
                                }
                                ToastShow(object.getString("msg"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }


    /**
     * Each photo check passes if either a new image was picked or a saved URL exists, so a user
     * with photos on file can resubmit without picking them again.
     */
    public void Submit(View view){
        String realName=bing.realName.getText().toString();
        String CardID=bing.cardId.getText().toString();
        String code=bing.code.getText().toString();

        if (!JudgeUtils.IsEmtry(realName)){
            ToastShow("请输入真实姓名");
            JudgeUtils.shakeAnimation(bing.realName,3);
        }else if (!IDCardUtil.IDCardValidate(CardID)){
            ToastShow("请输入正确身份证号");
            JudgeUtils.shakeAnimation(bing.cardId,3);
        }else if (LeftImgBean==null&&leftstr==null){
            ToastShow("请上传身份证正面照");
            JudgeUtils.shakeAnimation(bing.leftimg,3);
        }else if (RightImgBean==null&&rightstr==null){
            ToastShow("请上传身份证反面照");
            JudgeUtils.shakeAnimation(bing.rightImg,3);
        }else if (this.code==null){
            ToastShow("请获取验证码");
            JudgeUtils.shakeAnimation(bing.getCode,3);
        }else if (!JudgeUtils.getSomeNum(code,this.code)){
            ToastShow("请输入正确的验证码");
            JudgeUtils.shakeAnimation(bing.code,3);
        }else {
            //上传数据
            ChangeInform(realName,CardID,
                    LeftImgBean==null?null:LeftImgBean.getImagePath(),
                    RightImgBean==null?null:RightImgBean.getImagePath());
        }
    }

    @Override
    public boolean ShowPre() {
        return false;
    }

    /**
     * 修改身份信息
     */
    public void ChangeInform(String realname,String CardID,String leftString,String rightString){
        String base64= UserUtils.getBase64(this);
        OkHttpUtils okHttpUtils =OkHttpUtils.getInit()
                .InitClient().AddHead("Authorization",base64)
                .setUrl("https://api.shop.example/api/store/identity")
                .Params("real_name",realname)
                .Params("card_id",CardID);
        // A slot without a new image sends the saved URL as a plain form field; a picked image is
        // sent as a file part under the same enclosure[n] key.
        if (LeftImgBean==null){
            okHttpUtils.Params("enclosure[0]",leftstr);
        }else {
            okHttpUtils.FileParams("enclosure[0]",leftString);
        }
        if (RightImgBean==null){
            okHttpUtils.Params("enclosure[1]",rightstr);
        }else {
            okHttpUtils.FileParams("enclosure[1]",rightString);
        }

        okHttpUtils.StartPostProgress(this, "修改个人信息", new HttpCallBack() {
            @Override
            public void Success(String response) {
                try {
                    JSONObject object=new JSONObject(response);
                    // On "0000" the local user info is refreshed through UserUtils and the screen
                    // closes; the server's msg is toasted either way.
                    if (object.getString("code").equals("0000")){
                        UserUtils.ChangeInform(ChangePersonInformAct.this);
                        finish();
                    }
                    ToastShow(object.getString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Each tick shows the remaining seconds and posts itself again a second later until time
     * reaches 0, then re-enables the button and resets time to 60.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (time<=0){
                bing.getCode.setEnabled(true);
                bing.getCode.setText("获取验证码");
                time=60;
                handler.removeCallbacksAndMessages(null);
            }else {
                bing.getCode.setEnabled(false);
                bing.getCode.setText(time+"s");
                time--;
                handler.sendEmptyMessageDelayed(1,1000);
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending ticks so none fire against the binding after destruction.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public int ViewCreate() {
        return R.layout.activity_change_person_inform;
    }

    @Override
    public String setTitle() {
        return "身份信息修改";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or an empty result leaves both the preview and the stored choice
        // unchanged.
        if (resultCode==RESULT_OK&&data!=null){
            List<ImageBean> img_data = data.getParcelableArrayListExtra("ImageBeans");
            if (img_data!=null&&img_data.size()>0){
                // Only the first selected image is used, even if several come back.
                ImageBean imageBean=img_data.get(0);
                if (requestCode==LeftImg){
                    ImgLoader.showImg(img_data.get(0).getImagePath(),bing.leftimg);
                    LeftImgBean=imageBean;
                }else if (requestCode==RightImg){
                    ImgLoader.showImg(img_data.get(0).getImagePath(),bing.rightImg);
                    RightImgBean=imageBean;
                }
            }
        }
    }
}
