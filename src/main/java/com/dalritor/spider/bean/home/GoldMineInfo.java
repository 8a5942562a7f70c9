/*
 * Answer frame for a share screen: data carries two independent lists. Comment entries hold an
 * image, a title, a description and a share text; banners hold an image, a title and a page
 * address. Nothing in the bean links a comment entry to a banner, and each list is null until set.
 */
package com.dalritor.spider.bean.home;

import com.dalritor.spider.bean.BaseBean;

import java.util.List;

/**
 * 金矿/银矿分享
 */
public class GoldMineInfo extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<CommentBean> comment;
        private List<BannersBean> banners;

        public List<CommentBean> getComment() {
            return comment;
        }

        public void setComment(List<CommentBean> comment) {
            this.comment = comment;
        }

        public List<BannersBean> getBanners() {
            return banners;
        }

        public void setBanners(List<BannersBean> banners) {
            this.banners = banners;
        }

        public static class CommentBean {

            private String imgUrl;
            /**
             * Bound by name, so the field keeps the spelling titile; BannersBean uses title, so
             * each class is read through its own getter.
             */
            private String titile;
            private String describe;
            /**
             * The share text is kept apart from describe, so the text shown and the text shared
             * can differ.
             */
            private String shareContent;

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public String getTitile() {
                return titile;
            }

            public void setTitile(String titile) {
                this.titile = titile;
            }

            public String getDescribe() {
                return describe;
            }

            public void setDescribe(String describe) {
                this.describe = describe;
            }

            public String getShareContent() {
                return shareContent;
            }

            public void setShareContent(String shareContent) {
                this.shareContent = shareContent;
            }
        }

        /**
         * Banner row; it shares imgUrl with CommentBean but has no common supertype, so code
         * cannot treat the two row types alike.
         */
        public static class BannersBean {

            private String imgUrl;
            private String title;
            /**
             * Page address as a plain string; nothing here checks its form.
             */
            private String h5Url;

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getH5Url() {
                return h5Url;
            }

            public void setH5Url(String h5Url) {
                this.h5Url = h5Url;
            }
        }
    }
}
