/*
 * Holds a course detail result as one nested DataBean, reached through getData and setData, on top
 * of whatever BaseBean carries. DataBean is a flat holder of course, lecturer and sales fields.
 * Each getter returns the stored value as is, and each setter overwrites it, with no validation,
 * conversion or derived values. A newly built instance has data set to null, so callers must check
 * getData before reading any course field.
 */
package com.dalritor.spider.ui.treasure.bean;

import com.dalritor.spider.bean.BaseBean;

import java.util.List;

/**
 * 功能描述：课程详情bean
 */
public class CourseDetailBean extends BaseBean{

    /**
     * Null until setData is called. getData returns this same reference, so changes made through
     * it are seen by everyone holding this bean.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without a CourseDetailBean instance. Unset int fields
     * read as 0, the double as 0.0, and String and List fields as null, so a price or count of 0
     * cannot be told apart from a missing one.
     */
    public static class DataBean {

        /**
         * The only floating-point amount here; price below is an int, so the two money-like fields
         * use different types.
         */
        private double employMoney;

        private String achievement;
        private int num;
        private String honor;
        private String researchArea;
        private String description;
        private String summary;
        private String trainDirection;
        private int purchaseNum;
        private int subscribeNum;
        private int listenStatus;
        private String courseName;
        private String lecturerName;
        /**
         * Capitalised name kept as is; getLectureimg and setLectureimg are its accessors.
         */
        private String Lectureimg;
        private int price;
        private String beginTime;
        private String tag;
        private String seniority;
        private String age;
        /**
         * Capitalised like Lectureimg and reached through getCourseimg and setCourseimg. Both
         * image lists are stored and returned as the same list object, not copied.
         */
        private List<String> Courseimg;
        private List<String> bigCourseimg;

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getTrainDirection() {
            return trainDirection;
        }

        public void setTrainDirection(String trainDirection) {
            this.trainDirection = trainDirection;
        }

        public String getAchievement() {
            return achievement;
        }

        public void setAchievement(String achievement) {
            this.achievement = achievement;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getHonor() {
            return honor;
        }

        public void setHonor(String honor) {
            this.honor = honor;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getListenStatus() {
            return listenStatus;
        }

        public void setListenStatus(int listenStatus) {
            this.listenStatus = listenStatus;
        }

        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public String getLectureimg() {
            return Lectureimg;
        }

        /**
         * The parameter differs from the field only in case, so the plain assignment reaches the
         * field without this.
         */
        public void setLectureimg(String lectureimg) {
            Lectureimg = lectureimg;
        }

        public int getSubscribeNum() {
            return subscribeNum;
        }

        public void setSubscribeNum(int subscribeNum) {
            this.subscribeNum = subscribeNum;
        }

        public String getLecturerName() {
            return lecturerName;
        }

        public void setLecturerName(String lecturerName) {
            this.lecturerName = lecturerName;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public String getGiveClass() {
            return giveClass;
        }

        public void setGiveClass(String giveClass) {
            this.giveClass = giveClass;
        }

        /**
         * Declared after its accessors; in Java the position of a field does not matter to the
         * getter and setter that use it.
         */
        private String giveClass;

        public String getRank() {
            return rank;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        /**
         * Like giveClass, a String field declared below the accessors that read and write it.
         */
        private String rank;

        public int getPurchaseNum() {
            return purchaseNum;
        }

        public void setPurchaseNum(int purchaseNum) {
            this.purchaseNum = purchaseNum;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }



        public double getEmployMoney() {
            return employMoney;
        }

        public void setEmployMoney(double employMoney) {
            this.employMoney = employMoney;
        }

        public String getResearchArea() {
            return researchArea;
        }

        public void setResearchArea(String researchArea) {
            this.researchArea = researchArea;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getSeniority() {
            return seniority;
        }

        public void setSeniority(String seniority) {
            this.seniority = seniority;
        }

        public List<String> getBigCourseimg() {
            return bigCourseimg;
        }

        public void setBigCourseimg(List<String> bigCourseimg) {
            this.bigCourseimg = bigCourseimg;
        }

        public List<String> getCourseimg() {
            return Courseimg;
        }

        /**
         * The setter keeps the caller's list, so later changes to that list show through
         * getCourseimg.
         */
        public void setCourseimg(List<String> Courseimg) {
            this.Courseimg = Courseimg;
        }
    }
}
