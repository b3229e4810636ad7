/*
 * Builds one POST request at a time in a shared instance and sends it asynchronously with OkHttp.
 * Callers start from getInit(), call InitClient() to drop the previous request's state, set the
 * URL, header and fields, then call a StartPost or StartPostProgress variant. A Start method sends
 * a multipart form when any field or file is held, and otherwise an empty form body. The progress
 * variants show a LoadingDialog that cannot be cancelled; on the multipart path it shows the
 * upload percentage. Nothing is cleared after sending, so fields carry over until InitClient().
 */
package com.example.applibrary.mokhttp;

import android.app.Activity;

import com.example.applibrary.dialog.LoadingDialog;
import com.example.applibrary.log.LogUtils;

import java.io.File;
import java.util.HashMap;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class OkHttpUtils {
    /**
     * Created lazily by getInit(). Each setter writes to this but returns this shared instance, so
     * a chain stays on one object only when it starts from getInit().
     */
    private static OkHttpUtils okHttpUtils;
    private MediaType mediaimgType = MediaType.parse("image/png");
    private MediaType mediaType = MultipartBody.FORM;
    private String url;
    /**
     * Only one header pair is held, so a second AddHead replaces the first.
     */
    private String HeaadKey;
    private String HeadValue;
    /**
     * Form fields. Putting the same key twice keeps the last value.
     */
    private HashMap<String, String> param = new HashMap<>();
    private HashMap<String, File> fileparams = new HashMap<>();
    private HttpBaseCallBack httpCallBack;

    public OkHttpUtils AddHead(String Key, String Value) {
        if (okHttpUtils == null) {
            getInit();
        }

        this.HeaadKey = Key;
        this.HeadValue = Value;
        return okHttpUtils;
    }

    /**
     * Creates the instance on first use and returns the same one after that.
     */
    public static OkHttpUtils getInit() {
        if (okHttpUtils == null) {
            okHttpUtils = new OkHttpUtils();
        }
        return okHttpUtils;
    }

    /**
     * Replaces the maps with new ones rather than clearing them, and drops the URL, header and
     * callback of the previous request.
     */
    public OkHttpUtils InitClient() {
        if (okHttpUtils == null) {
            getInit();
        }
        this.url = null;
        this.HeaadKey = null;
        this.HeadValue = null;
        this.httpCallBack = null;
        this.fileparams = new HashMap<>();
        this.param = new HashMap<>();
        return okHttpUtils;
    }
    public OkHttpUtils setUrl(String url) {
        if (okHttpUtils == null) {
            getInit();
        }
        // The setting api.server (e.g. http://127.0.0.1:8089) sends every request to that scheme,
        // host and port, keeping the url's path.
        String server = System.getProperty("api.server");
        // When the property is missing or the url is null, the url is stored as given. A server
        // value that HttpUrl.parse cannot read also gives null here, so the url is kept unchanged.
        HttpUrl to = server == null || url == null ? null : HttpUrl.parse(server);
        // For example, a url with path /x/y and query q=1 becomes /x/y?q=1 under the server's
        // scheme, host and port. HttpUrl.get throws on a url it cannot parse.
        this.url = to == null ? url : HttpUrl.get(url).newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build().toString();
        return okHttpUtils;
    }

    /**
     * A null value is stored and counts toward choosing multipart, but it is skipped when the
     * parts are built.
     */
    public OkHttpUtils Params(String key, String Valve) {
        if (okHttpUtils == null) {
            getInit();
        }
        param.put(key, Valve);
        return okHttpUtils;
    }

    /**
     * Valve is a local file path. A path that does not exist is dropped silently, so it never
     * makes the request multipart.
     */
    public OkHttpUtils FileParams(String key, String Valve) {
        if (okHttpUtils == null) {
            getInit();
        }
        File file = new File(Valve);
        if (!file.exists()) {
            return okHttpUtils;
        }

        fileparams.put(key, file);
        return okHttpUtils;
    }

    public void StartPost(Activity activity, final HttpBaseCallBack httpCallBack) {
        this.httpCallBack = httpCallBack;
        // && binds tighter than ||, so this reads: any file, or a non-null and non-empty param
        // map.
        if ((fileparams != null && fileparams.size() > 0) ||
                (param != null) && (param.size() > 0)) {
            StartPostHavePart(activity);
        } else {
            StartPostNotPart(activity,false,null);
        }
    }
    /**
     * Wraps the listener in a new HttpCallBack that has the activity set, then takes the same
     * branch as the callback overload.
     */
    public void StartPost(final Activity activity,final HttpListener httpListener){
        this.httpCallBack = new HttpCallBack();
        this.httpCallBack.setActivity(activity);
        this.httpCallBack.setHttpListener(httpListener);
        if ((fileparams != null && fileparams.size() > 0) ||
                (param != null) && (param.size() > 0)) {
            StartPostHavePart(activity);
        } else {
            StartPostNotPart(activity,false,null);
        }
    }
    /**
     * When url is null nothing is enqueued, so the callback never fires and a dialog is never
     * created. A new OkHttpClient is built for every call.
     */
    private void StartPostNotPart(final Activity activity, boolean isShowDialog, String dilogmssage) {
        OkHttpClient client = new OkHttpClient();
        Request.Builder requestbuilde = new Request.Builder();
        if (url != null) {
            requestbuilde.url(url);
            if (HeaadKey != null && HeadValue != null) {
                requestbuilde.header(HeaadKey, HeadValue);
            }
            httpCallBack.setActivity(activity);
            if (isShowDialog){
                // The dialog is shown before enqueue and cannot be cancelled by the user; the
                // callback dismisses it when the answer or the failure arrives.
                LoadingDialog loadingDialog = new LoadingDialog(activity);
                httpCallBack.setActivity(activity);
                loadingDialog.show();
                if (dilogmssage!=null){
                    loadingDialog.setMessage(dilogmssage);
                }
                loadingDialog.setCancelable(false);
                httpCallBack.setDialog(loadingDialog);
            }
            // An empty FormBody keeps the request a POST even though there are no fields.
            RequestBody body = new FormBody.Builder().build();
            Request request = requestbuilde.post(body).build();
            client.newCall(request).enqueue(httpCallBack);
        }
    }

    private void StartPostHavePart(final Activity activity) {
        OkHttpClient client = new OkHttpClient();
        MultipartBody.Builder requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        LogUtils.i("```", param);
        LogUtils.i("```", fileparams);
        if (param != null) {
            for (String key : param.keySet()) {
                if (param.get(key) != null) {
                    requestBody.addFormDataPart(key, param.get(key));
                }
            }
        }
        if (fileparams != null) {
            for (String key : fileparams.keySet()) {
                File file = fileparams.get(key);
                // Checked again at send time because the file may have been removed after
                // FileParams. Each file is sent as image/png, whatever it contains, after all the
                // text parts.
                if (file.exists()) {
                    requestBody.addFormDataPart(key, file.getName(), RequestBody.create(MediaType.parse("image/png"), file));
                }
            }
        }
        Request.Builder requestbuilder = new Request.Builder();
        if (url != null) {
            requestbuilder.url(url);
            if (HeaadKey != null && HeadValue != null) {
                requestbuilder.header(HeaadKey, HeadValue);
            }
            // Set before enqueue because the callback posts its results through this activity.
            httpCallBack.setActivity(activity);
            Request request = requestbuilder.post(requestBody.build()).build();
            client.newCall(request).enqueue(httpCallBack);
        }
    }

    /**
     * Like StartPost, but with a dialog showing dialogmassage until the callback dismisses it.
     */
    public void StartPostProgress(Activity activity, String dialogmassage, HttpBaseCallBack httpBaesCallBack) {
        this.httpCallBack = httpBaesCallBack;
        if ((fileparams != null && fileparams.size() > 0) ||
                (param != null) && (param.size() > 0)) {
            StartPostProgressHavePart(activity, dialogmassage, httpCallBack);
        } else {
            StartPostNotPart(activity,true,dialogmassage);
        }
    }
    public void StartPostProgress(Activity activity,String dialogmassage,HttpListener httpListener){
        httpCallBack = new HttpCallBack();
        httpCallBack.setHttpListener(httpListener);
        httpCallBack.setActivity(activity);
        if ((fileparams != null && fileparams.size() > 0) ||
                (param != null) && (param.size() > 0)) {
            StartPostProgressHavePart(activity, dialogmassage, httpCallBack);
        } else {
            StartPostNotPart(activity,true,dialogmassage);
        }
    }

    /**
     * Builds the same multipart body as StartPostHavePart, then wraps it so that upload progress
     * updates the dialog.
     */
    private void StartPostProgressHavePart(final Activity activity, final String dialogmassage, HttpBaseCallBack httpCallBack) {
        LogUtils.i("```", param);
        LogUtils.i("```", fileparams);
        OkHttpClient client = new OkHttpClient();
        MultipartBody.Builder requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        if (param != null) {
            for (String key : param.keySet()) {
                // Null values are skipped, as in the non-progress multipart path.
                if (param.get(key) != null) {
                    requestBody.addFormDataPart(key, param.get(key));
                }
            }
        }
        if (fileparams != null) {
            for (String key : fileparams.keySet()) {
                File file = fileparams.get(key);
                if (file.exists()) {
                    requestBody.addFormDataPart(key, file.getName(), RequestBody.create(MediaType.parse("image/png"), file));
                }
            }
        }
        Request.Builder requestbuilder = new Request.Builder();
        // Unlike the plain multipart path, this also requires a callback; without one, no dialog
        // is shown and nothing is sent.
        if (url != null && httpCallBack != null) {
            requestbuilder.url(url);
            if (HeaadKey != null && HeadValue != null) {
                requestbuilder.header(HeaadKey, HeadValue);
            }
            final LoadingDialog loadingDialog = new LoadingDialog(activity);
            httpCallBack.setActivity(activity);
            loadingDialog.show();
            if (dialogmassage != null) {
                loadingDialog.setMessage(dialogmassage);
            }
            loadingDialog.setCancelable(false);
            httpCallBack.setDialog(loadingDialog);
            Request request = requestbuilder
                    .post(new ProgressRequestBody(requestBody.build()) {
                        @Override
                        public void loading(final double current, final double total, boolean done) {
                            // The final report with done true is ignored; the dialog stays open
                            // until the callback dismisses it.
                            if (!done) {
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Posted to the UI thread because the dialog must be
                                        // changed there. For example, 512 of 2048 bytes gives 0.25
                                        // × 100, so the dialog reads 上传25%.
                                        loadingDialog.setMessage("上传" + (int) ((current / total) * 100) + "%");
                                    }
                                });
                            }
                        }
                    }).build();

            client.newCall(request).enqueue(httpCallBack);
        }
    }
}
