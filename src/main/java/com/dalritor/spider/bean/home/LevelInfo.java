/*
 * Wraps a BaseBean response with one nested DataBean of user level figures: id, level, total
 * score, needed points and remain as ints, plus two untyped Object fields. getData() returns null
 * until setData is called.
 */
package com.dalritor.spider.bean.home;

import com.dalritor.spider.bean.BaseBean;

public class LevelInfo extends BaseBean {

    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * DataBean is static and holds the same seven fields as the first seven of
     * HomeUserInfo.DataBean, but as a separate type it can't stand in for that one.
     */
    public static class DataBean {

        private int userId;
        private Object authorization;
        private Object imModel;
        /**
         * The int fields default to 0, so unset and zero look the same to a caller.
         */
        private int userLevel;
        private int totalScore;
        private int needPoints;
        private int remain;

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public Object getAuthorization() {
            return authorization;
        }

        public void setAuthorization(Object authorization) {
            this.authorization = authorization;
        }

        public Object getImModel() {
            return imModel;
        }

        public void setImModel(Object imModel) {
            this.imModel = imModel;
        }

        public int getUserLevel() {
            return userLevel;
        }

        public void setUserLevel(int userLevel) {
            this.userLevel = userLevel;
        }

        public int getTotalScore() {
            return totalScore;
        }

        public void setTotalScore(int totalScore) {
            this.totalScore = totalScore;
        }

        public int getNeedPoints() {
            return needPoints;
        }

        public void setNeedPoints(int needPoints) {
            this.needPoints = needPoints;
        }

        public int getRemain() {
            return remain;
        }

        public void setRemain(int remain) {
            this.remain = remain;
        }
    }
}
