/*
 * Wraps one shared OkHttpClient to send form-encoded POST, GET and multipart upload requests and
 * to download files. Callers either take a raw Call from the public helpers or configure a Builder
 * from post(), get() or upload(), whose build() picks one of the private request methods by type
 * and listener kind. Those methods run the call on OkHttp's background thread, parse the body with
 * fastjson or Gson, and post every listener call through mHandler to the main thread. The
 * OnRequestListener variants also check a response code, taken from a BaseBean result or from the
 * raw JSON when no class is given, and report anything but 200 as fail.
 */
package com.dalritor.spider.model;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.dalritor.baselibrary.callback.OnOkCallbackListener;
import com.dalritor.baselibrary.callback.OnRequestListener;
import com.dalritor.baselibrary.tool.ApiException;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.bean.BaseBean;
import com.dalritor.spider.tool.UtilTools;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class BaseModel {
    public OkHttpClient okHttpClient;

    /**
     * Upload parts are typed with one of these two, and the choice rests only on the file's name.
     */
    private static final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");
    private static final MediaType MEDIA_TYPE_JPG = MediaType.parse("image/jpeg");

    //设置MediaType,用于表单提交
    private MediaType mediaType = MediaType.parse("application/x-www-form-urlencoded; charset=utf-8");
    /**
     * Kept after the constructor builds okHttpClient; the client copies its settings when built,
     * so later changes to this builder do not reach it.
     */
    private OkHttpClient.Builder builder;

    /**
     * Every request from this model uses the same client, so the 20-second read, connect and write
     * timeouts set here apply to all of them, and the calls share that client's connection pool.
     */
    public BaseModel() {
        builder = new OkHttpClient.Builder();
        builder.readTimeout(20, TimeUnit.SECONDS);
        builder.connectTimeout(20, TimeUnit.SECONDS);
        builder.writeTimeout(20, TimeUnit.SECONDS);
        okHttpClient = builder.build();
    }


    /**
     * Returns the Call without running it; the caller chooses execute() or enqueue() and gets the
     * response on whatever thread that implies, with no posting to the main thread.
     */
    public Call functionHttpRequestGet(String pathUrl) {
        Request request = new Request.Builder()
                .url(pathUrl)
                .method("GET", null)
                .build();
        return okHttpClient.newCall(request);
    }

    /**
     * The body is a single form field: the given string is appended after "parameters=" as is,
     * with no encoding here, so "abc" becomes the body "parameters=abc" and callers must pass text
     * that is already fit for a form body. The Call is returned unexecuted.
     */
    public Call functionHttpRequestPost(String pathUrl, String parameters) {
        Log.i("aa", "parameters=" + parameters);
        RequestBody body = RequestBody.create(mediaType, "parameters=" + parameters);

        Request request = new Request.Builder()
                .url(pathUrl)
                .post(body)
                .build();

        return okHttpClient.newCall(request);
    }

    /**
     * OkHttp runs Callback methods on its own worker threads; posting through this main-looper
     * Handler is what lets listeners touch views. The posted Runnables run later, after onResponse
     * has already returned.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Of these codes, the request methods here pass only ERROR_CODE to fail, for network errors,
     * unreadable bodies and thrown exceptions; being negative it does not collide with a server
     * code such as 200.
     */
    public static final int ERROR_CODE = -1;//代码错误
    public static final int ERROR_INTERNET = -2;//网络错误
    public static final int ERROR_NO_ORDER = -3;//无订单
    public static final int ERROR_NO_TICKET = -4;//无电子票
    public static final int ERROR_NO_DATA = -5;//无数据
    public static final int ERROR_NO_MSG = -6;//无信息
    public static final int ERROR_NO_COLLECT = -7;//无收藏
    public static final int ERROR_NO_FOOTPRINT = -8;//无足迹

    /**
     * 使用自定义回调
     *
     * @param pathUrl       地址
     * @param responseClass 对应的类
     * @param listener      监听
     * @param <T>
     */
    private <T> void functionHttpRequestGet(String pathUrl, final Class<T> responseClass, final OnOkCallbackListener<T> listener) {
        // Parsing happens on the OkHttp thread before anything is posted; a body fastjson cannot
        // turn into responseClass ends in onError and the method returns, so onSuccess never
        // follows a parse error for the same call. With a null responseClass the raw body text is
        // handed to onSuccess instead of the parsed value.
        Request request = new Request.Builder()
                .url(pathUrl)
                .method("GET", null)
                .build();
        Call mCall = okHttpClient.newCall(request);
        // enqueue returns at once; the two callbacks below run later on an OkHttp worker thread.
        mCall.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull final IOException e) {
                // Transport failures such as timeouts or refused connections arrive here instead
                // of onResponse, and the listener gets the text built by
                // ApiException.exceptionMsg.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Log.d("request", e.toString() + ":onFailure");
                        if (listener != null) {
                            listener.onError(ApiException.exceptionMsg(e));
                        }
                    }
                });
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // string() reads and closes the whole body and can be called only once per
                // response, which is why the text is kept in data for every later step.
                final String data = response.body().string();
                Log.d("get", data);
                final T result;
                try {
                    result = JSON.parseObject(data, responseClass);
                } catch (final Exception e) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                listener.onError(ApiException.exceptionMsg(e));
                            }
                        }
                    });
                    return;
                }
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Exceptions thrown by the listener's own onSuccess land in this catch and
                        // are reported back to the same listener through onError.
                        try {
                            if (responseClass == null) {
                                // The double cast is unchecked because of erasure, so it cannot
                                // fail here; a listener whose T is not String only fails when it
                                // uses the value.
                                listener.onSuccess((T) (Object) data);
                            } else {
                                listener.onSuccess(result);
                            }
                        } catch (Exception e) {
                            Log.d("haha", e.toString());
                            if (listener != null) {
                                listener.onError(ApiException.exceptionMsg(e));
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * 使用请求回调，会先进行中间判断
     *
     * @param pathUrl       url
     * @param responseClass 对应的实体类
     * @param listener      回调
     * @param <T>
     */
    private <T> void functionHttpRequestGet(String pathUrl, final Class<T> responseClass, final OnRequestListener<T> listener) {
        // Unlike the OnOkCallbackListener variant, the response is judged by a code. For a
        // BaseBean result the bean's code and msg decide; with no responseClass they are read from
        // the raw JSON; any other result type goes to success without a check.
        Request request = new Request.Builder()
                .url(pathUrl)
                .method("GET", null)
                .build();
        Call mCall = okHttpClient.newCall(request);
        mCall.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull final IOException e) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Log.d("zrequest", e.toString() + ":onFailure");
                        if (listener != null) {
                            listener.fail(ERROR_CODE, ApiException.exceptionMsg(e), null);
                        }
                    }
                });
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull final Response response) throws IOException {
                // This try covers only reading and parsing on the OkHttp thread; the Runnable
                // posted below runs after the try has exited, so exceptions thrown inside it are
                // not caught here.
                try {
                    final String data = response.body().string();
                    final T result = JSON.parseObject(data, responseClass);
                    Log.d("get", data);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (responseClass == null) {
                                try {
                                    JSONObject jsonO = new JSONObject(data);
                                    String msg = jsonO.optString("msg");
                                    // optInt gives 0 and optString gives "" when the key is
                                    // missing, so a body like {"data":1} goes to fail with code 0
                                    // and an empty msg, while {"code":401,"msg":"denied"} gives
                                    // fail(401, "denied", body).
                                    int code = jsonO.optInt("code");
                                    if (code == 200) {
                                        listener.success(result);
                                    } else {
                                        listener.fail(code, msg, (T) (Object) data);
                                    }
                                } catch (Exception e) {
                                    if (listener != null) {
                                        listener.fail(ERROR_CODE, ApiException.exceptionMsg(e), null);
                                    }
                                }
                            } else {
                                // instanceof is false for a null result, so a null parse result
                                // falls to the last branch and is passed to success.
                                if (result instanceof BaseBean) {
                                    int code = ((BaseBean) result).getCode();
                                    String msg = ((BaseBean) result).getMsg();
                                    if (code == 200) {
                                        listener.success(result);
                                    } else {
                                        listener.fail(code, msg, result);
                                    }
                                } else {
                                    listener.success(result);
                                }
                            }
                        }
                    });

                } catch (final Exception e) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                listener.fail(ERROR_CODE, ApiException.exceptionMsg(e), null);
                            }
                        }
                    });
                }

            }
        });
    }

    //使用Gson解析
    private <T> void functionHttpRequestPost(final String pathUrl, String parameters, Map<String, String> headers, final Class<T> responseClass, final OnOkCallbackListener<T> listener) {
        // These guards run on the caller's thread before any request: a null URL reports onError
        // at once, without posting to the main thread, and a null parameters string is replaced
        // with what Api builds from an empty map. This variant parses with Gson and never inspects
        // a code, so any parsed object goes to onSuccess.
        if (pathUrl == null) {
            if (listener != null) {
                listener.onError("请设置URL");
            }
            return;
        }
        if (parameters == null) {
            parameters = new Api().showHttpParamsCodeWidthId(new HashMap<String, String>());
        }
        Request.Builder mBuilder = new Request.Builder().url(pathUrl).post(RequestBody.create(mediaType, "parameters=" + parameters));
        if (headers != null) {
            // headers() replaces every header on the builder with the given map rather than adding
            // to it.
            mBuilder.headers(Headers.of(headers));
        }
        Request request = mBuilder.build();
        final Call mcall = okHttpClient.newCall(request);
        mcall.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull final IOException e) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Log.d("request", e.toString());
                        if (listener != null) {
                            listener.onError(ApiException.exceptionMsg(e));
                        }
                    }
                });
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                final String data = response.body().string();
                try {
                    // With no responseClass, Gson is skipped and result stays null; onSuccess then
                    // gets the raw text instead.
                    final T result = responseClass == null ? null : new Gson().fromJson(data, responseClass);
                    // When there is no listener, the response is parsed and dropped and nothing is
                    // posted.
                    if (listener == null) {
                        return;
                    }
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            Log.d("zrequest", data);
                            if (responseClass == null) {
                                listener.onSuccess((T) (Object) data);
                            } else {
                                listener.onSuccess(result);
                            }
                        }
                    });
                } catch (final Exception e) {
                    // Reached when Gson rejects the body, for example a JSON array where
                    // responseClass describes an object.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            Log.d("zrequest", "Exec:" + e.toString());
                            listener.onError(ApiException.exceptionMsg(e));
                        }
                    });
                }
            }
        });
    }


    //使用请求回调,会对响应码200做中间处理
    private <T> void functionHttpRequestPost(final String pathUrl, String parameters, Map<String, String> headers, final Class<T> responseClass, final OnRequestListener<T> listener) {
        // Same guards as the OnOkCallbackListener POST, but a null URL is reported as fail with
        // ERROR_CODE. Parsing uses fastjson and the result is judged as in the OnRequestListener
        // GET, except that with no responseClass a 200 response hands the raw body text to
        // success.
        if (pathUrl == null) {
            if (listener != null) {
                listener.fail(ERROR_CODE, "请设置URL", null);
            }
            return;
        }
        if (parameters == null) {
            parameters = new Api().showHttpParamsCodeWidthId(new HashMap<String, String>());
        }
        Request.Builder mBuilder = new Request.Builder()
                .url(pathUrl)
                .post(RequestBody.create(mediaType, "parameters=" + parameters));
        if (headers != null) {
            mBuilder.headers(Headers.of(headers));
        }
        Request request = mBuilder.build();
        Call mcall = okHttpClient.newCall(request);
        mcall.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull final IOException e) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Log.d("zrequest", e.toString());
                        if (listener != null) {
                            listener.fail(ERROR_CODE, ApiException.exceptionMsg(e), null);
                        }
                    }
                });
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                try {
                    final String data = response.body().string();
                    Log.d("zrequest", data);
                    final T result = JSON.parseObject(data, responseClass);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (responseClass == null) {

                                // Errors from org.json, such as a body that is not a JSON object,
                                // are caught here and reported as ERROR_CODE; the outer catch
                                // cannot see them because this code runs later on the main thread.
                                try {
                                    JSONObject jsonO = new JSONObject(data);
                                    String msg = jsonO.optString("msg");
                                    int code = jsonO.optInt("code");
                                    if (code == 200) {
                                        if (data != null) {
                                            listener.success((T) (Object) data);
                                        } else {
                                            listener.success(null);
                                        }
                                    } else {
                                        listener.fail(code, msg, (T) (Object) data);
                                    }
                                } catch (Exception e) {
                                    if (listener != null) {
                                        listener.fail(ERROR_CODE, ApiException.exceptionMsg(e), null);
                                    }
                                }

                            } else if (result instanceof BaseBean) {
                                int code = ((BaseBean) result).getCode();
                                String msg = ((BaseBean) result).getMsg();
                                if (code == 200) {
                                    listener.success(result);
                                } else {
                                    listener.fail(code, msg, result);
                                }
                            } else {
                                listener.success(result);
                            }
                        }
                    });
                } catch (final Exception e) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            Log.d("zrequest", "Exec:" + e.toString());
                            if (listener != null) {
                                listener.fail(ERROR_CODE, ApiException.exceptionMsg(e), null);
                            }
                        }
                    });
                }
            }
        });
    }

    //使用请求回调,会对响应码200做中间处理
    private <T> void functionHttpRequestTokenFile(final String pathUrl, String parameters, Map<String, String> headers, Map<String, File> fileMap, final Class<T> responseClass, final OnRequestListener<T> listener) {
        // Builds a multipart form with a "parameters" text field and one part per map entry, named
        // by its key and carrying the file's name. fileMap must not be null, since its keys are
        // iterated, and headers are set only when given, with no defaults. The response is parsed
        // and judged as in the OnRequestListener POST.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("parameters", parameters);
        for (String key : fileMap.keySet()) { //遍历fileMap
            Log.i("aaa", fileMap.get(key).getPath());
            Log.i("aaa", fileMap.get(key).getName());
            // The type rests only on the name containing "jpg" or "jpeg", and indexOf is
            // case-sensitive: "photo.JPG" holds neither and is sent as image/png, while
            // "jpg_icon.png" is sent as image/jpeg.
            if (fileMap.get(key).getName().indexOf("jpg") != -1 || fileMap.get(key).getName().indexOf("jpeg") != -1) {
                // A File body is read when the request is written, so the file must still exist
                // when the call runs on the worker thread.
                builder.addFormDataPart(key, fileMap.get(key).getName(), RequestBody.create(MEDIA_TYPE_JPG, fileMap.get(key)));
            } else {
                builder.addFormDataPart(key, fileMap.get(key).getName(), RequestBody.create(MEDIA_TYPE_PNG, fileMap.get(key)));
            }
        }
        RequestBody body = builder.build();
        Request.Builder mBuilder = new Request.Builder()
                .url(pathUrl)
                .post(body);
        if (headers != null) {
            mBuilder.headers(Headers.of(headers));
        }

        Request request = mBuilder.build();
        Call mcall = okHttpClient.newCall(request);
        mcall.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull final IOException e) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Log.d("haha", e.toString());
                        if (listener != null) {
                            listener.fail(ERROR_CODE, ApiException.exceptionMsg(e), null);
                        }
                    }
                });
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
               final  String data = response.body().string();
                // Parsing happens before posting, in its own try: a body that does not parse is
                // reported as ERROR_CODE; only errors from the JSON inspection or the listener
                // reach the catch below.
                final T result;
                try {
                    result = JSON.parseObject(data, responseClass);
                } catch (final Exception e) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                listener.fail(ERROR_CODE, ApiException.exceptionMsg(e), null);
                            }
                        }
                    });
                    return;
                }
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Exceptions from org.json or from the listener end in this catch and are
                        // reported as ERROR_CODE, so a listener whose success or fail throws then
                        // also receives fail.
                        try {


                            if (responseClass == null) {

                                JSONObject jsonO = new JSONObject(data);
                                String msg = jsonO.optString("msg");
                                int code = jsonO.optInt("code");
                                if (code == 200) {
                                    if (data != null) {
                                        listener.success((T) (Object) data);
                                    } else {
                                        listener.success(null);
                                    }
                                } else {
                                    listener.fail(code, msg, (T) (Object) data);
                                }

                            } else if (result instanceof BaseBean) {
                                int code = ((BaseBean) result).getCode();
                                String msg = ((BaseBean) result).getMsg();
                                if (code == 200) {
                                    listener.success(result);
                                } else {
                                    listener.fail(code, msg, result);
                                }
                            } else {
                                listener.success(result);
                            }
                        } catch (Exception e) {
                            Log.d("zrequest", "Exec:" + e.toString());
                            listener.fail(ERROR_CODE, ApiException.exceptionMsg(e), null);
                        }
                    }
                });
            }
        });
    }


    /**
     * All files go under one form field name, fileName, so three files produce three parts with
     * the same name. fileList must not be null. With no headers given, the token headers from Api
     * are used, unlike the map variant; the response is handled as in that variant.
     */
    private <T> void functionHttpRequestTokenFile(final String pathUrl, String parameters, Map<String, String> headers, ArrayList<File> fileList, String fileName, final Class<T> responseClass, final OnRequestListener<T> listener) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("parameters", parameters);
        for (int i = 0; i < fileList.size(); i++) { //遍历fileList
            // The type depends on "jpg" or "jpeg" appearing anywhere in the name. For example,
            // "a.jpg.png" is sent as image/jpeg, and everything else, gif included, is sent as
            // image/png.
            if (fileList.get(i).getName().indexOf("jpg") != -1 || fileList.get(i).getName().indexOf("jpeg") != -1) {
                builder.addFormDataPart(fileName, fileList.get(i).getName(), RequestBody.create(MEDIA_TYPE_JPG, fileList.get(i)));
            } else {
                builder.addFormDataPart(fileName, fileList.get(i).getName(), RequestBody.create(MEDIA_TYPE_PNG, fileList.get(i)));
            }
        }
        if (fileList.size() == 0) {
            // An empty list still sends one zero-length image/png part under fileName, so the
            // field is always present; the null file name leaves the filename attribute off that
            // part.
            builder.addFormDataPart(fileName, null, RequestBody.create(MEDIA_TYPE_PNG, ""));
        }
        RequestBody body = builder.build();
        Request.Builder mBuilder = new Request.Builder()
                .url(pathUrl)
                .post(body);
        if (headers != null) {
            mBuilder.headers(Headers.of(headers));
        } else {
            // Passing any headers map, even an empty one, suppresses these defaults, because
            // headers() replaces everything on the builder.
            mBuilder.headers(Headers.of(new Api().showHeadersToken()));
        }

        Request request = mBuilder.build();
        Call mcall = okHttpClient.newCall(request);
        mcall.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull final IOException e) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Log.d("haha", e.toString());
                        if (listener != null) {
                            listener.fail(ERROR_CODE, ApiException.exceptionMsg(e), null);
                        }
                    }
                });
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                final String data = response.body().string();
                final T result;
                try {
                    result = JSON.parseObject(data, responseClass);
                } catch (final Exception e) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                listener.fail(ERROR_CODE, ApiException.exceptionMsg(e), null);
                            }
                        }
                    });
                    return;
                }
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Log.d("zrequest", data);
                            if (responseClass == null) {
                                JSONObject jsonO = new JSONObject(data);
                                String msg = jsonO.optString("msg");
                                int code = jsonO.optInt("code");
                                if (code == 200) {
                                    if (data != null) {
                                        listener.success((T) (Object) data);
                                    } else {
                                        listener.success(null);
                                    }
                                } else {
                                    listener.fail(code, msg, (T) (Object) data);
                                }
                            } else if (result instanceof BaseBean) {
                                int code = ((BaseBean) result).getCode();
                                String msg = ((BaseBean) result).getMsg();
                                if (code == 200) {
                                    listener.success(result);
                                } else {
                                    listener.fail(code, msg, result);
                                }
                            } else {
                                listener.success(result);
                            }
                        } catch (Exception e) {
                            Log.d("zrequest", "Exec:" + e.toString());

                            listener.fail(ERROR_CODE, ApiException.exceptionMsg(e), null);
                        }
                    }
                });
            }
        });
    }


    /**
     * The int passed to Builder selects the request kind in build(): 0 is POST, 1 is GET and any
     * other value is an upload.
     */
    public <T> Builder<T> post() {
        return new Builder<>(0);
    }

    public <T> Builder<T> get() {
        return new Builder<>(1);
    }

    public <T> Builder<T> upload() {
        return new Builder<>(2);
    }

    /**
     * Being an inner class, each Builder belongs to one BaseModel and calls its private request
     * methods and shared client. Setters only store values and return this as a raw Builder;
     * nothing is sent until build().
     */
    public class Builder<T> {
        private String mUrl;
        private String mParam;
        private Map<String, String> mHeaders;
        private Map<String, File> mFileMap;
        private ArrayList<File> mFileList;
        private String mFileName;
        private int mType;
        /**
         * Two listener slots: for POST and GET, build() uses mListener whenever it is set and
         * otherwise falls back to mRequestListener; uploads only ever use mRequestListener.
         */
        private OnOkCallbackListener<T> mListener;
        private OnRequestListener<T> mRequestListener;
        private Class<T> mResponseClass;

        Builder(int type) {
            mType = type;
        }

        public Builder setUrl(String url) {
            mUrl = url;
            return this;
        }

        public Builder setParam(String param) {
            mParam = param;
            return this;
        }

        public Builder setHeaders(Map<String, String> headers) {
            mHeaders = headers;
            return this;
        }

        public Builder setFileMap(Map<String, File> fileMap) {
            mFileMap = fileMap;
            return this;
        }

        public Builder setFileName(String fileName) {
            mFileName = fileName;
            return this;
        }

        public Builder setFileList(ArrayList<File> files) {
            mFileList = files;
            return this;
        }

        public Builder setResponseClass(Class<T> responseClass) {
            mResponseClass = responseClass;
            return this;
        }

        public Builder setListener(OnOkCallbackListener<T> listener) {
            mListener = listener;
            return this;
        }

        public Builder setListener(OnRequestListener<T> listener) {
            mRequestListener = listener;
            return this;
        }

        /**
         * Each call to build() starts a new asynchronous request from the current fields, so
         * calling it twice sends the request twice.
         */
        public void build() {
            if (mType == 0) {
                if (mListener != null) {
                    functionHttpRequestPost(mUrl, mParam, mHeaders, mResponseClass, mListener);
                } else {
                    // Token headers are filled in only for a POST with an OnRequestListener. They
                    // are stored back in mHeaders, so a reused Builder keeps them; the
                    // OnOkCallbackListener POST and both GETs send no default headers.
                    if (mHeaders == null) {
                        mHeaders = new Api().showHeadersToken();
                    }
                    functionHttpRequestPost(mUrl, mParam, mHeaders, mResponseClass, mRequestListener);
                }
            } else if (mType == 1) {
                if (mListener != null) {
                    functionHttpRequestGet(mUrl, mResponseClass, mListener);
                } else {
                    functionHttpRequestGet(mUrl, mResponseClass, mRequestListener);
                }

            } else {
                // A file list takes precedence: if both setFileList and setFileMap were used, the
                // map is ignored.
                if (mFileList != null) {
                    functionHttpRequestTokenFile(mUrl, mParam, mHeaders, mFileList, mFileName, mResponseClass, mRequestListener);
                } else {
                    functionHttpRequestTokenFile(mUrl, mParam, mHeaders, mFileMap, mResponseClass, mRequestListener);
                }
            }
        }
    }


    /**
     * Adds a "sign" header computed by UtilTools.sign over the parameter string, writing into the
     * caller's map, so the map must be mutable and the caller sees the added entry. If signing
     * throws, the error is only logged and the request is built without a sign header. The body
     * matches the two-argument POST helper, and the Call is returned unexecuted.
     */
    public Call functionHttpRequestHeadersPost(String pathUrl, String parameters, Map<String, String> headers) {
        try {
            headers.put("sign", UtilTools.sign(parameters, "YOUR_RSA_PRIVATE_KEY"));
            Log.i("headers", headers.keySet().toString());
        } catch (Exception e) {
            Log.e("headers", "sign failed: " + e.toString());
        }

        RequestBody body = RequestBody.create(mediaType, "parameters=" + parameters);
        Request.Builder mBuilder = new Request.Builder()
                .url(pathUrl)
                .headers(Headers.of(headers))
                .post(body);
        return okHttpClient.newCall(mBuilder.build());
    }


    /**
     * Saves the body under downPath as SpiderDressUp.gif, replacing any file of that name; the
     * caller gets no completion signal, and a failed call is only logged.
     */
    public void downLoadFile(String fileUrl, String downPath) {
        Log.i("aa", downPath);
        final File file = new File(downPath, "SpiderDressUp.gif");
        Request request = new Request.Builder().url(fileUrl).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("aa", e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                // Copies at most 4096 bytes per read, so a 10000-byte body needs at least three
                // writes; current is the running byte count logged after each one. total is
                // contentLength(), which OkHttp gives as -1 when the length is unknown.
                byte[] buf = new byte[4096];
                int len = 0;
                FileOutputStream fos = null;
                try {
                    long total = response.body().contentLength();
                    Log.e("aa", "total------>" + total);
                    long current = 0;
                    is = response.body().byteStream();
                    fos = new FileOutputStream(file);
                    while ((len = is.read(buf)) != -1) {
                        current += len;
                        fos.write(buf, 0, len);
                        Log.e("aa", "current------>" + current);
                    }
                    fos.flush();
                } catch (IOException e) {
                    Log.e("aa", e.toString());
                    // An IOException during the copy deletes the file, so a partial download is
                    // not left behind.
                    file.delete();
                } finally {
                    try {
                        if (is != null) {
                            is.close();
                        }
                        if (fos != null) {
                            fos.close();
                        }

                    } catch (IOException e) {
                    }
                }

            }
        });
    }

    /**
     * Splits downPath at its last "/" into a directory and a file name, and creates the directory
     * if missing: "/sdcard/app/a.gif" gives "/sdcard/app" and "a.gif". A path with no "/" makes
     * lastIndexOf return -1, the first substring throws, and the catch only logs it.
     */
    public void downFile(String fileUrl, String downPath) {
        try {
            String path = downPath.substring(0, downPath.lastIndexOf("/")).trim();
            String name = downPath.substring(downPath.lastIndexOf("/") + 1, downPath.length()).trim();
            Log.i("down", "下载地址==" + path + "   下载的名字==" + name);
            File file = new File(path);
            if (!file.exists()) {
                file.mkdirs();
            }
            Request request = new Request.Builder().url(fileUrl).build();
            okHttpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                }
            });
        } catch (Exception e) {
            Log.d("down", "=================error==" + e.toString());
        }

    }


}
