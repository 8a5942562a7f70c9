/*
 * Holds one banner's img and h5 strings, both null until set; being Serializable, it can be put
 * into an Intent or Bundle.
 */
package com.dalritor.spider.ui.treasure.bean;

import java.io.Serializable;

/**
 * 功能描述：页面间传递的banner（图片与h5链接）
 */
public class IntentBannerBean implements Serializable {
    private String img;
    private String h5;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getH5() {
        return h5;
    }

    public void setH5(String h5) {
        this.h5 = h5;
    }
}
