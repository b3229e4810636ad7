/*
 * Adds, edits or deletes one clerk on the server, then returns the outcome to the list screen
 * through setResult(1, intent). A bean in the launching Intent selects edit mode, which fills the
 * form and shows the delete button; no bean means add mode. statestr holds the chosen state, "1"
 * for working or "0" for resting, and is set from the bean and from the radio group. On a "0000"
 * reply, each request returns the original position. It also returns the updated bean, a new bean
 * flagged NewItem, or the Remove flag.
 */
package com.example.ajin.diudiu.shopadmin;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.example.ajin.diudiu.BaseBean;
import com.example.ajin.diudiu.R;
import com.example.ajin.diudiu.UserUtils;
import com.example.ajin.diudiu.databinding.ActivityClerkWorkBinding;
import com.example.ajin.diudiu.utils.AppBingAct;
import com.example.applibrary.JudgeUtils;
import com.example.applibrary.mokhttp.HttpCallBack;
import com.example.applibrary.mokhttp.OkHttpUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ClerkWorkAct extends AppBingAct<ActivityClerkWorkBinding> implements RadioGroup.OnCheckedChangeListener ,TextWatcher {

    /**
     * Intent extra keys shared with the list screen, used for both the request and the result.
     */
    public static final String ClerkBean = "clerkBean";
    public static final String NewItem = "NewItem";
    public static final String Remove = "Remove";
    public static final String Postion = "Postion";
    private ClerkBean clerkBean;
    /**
     * Position of the row in the list screen's adapter; it is 0 when the screen is launched for a
     * new clerk.
     */
    private int postion =0;
    /**
     * In add mode this is null until a radio button is checked.
     */
    private String statestr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bing.setAct(this);
        clerkBean = (ClerkBean) getIntent().getSerializableExtra(ClerkBean);
        postion = getIntent().getIntExtra(Postion, 0);
        bing.group.setOnCheckedChangeListener(this);
        // Without a bean the screen is in add mode, so there is nothing to delete.
        if (clerkBean==null){
            bing.detele.setVisibility(View.GONE);
        }else {
            bing.detele.setVisibility(View.VISIBLE);
            bing.nameEdt.setText(clerkBean.getNickname());
            bing.phoneEdt.setText(clerkBean.getUsername());
            bing.passEdt.setText(clerkBean.getPassword());
            // The password length watcher is attached only in edit mode.
            bing.passEdt.addTextChangedListener(this);
            // Checking a radio button also triggers onCheckedChanged, which was registered above
            // and sets statestr to the same value.
            if (clerkBean.isWork()){
                statestr="1";
                ((RadioButton)bing.group.getChildAt(0)).setChecked(true);
            }else {
                statestr="0";
                ((RadioButton)bing.group.getChildAt(1)).setChecked(true);
            }
        }
    }

    @Override
    public boolean ShowPre() {
        return false;
    }

    public void Sumbit(View view){
        String namestr = bing.nameEdt.getText().toString();
        String phonestr = bing.phoneEdt.getText().toString();
        String passstr = bing.passEdt.getText().toString();
        // Checks run in the order name, phone, password, state, and stop at the first failure. The
        // failing field shakes and a prompt appears; the password prompt asks for 6 to 12
        // characters.
        if (!JudgeUtils.IsEmtry(namestr)){
            JudgeUtils.shakeAnimation(bing.nameEdt,3);
            ToastShow("请输入姓名");
        }else if (!JudgeUtils.isMobileNo(phonestr)){
            JudgeUtils.shakeAnimation(bing.phoneEdt,3);
            ToastShow("请输入正确的电话号码");
        }else if (!JudgeUtils.getPassNum(passstr)){
            JudgeUtils.shakeAnimation(bing.passEdt,3);
            ToastShow("请输入6-12位密码");
        }else if (!JudgeUtils.IsEmtry(statestr)){
            JudgeUtils.shakeAnimation(bing.group,3);
            ToastShow("请选择员工状态");
        }else {

            // The bean decides which request is sent: a bean means update, no bean means register.
            if (clerkBean!=null){
                Change(phonestr,namestr,passstr);
            }else {
                AddClerk(phonestr,namestr,passstr);
            }

        }
    }


    public void Change(String phone,String nikename,String pass){
        OkHttpUtils.getInit()
                .InitClient()
                .setUrl("https://api.shop.example/api/clerk/renew")
                .AddHead("Authorization", UserUtils.getBase64(this))
                .Params("id",clerkBean.id)
                .Params("clerk_pass",pass)
                .Params("state",statestr)
                .Params("clerk_phone",phone)
                .Params("nickname",nikename)
                .StartPostProgress(this, "修改员工信息", new HttpCallBack() {
                    @Override
                    public void Success(String s) {

                        try {
                            JSONObject object = new JSONObject(s);
                            // On success the bean is refreshed from the record the server returns,
                            // not from the form values, so the list shows what was stored.
                            if (object.get("code").equals("0000")){
                                JSONObject dataobj = object.getJSONObject("data");
                                clerkBean.setPassword(dataobj.getString("password"));
                                clerkBean.id = dataobj.getString("id");
                                clerkBean.setNickname(dataobj.getString("nickname"));
                                clerkBean.setUsername(dataobj.getString("username"));
                                clerkBean.setWork(dataobj.getString("state").equals("1"));
                                // There is no NewItem flag, so the list screen updates the row at
                                // postion in place.
                                Intent intent = new Intent();
                                intent.putExtra(ClerkBean,clerkBean);
                                intent.putExtra(Postion,postion);
                                setResult(1,intent);
                                finish();
                            }
                            // The server message is shown whether or not the update succeeded.
                            ToastShow(object.getString("msg"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });

    }

    private void AddClerk(String phone,String nikename,String pass){
        OkHttpUtils.getInit()
                .InitClient()
                .setUrl("https://api.shop.example/api/clerk/register")
                .AddHead("Authorization", UserUtils.getBase64(this))
                .Params("clerk_pass",pass)
                .Params("state",statestr)
                .Params("phone",phone)
                .Params("nickname",nikename)
                .StartPostProgress(this, "修改员工信息", new HttpCallBack() {
                    @Override
                    public void Success(String s) {

                        try {
                            JSONObject object = new JSONObject(s);
                            if (object.getString("code").equals("0000")){
                                JSONObject dataobj = object.getJSONObject("data");
                                // The new bean is marked as a clerk row so the list adapter draws
                                // it with the clerk layout.
                                clerkBean =new ClerkBean();
                                clerkBean.typenum = ClerkAdapter.ClerKBody;
                                clerkBean.setPassword(dataobj.getString("password"));
                                clerkBean.setNickname(dataobj.getString("nickname"));
                                clerkBean.setUsername(dataobj.getString("username"));
                                clerkBean.id = dataobj.getString("id");
                                clerkBean.setWork(dataobj.getString("state").equals("1"));

                                Intent intent = new Intent();
                                intent.putExtra(ClerkBean,clerkBean);
                                intent.putExtra(Postion,postion);
                                // NewItem tells the list screen to append this bean before the
                                // footer rather than replace a row.
                                intent.putExtra(NewItem,true);
                                setResult(1,intent);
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
     * Reachable only in edit mode, where the delete button is visible and clerkBean is set.
     */
    public void Detele(View view){

        String base64 = UserUtils.getBase64(this);

        OkHttpUtils.getInit()
                .InitClient()
                .setUrl("https://api.shop.example/api/clerk/delete").AddHead("Authorization", base64)
                .Params("id",clerkBean.id)
                .StartPostProgress(this, "删除员工", new HttpCallBack() {
                    @Override
                    public void Success(String s) {
                        BaseBean baseBean = gson.fromJson(s, BaseBean.class);
                        if (baseBean.code.equals("0000")){
                            // The result carries no bean, which sends the list screen into its
                            // removal branch for postion.
                            Intent intent = new Intent();
                            intent.putExtra(Remove,true);
                            intent.putExtra(Postion,postion);
                            setResult(1,intent);
                            finish();
                        }
                        ToastShow(baseBean.msg);
                    }
                });
    }

    @Override
    public int ViewCreate() {
        return R.layout.activity_clerk_work;
    }

    @Override
    public String setTitle() {
        // Reads the extra directly, so the title is right whether or not onCreate has already set
        // the field.
        clerkBean = (ClerkBean) getIntent().getSerializableExtra(ClerkBean);
        if (clerkBean!=null){
            return "信息详情";
        }
        return "添加店员";
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // second radio button means resting ("0"), any other means working ("1")
        for (int i = 0; i < group.getChildCount(); i++) {
            RadioButton radioButton = (RadioButton) group.getChildAt(i);
            // statestr is the value Sumbit validates and sends as the state parameter.
            if (radioButton.isChecked()){
                if (i == 1) {
                    statestr ="0";
                } else {
                    statestr ="1";
                }
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String edt = s.toString();
        // Text longer than 15 characters is cut down to its last character. The length filter then
        // caps further input at 12 characters.
        if (edt.length()>15){
            s.delete(0,edt.length()-1);
        }
        bing.passEdt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
    }
}
