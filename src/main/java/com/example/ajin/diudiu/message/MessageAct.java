/*
 * Shows the notice list. getMessage fetches the notices, turns each into a Body row, marks read
 * ones as seen, can pre-open one row, and appends a single Foot row when the list is not empty.
 * The rows go to MessageFatherAdapter, which calls back Reqestion for an open row so this activity
 * can post a read receipt for its id. The row to pre-open comes from the launching intent and is
 * read once in onCreate, before the fetch.
 */
package com.example.ajin.diudiu.message;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;

import com.example.ajin.diudiu.R;
import com.example.ajin.diudiu.UserUtils;
import com.example.ajin.diudiu.databinding.ActivityMessageBinding;
import com.example.ajin.diudiu.utils.AppBingAct;
import com.example.applibrary.mokhttp.HttpBaseCallBack;
import com.example.applibrary.mokhttp.HttpCallBack;
import com.example.applibrary.mokhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageAct extends AppBingAct<ActivityMessageBinding> implements MessageFatherAdapter.Requestion {
    private MessageFatherAdapter adapter;
    private List<MessageBean> data = new ArrayList<>();
    /**
     * Index of the notice to show expanded; -1 matches no row, so nothing opens by default.
     */
    private int postionopen = -1;

    /**
     * Intent extra keys: a non-null MessageTun string turns on pre-opening, and Messagepostion
     * gives the index.
     */
    public static final String MessageTun = "MessageTun";
    public static final String Messagepostion = "Messagepostion";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new MessageFatherAdapter();
        if (getIntent().getStringExtra(MessageTun) != null) {
            // If MessageTun is present but Messagepostion is not, the index defaults to 0 and the
            // first notice opens.
            postionopen = getIntent().getIntExtra(Messagepostion, 0);

        }


        bing.recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        bing.recyclerView.setAdapter(adapter);
        // Starts the adapter on an empty list until the fetch replaces it.
        adapter.setClearList(data);
        adapter.setRequestion(this);
        getMessage();
    }

    /**
     * Footer row; only its type is set, which the adapter maps to the item_line_foot layout.
     */
    private MessageBean AddFoot() {
        MessageBean messageBean = new MessageBean();
        messageBean.type = MessageFatherAdapter.Foot;
        return messageBean;
    }

    private void getMessage() {

        OkHttpUtils.getInit()
                .InitClient()
                .setUrl("https://api.example/api/common/notice")
                .StartPost(this, new HttpCallBack() {
                    @Override
                    public void Success(String response) {
                        JSONObject object = null;
                        try {
                            object = new JSONObject(response);

                            if (object.getString("code").equals("0000")) {

                                JSONArray dataarray = object.getJSONObject("data").getJSONArray("data");
                                List<MessageBean> data = new ArrayList<>();
                                for (int n = 0; n < dataarray.length(); n++) {
                                    MessageBean bean = gson.fromJson(dataarray.getString(n), MessageBean.class);

                                    // Any state other than "0" counts as already seen.
                                    bean.isSee = !bean.state.equals("0");

                                    // The index is the position in the server array, so
                                    // postionopen 2 opens the third notice.
                                    if (postionopen == n) {
                                        bean.isOpen = true;
                                    }
                                    bean.type = MessageFatherAdapter.Body;
                                    data.add(bean);
                                }

                                if (data.size() > 0) {
                                    // An empty reply gets no footer, which leaves the adapter list
                                    // empty.
                                    data.add(AddFoot());
                                }

                                adapter.setClearList(data);
                            }
                            // Runs for any parsed reply, including codes other than "0000", but
                            // not when parsing throws.
                            endPreLoading();

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });


    }

    @Override
    public int ViewCreate() {
        return R.layout.activity_message;
    }

    @Override
    public String setTitle() {
        return "消息详情";
    }

    @Override
    public void Reqestion(MessageBean messageBean) {
        // Notices without an id are skipped. Both callbacks are empty, so the result of marking a
        // notice read is never used.
        if (messageBean==null||messageBean.id==null)return;

        OkHttpUtils.getInit()
                .InitClient()
                .setUrl("https://api.example/api/member/readnotice")
                .AddHead("Authorization", UserUtils.getBase64(this))
                .Params("id",messageBean.id)
                .StartPost(this, new HttpBaseCallBack() {
                    @Override
                    public void Success(String response) {

                    }

                    @Override
                    public void File() {

                    }
                });



    }
}
