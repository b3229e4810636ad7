/*
 * Shows the shop's clerk list, filters it by phone or name as the user types, and opens the edit
 * screen for a tapped or new clerk. The server listing fills data, a master list that ends in a
 * footer row, and hands it to the adapter. Search results are built from data and shown without
 * changing it. Added and removed clerks are applied to both the adapter's mData and data, so later
 * searches include those changes.
 */
package com.example.ajin.diudiu.shopadmin;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.example.ajin.diudiu.R;
import com.example.ajin.diudiu.UserUtils;
import com.example.ajin.diudiu.databinding.ActivityClerkSetBinding;
import com.example.ajin.diudiu.utils.AppBingAct;
import com.example.applibrary.mokhttp.HttpCallBack;
import com.example.applibrary.mokhttp.OkHttpUtils;
import com.example.applibrary.recycler.RecyclerBaseAdapter;
import com.example.applibrary.recycler.divider.GridSpacingItemDecoration;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ClerkSetAct extends AppBingAct<ActivityClerkSetBinding>  implements TextWatcher ,RecyclerBaseAdapter.ItemClickListener{

    private ClerkAdapter adapter;

    /**
     * Master list: clerks from the last listing, plus a trailing footer when there are any. The
     * search filter reads from this list.
     */
    List<ClerkBean> data = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Closes this screen when a LoginOut event is posted through the Rx manager.
        getRxManager().add("LoginOut", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                closeActivity();
            }
        });

        bing.setAct(this);
        adapter = new ClerkAdapter();
        adapter.setItemClickListener(this);
        bing.recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        bing.recyclerView.setAdapter(adapter);
        bing.recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, true));
        bing.nameEdt.addTextChangedListener(this);
        getClerkList();
    }

    private void getClerkList(){

        String base64 = UserUtils.getBase64(this);

        OkHttpUtils.getInit()
                .InitClient()
                .setUrl("https://api.shop.example/api//clerk/listing")
                .AddHead("Authorization", base64)
                .StartPost(this, new HttpCallBack() {
                    @Override
                    public void Success(String s) {
                        JSONObject object = null;
                        try {
                            object = new JSONObject(s);
                            // Only a code of "0000" replaces the list; on any other code the old
                            // rows stay, and preloading still ends. A JSON parse error skips
                            // endPreLoading.
                            if (object.getString("code").equals("0000")){
                                JSONArray dataarry = object.getJSONObject("data").getJSONArray("data");
                                data.clear();
                                for (int i =0;i<dataarry.length();i++){
                                    ClerkBean clerkBean = gson.fromJson(dataarry.getString(i), ClerkBean.class);
                                    // Marks each parsed clerk as a clerk row and maps state "1" to
                                    // working and anything else to resting. setWork also fires the
                                    // binding notification.
                                    clerkBean.typenum = ClerkAdapter.ClerKBody;
                                    clerkBean.setWork(clerkBean.state.equals("1"));
                                    data.add(clerkBean);
                                }
                                // The footer is added only when at least one clerk came back, so
                                // an empty listing shows no footer.
                                if (data.size()>0){
                                    ClerkBean foot = AddFoot();
                                    data.add(foot);
                                }
                                adapter.setClearList(data);
                            }
                            endPreLoading();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    }
                });
    }

    private ClerkBean AddFoot() {
        ClerkBean clerkBean = new ClerkBean();
        clerkBean.typenum = ClerkAdapter.ClerkFoot;
        return clerkBean;
    }

    @Override
    public int ViewCreate() {
        return R.layout.activity_clerk_set;
    }

    @Override
    public String setTitle() {
        return "店员管理";
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // An empty query restores the full master list, footer included.
        if (s.toString().equals("") ){
            adapter.setClearList(data);
        }else {
            List<ClerkBean> list = new ArrayList<>();
            for (int i = 0;i<data.size();i++){
                String phone = data.get(i).getUsername();
                String name = data.get(i).getNickname();
                // A clerk matches when the query is a substring of its username or nickname; for
                // example, "138" matches the username "13800001111". The footer has neither field
                // set, so it never matches and is skipped.
                if (phone!=null&&phone.indexOf(s.toString())!=-1){
                    list.add(data.get(i));
                }else if (name!=null&&name.indexOf(s.toString())!=-1){
                    list.add(data.get(i));
                }
            }

            // A fresh footer is always appended, even when nothing matched.
            list.add(AddFoot());
            adapter.setClearList(list);
        }

    }

    @Override
    public void ItemClick(View view, Object bean, int post) {
        // Passes the bean and its adapter position to the edit screen. The position comes back in
        // the result and is used to index mData.
        if (bean instanceof ClerkBean){
            Intent intent = new Intent(this,ClerkWorkAct.class);
            intent.putExtra(ClerkWorkAct.ClerkBean,(ClerkBean)bean);
            intent.putExtra(ClerkWorkAct.Postion,post);
            startActivityForResult(intent,1);
        }


    }

    /**
     * Opens the edit screen with no bean, which puts it in add mode.
     */
    public void AddCleck(View view){
        Intent intent = new Intent(ClerkSetAct.this,ClerkWorkAct.class);
        startActivityForResult(intent,1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any result with an Intent is handled. An edit or add
        // returns a bean; a delete returns no bean and sets Remove.
        if (data!=null){
            ClerkBean clerkBean = (ClerkBean) data.getSerializableExtra(ClerkWorkAct.ClerkBean);
            boolean remove = data.getBooleanExtra(ClerkWorkAct.Remove, false);
            int potion = data.getIntExtra(ClerkWorkAct.Postion, 0);
            boolean isnew = data.getBooleanExtra(ClerkWorkAct.NewItem, false);
            if (clerkBean!=null){
                if (!isnew){
                    // Copies the edited fields onto the existing row object at the returned
                    // position, then redraws only that row.
                    adapter.mData.get(potion).setWork(clerkBean.isWork());
                    adapter.mData.get(potion).setNickname(clerkBean.getNickname());
                    adapter.mData.get(potion).setPassword(clerkBean.getPassword());
                    adapter.mData.get(potion).setUsername(clerkBean.getUsername());
                    adapter.mData.get(potion).id = clerkBean.id;

                    adapter.notifyItemChanged(potion);
                }else {
                    // drop the footer, append the new clerk, then put the footer back
                    if (adapter.mData.size()>0){
                        adapter.mData.remove(adapter.mData.size()-1);
                    }
                    adapter.mData.add(clerkBean);
                    adapter.mData.add(AddFoot());
                    // Makes sure data ends in a footer, so inserting at size - 1 keeps the footer
                    // last. For example, [A, B, foot] becomes [A, B, C, foot], and an empty list
                    // becomes [C, foot].
                    if (this.data.isEmpty()) this.data.add(AddFoot());
                    this.data.add(this.data.size() - 1, clerkBean);
                    adapter.notifyDataSetChanged();
                }

            }else {
                if (remove){
                    // Removes the row at the returned position from mData, then removes that same
                    // object from data so searches no longer show it.
                    this.data.remove(adapter.mData.remove(potion));
                    adapter.notifyItemRemoved(potion);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }
}
