/*
 * Describes a whole order submission: buyer ids, delivery address, receiving way, pickup contact,
 * payment method and card. It also holds a list of ItemOrderModelExt entries, each carrying its
 * own shop id, coupons and payable amount. Only plain accessors exist, and the class implements
 * Serializable, as does ItemOrderModelExt.
 */
package com.dalritor.spider.ui.treasure.bean;

import java.io.Serializable;
import java.util.List;

public class ItemOrder implements Serializable {
    /**
     * Boxed Long and Integer types let an unset id or code stay null instead of 0, so a missing
     * address or payment method can be detected.
     */
    private Long userId;
    private Long userBandshopId;
    private Long addressId;
    private Integer receivingWay;

    private String takePhone;
    private String takeName;
    private Integer payMethod;
    private Long cardId;

    /**
     * The list is stored and returned by reference, so entries added after setItemOrderModelExts
     * are visible through the getter.
     */
    private List<ItemOrderModelExt> itemOrderModelExts;

    public List<ItemOrderModelExt> getItemOrderModelExts() {
        return itemOrderModelExts;
    }

    public void setItemOrderModelExts(List<ItemOrderModelExt> itemOrderModelExts) {
        this.itemOrderModelExts = itemOrderModelExts;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Separate from takePhone; each has its own accessor, and neither is filled from the other.
     */
    private String phone;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getUserBandshopId() {
        return userBandshopId;
    }

    public void setUserBandshopId(Long userBandshopId) {
        this.userBandshopId = userBandshopId;
    }

    public Long getAddressId() {
        return addressId;
    }

    public void setAddressId(Long addressId) {
        this.addressId = addressId;
    }

    public Integer getReceivingWay() {
        return receivingWay;
    }

    public void setReceivingWay(Integer receivingWay) {
        this.receivingWay = receivingWay;
    }

    public String getTakePhone() {
        return takePhone;
    }

    public void setTakePhone(String takePhone) {
        this.takePhone = takePhone;
    }

    public String getTakeName() {
        return takeName;
    }

    public void setTakeName(String takeName) {
        this.takeName = takeName;
    }

    public Integer getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(Integer payMethod) {
        this.payMethod = payMethod;
    }

    public Long getCardId() {
        return cardId;
    }

    public void setCardId(Long cardId) {
        this.cardId = cardId;
    }
}
