/*
 * Holds one item's identity and state as a Serializable value, so a whole instance can be written
 * out and read back as one object; each field is reached only through its own getter and setter.
 */
package com.dalritor.spider.bean;

import java.io.Serializable;

public class BaseIntentBean implements Serializable {

    /**
     * itemId is a primitive long, so it reads 0 until set, with no null case like the boxed fields
     * below.
     */
    private long itemId;
    private String shopId;
    private Integer itemType;
    private Integer isOnline;
    private Integer itemCount;

    /**
     * isCarted is a primitive int and defaults to 0.
     */
    private int isCarted;

    public int getIsCarted() {
        return isCarted;
    }

    public void setIsCarted(int isCarted) {
        this.isCarted = isCarted;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    /**
     * itemType, isOnline and itemCount are boxed and start null; their int getters return 0
     * until the matching setter is called.
     */
    public int getItemType() {
        return itemType == null ? 0 : itemType;
    }

    /**
     * The setter takes a primitive int, so once it is called the field can never return to null
     * through this class.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getIsOnline() {
        return isOnline == null ? 0 : isOnline;
    }

    public void setIsOnline(int isOnline) {
        this.isOnline = isOnline;
    }

    public int getItemCount() {
        return itemCount == null ? 0 : itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public long getItemId() {
        return itemId;
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

}
