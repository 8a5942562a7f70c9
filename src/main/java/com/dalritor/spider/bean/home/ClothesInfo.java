/*
 * Answer frame for a list of pet clothing items: data wraps a list of rows, each with an id, an
 * image address and an energy number, plus a local ownership flag. EmoteInfo and HatInfo extend
 * this class unchanged, so changing a field here changes all three.
 */
package com.dalritor.spider.bean.home;

import com.dalritor.spider.bean.BaseBean;

import java.util.List;

/**
 * 宠物服饰列表 (cached under "clothesinfo"). lnt is set locally when the spider owns the item.
 */
public class ClothesInfo extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private int id;
            private String ossUrl;
            /**
             * Primitive int, so a value that is never set is 0, not null.
             */
            private int energyNum;
            /**
             * Primitive boolean: false until setLnt(true) runs, so every item starts as not owned
             * until local code marks it.
             */
            private boolean lnt;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getOssUrl() {
                return ossUrl;
            }

            public void setOssUrl(String ossUrl) {
                this.ossUrl = ossUrl;
            }

            public int getEnergyNum() {
                return energyNum;
            }

            public void setEnergyNum(int energyNum) {
                this.energyNum = energyNum;
            }

            public boolean isLnt() {
                return lnt;
            }

            public void setLnt(boolean lnt) {
                this.lnt = lnt;
            }
        }
    }
}
