/*
 * Wraps a BaseBean response for a home view with one nested DataBean holding a spider id, a user
 * id, total energy, a group type id, two URL strings and four lists of Integer ids for clothes,
 * hats, emotes and actions. getData() is null until setData is called. Each list setter keeps the
 * list it is given and each list getter returns that same list, so later changes to it show
 * through the getter.
 */
package com.dalritor.spider.bean.home;

import com.dalritor.spider.bean.BaseBean;

import java.util.List;

/**
 * 首页视图信息
 */
public class PreViewInfo extends BaseBean {

    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String spiderId;
        private int userId;
        /**
         * totalEnergy is a String rather than a number, so callers must parse it before any
         * arithmetic.
         */
        private String totalEnergy;
        /**
         * spiderGroupTypeId and userId are ints and read 0 until set.
         */
        private int spiderGroupTypeId;
        private String groupType0ssUrl;
        private String housesUrl;
        /**
         * The id lists start null rather than empty, so callers must check for null before
         * iterating them.
         */
        private List<Integer> spiderClothesIds;
        private List<Integer> spiderHatIds;
        private List<Integer> spiderEmoteIds;
        private List<Integer> spiderActionIds;

        public String getSpiderId() {
            return spiderId;
        }

        public void setSpiderId(String spiderId) {
            this.spiderId = spiderId;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getTotalEnergy() {
            return totalEnergy;
        }

        public String getHousesUrl() {
            return housesUrl;
        }

        public void setHousesUrl(String housesUrl) {
            this.housesUrl = housesUrl;
        }

        public void setTotalEnergy(String totalEnergy) {
            this.totalEnergy = totalEnergy;
        }

        public int getSpiderGroupTypeId() {
            return spiderGroupTypeId;
        }

        public void setSpiderGroupTypeId(int spiderGroupTypeId) {
            this.spiderGroupTypeId = spiderGroupTypeId;
        }

        public String getGroupType0ssUrl() {
            return groupType0ssUrl;
        }

        public void setGroupType0ssUrl(String groupType0ssUrl) {
            this.groupType0ssUrl = groupType0ssUrl;
        }

        public List<Integer> getSpiderClothesIds() {
            return spiderClothesIds;
        }

        public void setSpiderClothesIds(List<Integer> spiderClothesIds) {
            this.spiderClothesIds = spiderClothesIds;
        }

        public List<Integer> getSpiderHatIds() {
            return spiderHatIds;
        }

        public void setSpiderHatIds(List<Integer> spiderHatIds) {
            this.spiderHatIds = spiderHatIds;
        }

        public List<Integer> getSpiderEmoteIds() {
            return spiderEmoteIds;
        }

        public void setSpiderEmoteIds(List<Integer> spiderEmoteIds) {
            this.spiderEmoteIds = spiderEmoteIds;
        }

        public List<Integer> getSpiderActionIds() {
            return spiderActionIds;
        }

        public void setSpiderActionIds(List<Integer> spiderActionIds) {
            this.spiderActionIds = spiderActionIds;
        }
    }
}
