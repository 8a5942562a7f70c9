package com.dalritor.spider.base;

import android.app.Application;

import com.dalritor.spider.tool.UtilFileDB;
import com.netease.nim.uikit.api.NimUIKit;

/**
 * The app's start: hands UtilFileDB the Context that its static methods use, and starts the IM
 * kit (its context is read by screens through NimUIKitImpl).
 */
public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        UtilFileDB.init(this);
        NimUIKit.init(this);
    }
}
