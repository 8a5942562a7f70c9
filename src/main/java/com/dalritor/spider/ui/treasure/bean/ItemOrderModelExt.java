/*
 * Groups one shop's part of an order: shop id, name and type, buyer message, online and cart
 * flags, coupons, payable amount and a list of ItemOrderModel entries. ItemOrder holds a list of
 * these, and this class only stores and returns values.
 */
package com.dalritor.spider.ui.treasure.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class ItemOrderModelExt implements Serializable {
    private String buyerMessage;
    private Integer isOnline;
    private Integer isCarted;
    /**
     * BigDecimal keeps the payable amount exact, so a value like 19.90 is not rounded as a double
     * would be; it stays null until set.
     */
    private BigDecimal payable;
    /**
     * Coupon ids are boxed Longs, so an absent coupon can be left as null instead of 0.
     */
    private Long sysCouponId;
    private Long shopCouponId;
    /**
     * Stored and returned as the caller's list itself, without a copy.
     */
    private List<ItemOrderModel> itemOrderModels;

    public List<ItemOrderModel> getItemOrderModels() {
        return itemOrderModels;
    }

    public void setItemOrderModels(List<ItemOrderModel> itemOrderModels) {
        this.itemOrderModels = itemOrderModels;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public Integer getShopType() {
        return shopType;
    }

    public void setShopType(Integer shopType) {
        this.shopType = shopType;
    }

    /**
     * Declared after their accessors; the position of a field does not affect them.
     */
    private Long shopId;
    private String shopName;
    private Integer shopType;

    public String getBuyerMessage() {
        return buyerMessage;
    }

    public void setBuyerMessage(String buyerMessage) {
        this.buyerMessage = buyerMessage;
    }

    public Integer getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(Integer isOnline) {
        this.isOnline = isOnline;
    }

    public Integer getIsCarted() {
        return isCarted;
    }

    public void setIsCarted(Integer isCarted) {
        this.isCarted = isCarted;
    }

    public BigDecimal getPayable() {
        return payable;
    }

    public void setPayable(BigDecimal payable) {
        this.payable = payable;
    }

    public Long getSysCouponId() {
        return sysCouponId;
    }

    public void setSysCouponId(Long sysCouponId) {
        this.sysCouponId = sysCouponId;
    }

    public Long getShopCouponId() {
        return shopCouponId;
    }

    public void setShopCouponId(Long shopCouponId) {
        this.shopCouponId = shopCouponId;
    }

}
