package com.dalritor.spider.ui.treasure.bean;

/**
 * EventBus event: the course time picked in SelectTimeCourse.
 */
public class SelectDay {

    private String day;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }
}
