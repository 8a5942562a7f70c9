/*
 * Answer frame for hot search labels: data.banners is a list whose entries carry only labelName.
 * Reaching one label goes through getData().getBanners().get(i).getLabelName(), where each step
 * can be null or out of range.
 */
package com.dalritor.spider.bean.treasure;

import com.dalritor.spider.bean.BaseBean;

import java.util.List;

/**
 * 功能描述：搜索页热门标签bean
 */
public class SearchLabelInfo extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<BannersBean> banners;

        public List<BannersBean> getBanners() {
            return banners;
        }

        public void setBanners(List<BannersBean> banners) {
            this.banners = banners;
        }

        public static class BannersBean {
            /**
             * The only field of an entry; null until set.
             */
            private String labelName;

            public String getLabelName() {
                return labelName;
            }

            public void setLabelName(String labelName) {
                this.labelName = labelName;
            }
        }
    }
}
