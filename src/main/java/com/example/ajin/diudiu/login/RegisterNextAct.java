/*
 * Collects a merchant's shop details, real name, ID number and two ID-card photos, then posts them
 * as a multipart registration request along with the phone and password passed in from the
 * previous screen. Photos come back through onActivityResult from ImagePicker and are routed by
 * request code into LeftImgBean or RightImgBean. The shop address comes from CityDialog through
 * CityChoseistener. Submit checks the fields in a fixed order and stops at the first failure. A
 * server reply with code "0000" is broadcast under RegisterSuccess, and the subscription made in
 * onCreate finishes the activity when that event arrives.
 */
package com.example.ajin.diudiu.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.example.ajin.diudiu.R;
import com.example.ajin.diudiu.databinding.ActivityRegisterNextBinding;
import com.example.ajin.diudiu.utils.AppBingAct;
import com.example.applibrary.JudgeUtils;
import com.example.applibrary.dialog.CityDialog;
import com.example.applibrary.glide.ImgLoader;
import com.example.applibrary.imagepicker.ImagePicker;
import com.example.applibrary.imagepicker.data.ImageBean;
import com.example.applibrary.mokhttp.HttpCallBack;
import com.example.applibrary.mokhttp.OkHttpUtils;
import com.example.applibrary.utils.IDCardUtil;

import io.reactivex.functions.Consumer;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterNextAct extends AppBingAct<ActivityRegisterNextBinding> implements CityDialog.CityChoseistener {

    /**
     * Extra keys the caller must use when starting this activity. The phone key's value differs
     * from its name, so callers should reference the constant rather than the literal.
     */
    public static final String phoneintent = "homeintent",
            passwordintent = "passwordintent";
    /**
     * Event key shared by the post in Submit and the subscription in onCreate.
     */
    public static final String RegisterSuccess = "RegisterSuccess";

    /**
     * Request codes passed to ImagePicker.start. onActivityResult compares against them to decide
     * which ID slot receives the picked image.
     */
    private final int LeftImg = 100,
            RightImg = 101;

    private ImagePicker imagePicker;
    private String phone,
            password;
    private CityDialog cityDialog;

    /**
     * Picked ID images. Each stays null until the user picks one, and Submit refuses to send while
     * either is null.
     */
    private ImageBean LeftImgBean,
            RightImgBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bing.setAct(this);
        imagePicker=new ImagePicker();
        phone = getIntent().getStringExtra(phoneintent);
        password = getIntent().getStringExtra(passwordintent);
        cityDialog = new CityDialog(this);
        cityDialog.setCityChoseistener(this);
        // Registered here so that a successful registration, posted from the network callback,
        // closes this screen.
        getRxManager().add(RegisterSuccess, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });
    }

    @Override
    public boolean ShowPre() {
        return false;
    }

    @Override
    public int ViewCreate() {
        return R.layout.activity_register_next;
    }

    @Override
    public String setTitle() {
        return "商家注册";
    }

    /**
     * Opens the city picker, then preloads it with the text already in the address field so a
     * previous choice carries over.
     */
    public void ChoseAddress(View view){
        cityDialog.show();
        cityDialog.setCity(bing.shopAddress.getText().toString());

    }
    public void Submit(View view){

        String title=bing.shopName.getText().toString(),
                shopaddress=bing.shopAddress.getText().toString(),
                shopaddressdetail=bing.shopAddressdetail.getText().toString(),
                real_name=bing.ruleName.getText().toString(),
                card_id=bing.cardId.getText().toString();
        // Each branch shows a hint and shakes the offending view, so each tap reports only the
        // first failing check. The ID number is checked with IDCardUtil before the photos are
        // checked.
        if (title.length()<=0){
            ToastShow("请输入店铺名称");
            JudgeUtils.shakeAnimation(bing.shopName,3);
        }else if(shopaddress.length()<=0){
            ToastShow("请选择店铺地址");
            JudgeUtils.shakeAnimation(bing.shopAddress,3);
        }else if(shopaddressdetail.length()<=0){
            ToastShow("请输入详细地址");
            JudgeUtils.shakeAnimation(bing.shopAddressdetail,3);
        }else if(real_name.length()<=0){
            ToastShow("请输入您的真实姓名");
            JudgeUtils.shakeAnimation(bing.ruleName,3);
        }else if(!IDCardUtil.IDCardValidate(card_id)){
            ToastShow("请输入有效身份证号");
            JudgeUtils.shakeAnimation(bing.cardId,3);
        }else if(LeftImgBean==null){
            ToastShow("请上传身份证正面照");
            JudgeUtils.shakeAnimation(bing.idLeft,3);
        }else if(RightImgBean==null){
            ToastShow("请上传身份证反面照");
            JudgeUtils.shakeAnimation(bing.idRight,3);
        }else {
            // The two photos are sent as file parts enclosure[0] (front) and enclosure[1] (back),
            // alongside the text fields.
            OkHttpUtils.getInit().InitClient().setUrl("https://shop-api.example/api/auth/register")
                    .Params("phone",phone)
                    .Params("password",password)
                    .Params("title",title)
                    .Params("address",shopaddress)
                    .Params("address_detail",shopaddressdetail)
                    .Params("real_name",real_name)
                    .Params("card_id",card_id)
                    .FileParams("enclosure[0]",LeftImgBean.getImagePath())
                    .FileParams("enclosure[1]",RightImgBean.getImagePath())
                    .StartPostProgress(this, "开始上传证件", new HttpCallBack() {
                        @Override
                        public void Success(String result) {
                            try {
                                JSONObject object=new JSONObject(result);
                                // Only code "0000" counts as success. The server's msg is toasted
                                // either way, and an unparsable body is only logged, leaving the
                                // user on this screen.
                                if (object.getString("code").equals("0000")){
                                    getRxManager().post(RegisterSuccess);
                                }
                                ToastShow(object.getString("msg"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }




    }

    public void IdLeft(View view) {
        imagePicker.start(this, LeftImg);
    }
    public void IdRight(View view) {
        imagePicker.start(this, RightImg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or missing data is ignored, so whatever image was chosen earlier for
        // that slot stays.
        if (resultCode == RESULT_OK&&data!=null) {
            List<ImageBean> img_data = data.getParcelableArrayListExtra("ImageBeans");
            if (img_data != null && img_data.size() > 0) {
                // Only the first returned image is used, even if the picker returns several.
                ImageBean imageBean=img_data.get(0);
                if (requestCode == LeftImg) {
                    ImgLoader.showImg(img_data.get(0).getImagePath(), bing.idLeft);
                    LeftImgBean=imageBean;
                } else if (requestCode == RightImg) {
                    ImgLoader.showImg(img_data.get(0).getImagePath(), bing.idRight);
                    RightImgBean=imageBean;
                }
            }
        }
    }

    /**
     * Callback from CityDialog. Writing into shopAddress is what Submit later reads as the
     * address.
     */
    @Override
    public void CityChoseistener(String address) {
        bing.shopAddress.setText(address);
    }
}
