/*
 * Holds the parsed reply of the settings load, which SettingRequestModelImpl names as the response
 * class of that request. It adds a nested DataBean with six int switches to BaseBean's common
 * fields.
 */
package com.dalritor.spider.ui.user.setting.bean;

import com.dalritor.spider.bean.BaseBean;

/**
 * The user's switches as the settings screen loads them; each is 1 (on) or 0 (off).
 */
public class SettingBean extends BaseBean {

    /**
     * Stays null until something calls setData, so callers that read a switch should check
     * getData() first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Any switch that is never set keeps Java's default of 0, which reads as off.
     */
    public static class DataBean {
        private int finger;
        private int secret;
        private int push;
        private int snatching;
        private int shopChange;
        private int notice;

        public int getFinger() {
            return finger;
        }

        public void setFinger(int finger) {
            this.finger = finger;
        }

        public int getSecret() {
            return secret;
        }

        public void setSecret(int secret) {
            this.secret = secret;
        }

        public int getPush() {
            return push;
        }

        public void setPush(int push) {
            this.push = push;
        }

        public int getSnatching() {
            return snatching;
        }

        public void setSnatching(int snatching) {
            this.snatching = snatching;
        }

        public int getShopChange() {
            return shopChange;
        }

        public void setShopChange(int shopChange) {
            this.shopChange = shopChange;
        }

        public int getNotice() {
            return notice;
        }

        public void setNotice(int notice) {
            this.notice = notice;
        }
    }
}
