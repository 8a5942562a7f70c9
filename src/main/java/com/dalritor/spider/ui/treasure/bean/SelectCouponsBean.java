/*
 * Carries the chosen coupon's amount, id, text and list position as one object.
 */
package com.dalritor.spider.ui.treasure.bean;

/**
 * The coupon picked for an order (an EventBus event).
 */
public class SelectCouponsBean {

    /**
     * Amount as a double, so decimals such as 0.1 are not held exactly; round before showing or
     * summing.
     */
    private double couponsAunmot;
    private String couponsId;
    private String content;
    /**
     * Index of the pick in its list; an int that reads 0 until set, which is also a valid first
     * index.
     */
    private int position;

    public double getCouponsAunmot() {
        return couponsAunmot;
    }

    public void setCouponsAunmot(double couponsAunmot) {
        this.couponsAunmot = couponsAunmot;
    }

    public String getCouponsId() {
        return couponsId;
    }

    public void setCouponsId(String couponsId) {
        this.couponsId = couponsId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
