/*
 * Carries one item's order details for order creation: item, price, count, coupons, address,
 * receiving way, payable, message, title, image, shop, spec and the online and cart flags. Every
 * field is a String with a plain getter and setter, so amounts and counts are kept exactly as
 * given and are never parsed or checked here. It implements Serializable, so Java serialization
 * can write and restore an instance.
 */
package com.dalritor.spider.ui.treasure.bean;

import java.io.Serializable;

/**
 * 功能描述：创建订单voBean
 */
public class CreateOrderItemBean implements Serializable {
    /**
     * Fields are declared in scattered places between the accessors; all are private and start as
     * null.
     */
    private String itemId;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemPrices() {
        return itemPrices;
    }

    public void setItemPrices(String itemPrices) {
        this.itemPrices = itemPrices;
    }

    public String getItemCount() {
        return itemCount;
    }

    public void setItemCount(String itemCount) {
        this.itemCount = itemCount;
    }

    public String getSysCouponId() {
        return sysCouponId;
    }

    public void setSysCouponId(String sysCouponId) {
        this.sysCouponId = sysCouponId;
    }

    public String getSysCouponAmount() {
        return sysCouponAmount;
    }

    public void setSysCouponAmount(String sysCouponAmount) {
        this.sysCouponAmount = sysCouponAmount;
    }

    public String getShopCouponId() {
        return shopCouponId;
    }

    public void setShopCouponId(String shopCouponId) {
        this.shopCouponId = shopCouponId;
    }

    public String getShopCouponAmount() {
        return shopCouponAmount;
    }

    public void setShopCouponAmount(String shopCouponAmount) {
        this.shopCouponAmount = shopCouponAmount;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getReceivingWay() {
        return receivingWay;
    }

    public void setReceivingWay(String receivingWay) {
        this.receivingWay = receivingWay;
    }

    public String getPayable() {
        return payable;
    }

    public void setPayable(String payable) {
        this.payable = payable;
    }

    public String getBuyerMessage() {
        return buyerMessage;
    }

    public void setBuyerMessage(String buyerMessage) {
        this.buyerMessage = buyerMessage;
    }

    /**
     * Prices, counts and coupon amounts are Strings, so a value such as "12.50" is stored
     * unchanged and any arithmetic needs a conversion by the caller. A null or empty value is not
     * rejected.
     */
    private String itemPrices;
    private String itemCount;
    private String sysCouponId;
    private String sysCouponAmount;
    private String shopCouponId;
    private String shopCouponAmount;
    private String addressId;
    private String receivingWay;
    private String payable;
    private String buyerMessage;
    private String itemTitle;
    private String itemImageUrl;

    /**
     * A String here, while ItemOrderModelExt holds shopId as a Long.
     */
    private String shopId;

    public String getItemTitle() {
        return itemTitle;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public String getItemImageUrl() {
        return itemImageUrl;
    }

    public void setItemImageUrl(String itemImageUrl) {
        this.itemImageUrl = itemImageUrl;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getItemSpec() {
        return itemSpec;
    }

    public void setItemSpec(String itemSpec) {
        this.itemSpec = itemSpec;
    }

    private String itemSpec;
    /**
     * Held as a String here, while ItemOrderModelExt holds isOnline and isCarted as Integer, so
     * values copied between the two need converting.
     */
    private String isOnline;

    public String getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(String isOnline) {
        this.isOnline = isOnline;
    }

    public String getIsCarted() {
        return isCarted;
    }

    public void setIsCarted(String isCarted) {
        this.isCarted = isCarted;
    }

    private String isCarted;


}
