/*
 * Holds a banner response whose data is a list of image and link pairs, with no count or ordering
 * beyond the list itself.
 */
package com.dalritor.spider.ui.treasure.bean;

import com.dalritor.spider.bean.BaseBean;

import java.util.List;

/**
 * Banner of the treasure home page (getBuildBanner): image and the web page it opens.
 */
public class SynthesisFragmentBannerBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Both Strings may be null independently; nothing requires a link for every image.
         */
        private String imgUrl;
        private String h5Url;

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getH5Url() {
            return h5Url;
        }

        public void setH5Url(String h5Url) {
            this.h5Url = h5Url;
        }
    }
}
