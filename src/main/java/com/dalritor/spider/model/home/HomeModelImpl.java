package com.dalritor.spider.model.home;

import android.os.Handler;

import com.alibaba.fastjson.JSON;
import com.dalritor.baselibrary.callback.OnDataListener;
import com.dalritor.baselibrary.callback.OnRequestListener;
import com.dalritor.baselibrary.tool.ApiException;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.bean.EventInfo;
import com.dalritor.spider.bean.HomeUserInfo;
import com.dalritor.spider.bean.home.AgreementInfo;
import com.dalritor.spider.bean.home.ClothesInfo;
import com.dalritor.spider.bean.home.EmoteInfo;
import com.dalritor.spider.bean.home.HatInfo;
import com.dalritor.spider.bean.home.PreViewInfo;
import com.dalritor.spider.model.BaseModel;
import com.dalritor.spider.tool.UtilFileDB;
import com.dalritor.spider.tool.UtilImags;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * Requests of the home tab (the pet spider). The clothes, hat and emote lists HomeFragment waits
 * for are loaded when this model is made (if not yet kept) and kept under "clothesinfo", "hatinfo"
 * and "emoteinfo" (the last to arrive posts EventInfo 1, on which HomeFragment loads the pet); the H5
 * addresses are kept under "agreementInfoh5".
 */
public class HomeModelImpl extends BaseModel {

    public HomeModelImpl() {
        Api api = new Api();
        showLoadStyleList("http://client.app-host.example/api/spider/listSpiderClothes", "clothesinfo", ClothesInfo.class, api);
        showLoadStyleList("http://client.app-host.example/api/spider/listSpiderHat", "hatinfo", HatInfo.class, api);
        showLoadStyleList("http://client.app-host.example/api/spider/listSpiderEmote", "emoteinfo", EmoteInfo.class, api);
    }

    /**
     * Loads one list of dress-up items unless it is already kept; only a code 200 answer is kept.
     */
    private void showLoadStyleList(String url, final String key, Class responseClass, Api api) {
        if (UtilFileDB.ISSELETEDATA(key)) {
            return;
        }
        post().setParam(api.showHttpListSpiderClothes(1)).setUrl(url).setResponseClass(responseClass)
                .setHeaders(api.showHeadersToken()).setListener(new OnRequestListener<Object>() {
            @Override
            public void success(Object data) {
                UtilFileDB.ADDDATA(key, data);
                // The last of the three lists to arrive tells HomeFragment (which waits for them)
                // to load the logged-in user's pet.
                if (UtilFileDB.ISSELETEDATA("clothesinfo") && UtilFileDB.ISSELETEDATA("hatinfo")
                        && UtilFileDB.ISSELETEDATA("emoteinfo") && !UtilFileDB.ISNOTLOGIN()) {
                    EventBus.getDefault().post(new EventInfo(1, "dress up lists"));
                }
            }

            @Override
            public void fail(int code, String message, Object data) {
            }
        }).build();
    }

    /**
     * Post header请求 (builder): PetsInfo, PurchaseInfo, SaveDressUpInfo.
     */
    public void requestPostHeadersModel(String requestUrl, String requestParam, final Map<String, String> headersParam, Class responseClass,
                                        final OnDataListener onDataListener) {
        post().setParam(requestParam).setUrl(requestUrl)
                .setResponseClass(responseClass)
                .setHeaders(headersParam)
                .setListener(new OnRequestListener<Object>() {
                    @Override
                    public void success(Object data) {
                        onDataListener.onSuceess(data);
                    }

                    @Override
                    public void fail(int code, String message, Object data) {
                        onDataListener.onError(message);
                    }
                }).build();
    }

    /**
     * Post header请求: modelCode 1 gives PreViewInfo, 2 HomeUserInfo, 3 AgreementInfo (kept under
     * "agreementInfoh5" when its code is 200).
     */
    public void requestPostHeadersModel(final int modelCode, String requestUrl, String requestParam, final Map<String, String> headersParam,
                                        final OnDataListener onDataListener) {
        functionHttpRequestHeadersPost(requestUrl, requestParam, headersParam).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, final IOException e) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        onDataListener.onError(ApiException.exceptionMsg(e));
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String responseBody = response.body().string();
                final Object data;
                try {
                if (modelCode == 1) {
                    data = JSON.parseObject(responseBody, PreViewInfo.class);
                } else if (modelCode == 2) {
                    data = JSON.parseObject(responseBody, HomeUserInfo.class);
                } else {
                    AgreementInfo agreementInfo = JSON.parseObject(responseBody, AgreementInfo.class);
                    if (agreementInfo.getCode() == 200) {
                        UtilFileDB.ADDDATA("agreementInfoh5", agreementInfo);
                    }
                    data = agreementInfo;
                }
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        onDataListener.onSuceess(data);
                    }
                });
                } catch (RuntimeException ex) {
                    onFailure(call, new IOException(ex));
                }
            }
        });
    }

    /**
     * Downloads the spider's gif to SpiderDressUp.gif and shows it in the view (on the handler's
     * thread).
     */
    public void showDownLoadFile(final Handler handler, String gifUrl, final GifImageView gifImageView) {
        final File file;
        try {
            file = new File(UtilImags.SHOWFILEURL(gifImageView.getContext()), "SpiderDressUp.gif");
        } catch (IOException e) {
            return;
        }
        okHttpClient.newCall(new Request.Builder().url(gifUrl).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                FileOutputStream fos = new FileOutputStream(file);
                try {
                    fos.write(response.body().bytes());
                } finally {
                    fos.close();
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Not a gif: the view keeps the picture it shows.
                        try {
                            gifImageView.setImageDrawable(new GifDrawable(file));
                        } catch (IOException e) {
                        }
                    }
                });
            }
        });
    }
}
