/*
 * Turns one detail response into a tree of plain objects. The top level holds a numeric code, a
 * message and a data node. Data splits into an int like counter, a detail node for the post and a
 * comment node whose list holds one entry per comment. A reader walks getData(), then getDetail()
 * or getComment().getList(), and must null-check each step, because any node missing from the
 * payload stays null. No method does more than read or write its own field.
 */
package com.dalritor.spider.ui.treasure.bean;

import java.util.List;

/**
 * A merchant-circle post with a page of its comments (food/storeDynamicDetail). It keeps its own
 * code and msg and is no BaseBean: its model sends every BaseBean to the reload callback.
 */
public class ComnnercialCirleDetailBean {

    /**
     * A primitive int, so a response without a code key reads as 0 rather than null.
     */
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Kept as an int, unlike the String counters in DetailBean, so a missing key gives 0 here
         * but null there.
         */
        private int like;
        private DetailBean detail;
        private CommentBean comment;

        public int getLike() {
            return like;
        }

        public void setLike(int like) {
            this.like = like;
        }

        public DetailBean getDetail() {
            return detail;
        }

        public void setDetail(DetailBean detail) {
            this.detail = detail;
        }

        public CommentBean getComment() {
            return comment;
        }

        public void setComment(CommentBean comment) {
            this.comment = comment;
        }

        public static class DetailBean {

            private String ico;
            private String imgUrl;
            private String name;
            private String createTime;
            private String content;
            /**
             * Both counters here are Strings, so a caller who needs arithmetic must parse them and
             * handle null or non-numeric text itself.
             */
            private String commentNumber;
            private String likes;

            public String getIco() {
                return ico;
            }

            public void setIco(String ico) {
                this.ico = ico;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCommentNumber() {
                return commentNumber;
            }

            public void setCommentNumber(String commentNumber) {
                this.commentNumber = commentNumber;
            }

            public String getLikes() {
                return likes;
            }

            public void setLikes(String likes) {
                this.likes = likes;
            }
        }

        public static class CommentBean {

            /**
             * Independent of list.size(): the two can differ, e.g. total 25 while list holds only
             * the 10 entries in this response. A missing key reads as 0.
             */
            private int total;
            /**
             * Null, not an empty list, when the payload has no list key, so check for null before
             * iterating.
             */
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

            /**
             * One comment row: author name, text and creation time, all raw strings with no date
             * parsing.
             */
            public static class ListBean {

                private String userName;
                private String content;
                private String createTime;

                public String getUserName() {
                    return userName;
                }

                public void setUserName(String userName) {
                    this.userName = userName;
                }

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
            }
        }
    }
}
