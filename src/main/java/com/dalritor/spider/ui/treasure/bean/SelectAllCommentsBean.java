/*
 * Holds a comments response three levels deep. The outer bean wraps a DataBean whose only field is
 * a SayingBean with a total count and a list of ListBean entries. Each entry carries content,
 * creation time, an image string, a name, a spec string and a list of image strings. Reading an
 * entry means going through getData(), getSaying() and getList(), and any of them can return null.
 */
package com.dalritor.spider.ui.treasure.bean;

import com.dalritor.spider.bean.BaseBean;

import java.util.List;

/**
 * 功能描述：全部评价bean
 */
public class SelectAllCommentsBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private SayingBean saying;

        public SayingBean getSaying() {
            return saying;
        }

        public void setSaying(SayingBean saying) {
            this.saying = saying;
        }

        public static class SayingBean {
            /**
             * Kept apart from list, so it can differ from list.size(), for example 52 against a
             * page of 20.
             */
            private int total;
            private List<ListBean> list;

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            public static class ListBean {
                private String content;
                private String createTime;
                /**
                 * A single image string as well as imgList; they are separate fields and nothing
                 * here ties one to the other.
                 */
                private String img;
                private String realName;
                private String spec;
                /**
                 * The same list reference passed to the setter; it may be null or empty, so check
                 * it before indexing.
                 */
                private List<String> imgList;

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public String getImg() {
                    return img;
                }

                public void setImg(String img) {
                    this.img = img;
                }

                public String getRealName() {
                    return realName;
                }

                public void setRealName(String realName) {
                    this.realName = realName;
                }

                public String getSpec() {
                    return spec;
                }

                public void setSpec(String spec) {
                    this.spec = spec;
                }

                public List<String> getImgList() {
                    return imgList;
                }

                public void setImgList(List<String> imgList) {
                    this.imgList = imgList;
                }
            }
        }
    }
}
