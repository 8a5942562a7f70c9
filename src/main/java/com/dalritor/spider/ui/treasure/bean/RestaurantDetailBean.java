/*
 * Models one restaurant detail response as a tree. The outer bean holds a single DataBean, which
 * groups a HeadBean for the restaurant itself, lists of LineUpBean and SpecialBean entries, a list
 * of party sizes, a notice string and a CommentBean with a total and a page of ListBean comments.
 * Each level is a plain holder with a getter and setter per field and no logic, so a reader goes
 * through getData() and then the wanted branch, checking each step for null. Nothing here
 * validates or links the parts; keeping them consistent is up to whoever fills the bean.
 */
package com.dalritor.spider.ui.treasure.bean;

import com.dalritor.spider.bean.BaseBean;
import java.util.List;

/**
 * A restaurant (food/lineUpDetail): head, party sizes, queue, specials and a page of comments.
 */
public class RestaurantDetailBean extends BaseBean {

    /**
     * Null until set, so getData() must be checked before any nested getter is reached.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Payload group; every field here is a reference that starts null, and no setter copies or
     * checks what it is given.
     */
    public static class DataBean {

        /**
         * Party sizes as boxed Integers, so elements may be null and must be checked before
         * unboxing to int; the order is whatever list the setter received.
         */
        private List<Integer> persionNumber;
        /**
         * Spelled notcie in both the field and its accessors, which must be renamed together so
         * the getter and setter stay bound to the same property.
         */
        private String notcie;
        private HeadBean head;
        private List<LineUpBean> lineUp;
        private List<SpecialBean> special;
        /**
         * May be null even when head or the lists are present, since each field is set on its own.
         */
        private CommentBean comment;

        public List<Integer> getPersionNumber() {
            return persionNumber;
        }

        public void setPersionNumber(List<Integer> persionNumber) {
            this.persionNumber = persionNumber;
        }

        public String getNotcie() {
            return notcie;
        }

        public void setNotcie(String notcie) {
            this.notcie = notcie;
        }

        public HeadBean getHead() {
            return head;
        }

        public void setHead(HeadBean head) {
            this.head = head;
        }

        public List<LineUpBean> getLineUp() {
            return lineUp;
        }

        public void setLineUp(List<LineUpBean> lineUp) {
            this.lineUp = lineUp;
        }

        public List<SpecialBean> getSpecial() {
            return special;
        }

        public void setSpecial(List<SpecialBean> special) {
            this.special = special;
        }

        public CommentBean getComment() {
            return comment;
        }

        public void setComment(CommentBean comment) {
            this.comment = comment;
        }

        /**
         * Restaurant header: text fields for contact and opening details, an icon string, a float
         * rank and four int fields. The numbers are primitives, so they read 0 when never set and
         * a missing value cannot be told apart from a real zero.
         */
        public static class HeadBean {

            private String name;
            private String address;
            private String phone;
            private String openTime;
            private String characteristic;
            private String ico;
            /**
             * Float keeps fractional ratings such as 4.5, but only to float precision: a value set
             * as 4.3 comes back as 4.3f, which widens to 4.300000190734863 as a double.
             */
            private float rank;
            /**
             * Plain int codes rather than booleans; this class gives no value a meaning, so checks
             * such as == 1 belong to the caller.
             */
            private int privateRoom;
            private int canCatch;
            private int lineUpFunction;
            private int bookingStatus;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getOpenTime() {
                return openTime;
            }

            public void setOpenTime(String openTime) {
                this.openTime = openTime;
            }

            public String getCharacteristic() {
                return characteristic;
            }

            public void setCharacteristic(String characteristic) {
                this.characteristic = characteristic;
            }

            public String getIco() {
                return ico;
            }

            public void setIco(String ico) {
                this.ico = ico;
            }

            public float getRank() {
                return rank;
            }

            public void setRank(float rank) {
                this.rank = rank;
            }

            public int getPrivateRoom() {
                return privateRoom;
            }

            public void setPrivateRoom(int privateRoom) {
                this.privateRoom = privateRoom;
            }

            public int getCanCatch() {
                return canCatch;
            }

            public void setCanCatch(int canCatch) {
                this.canCatch = canCatch;
            }

            public int getLineUpFunction() {
                return lineUpFunction;
            }

            public void setLineUpFunction(int lineUpFunction) {
                this.lineUpFunction = lineUpFunction;
            }

            public int getBookingStatus() {
                return bookingStatus;
            }

            public void setBookingStatus(int bookingStatus) {
                this.bookingStatus = bookingStatus;
            }
        }

        /**
         * One queue entry; all four fields are strings, persion and time included, so any counting
         * or time arithmetic needs parsing by the caller, which must handle null or non-numeric
         * text.
         */
        public static class LineUpBean {

            private String type;
            private String typeComment;
            private String persion;
            private String time;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getTypeComment() {
                return typeComment;
            }

            public void setTypeComment(String typeComment) {
                this.typeComment = typeComment;
            }

            public String getPersion() {
                return persion;
            }

            public void setPersion(String persion) {
                this.persion = persion;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }

        /**
         * Special dish entry: a name and an image address, both nullable strings.
         */
        public static class SpecialBean {

            private String foodName;
            private String imgUrl;

            public String getFoodName() {
                return foodName;
            }

            public void setFoodName(String foodName) {
                this.foodName = foodName;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }
        }

        /**
         * Comment section whose total is a separate int from list, so total can exceed list.size()
         * when only one page is carried, for example total 37 with 10 entries. Use total for
         * counts and list for display.
         */
        public static class CommentBean {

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

            /**
             * One comment: text, creation time and user name as strings, plus a float level that
             * reads 0.0 when absent.
             */
            public static class ListBean {

                private String comment;
                private String createTime;
                private String userName;
                private float level;

                public String getComment() {
                    return comment;
                }

                public void setComment(String comment) {
                    this.comment = comment;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public String getUserName() {
                    return userName;
                }

                public void setUserName(String userName) {
                    this.userName = userName;
                }

                public float getLevel() {
                    return level;
                }

                public void setLevel(float level) {
                    this.level = level;
                }
            }
        }
    }
}
