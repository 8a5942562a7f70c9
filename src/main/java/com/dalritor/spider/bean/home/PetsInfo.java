/*
 * Answer frame for a dress-up preview: data holds one image address plus three ids for clothing,
 * hat and emote.
 */
package com.dalritor.spider.bean.home;

import com.dalritor.spider.bean.BaseBean;

/**
 * 宠物装扮预览
 */
public class PetsInfo extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String ossUrl;
        /**
         * The three ids are ints, so an id that is never set reads 0; a caller cannot tell an
         * absent id from an explicit 0.
         */
        private int clothesId;
        private int hatId;
        private int emoteId;

        public String getOssUrl() {
            return ossUrl;
        }

        public void setOssUrl(String ossUrl) {
            this.ossUrl = ossUrl;
        }

        public int getClothesId() {
            return clothesId;
        }

        public void setClothesId(int clothesId) {
            this.clothesId = clothesId;
        }

        public int getHatId() {
            return hatId;
        }

        public void setHatId(int hatId) {
            this.hatId = hatId;
        }

        public int getEmoteId() {
            return emoteId;
        }

        public void setEmoteId(int emoteId) {
            this.emoteId = emoteId;
        }
    }
}
