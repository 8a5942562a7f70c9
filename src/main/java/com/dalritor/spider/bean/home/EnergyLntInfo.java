/*
 * Answer frame for an energy explanation: data.content is an ordered list of entries, each a type
 * number and a text, read in list order.
 */
package com.dalritor.spider.bean.home;

import com.dalritor.spider.bean.BaseBean;

import java.util.List;

/**
 * 能量说明: type 1 is the first title, any other type the second
 */
public class EnergyLntInfo extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        public static class ContentBean {

            /**
             * Primitive int, so an entry whose type is never set reads 0 and lands in the
             * second-title group, not the first.
             */
            private int type;
            private String content;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
