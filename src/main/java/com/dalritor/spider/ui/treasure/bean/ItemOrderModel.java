/*
 * Pairs an item id with a count; both are boxed, so either may be null, and unboxing a null one
 * throws NullPointerException.
 */
package com.dalritor.spider.ui.treasure.bean;

import java.io.Serializable;

/**
 * 功能描述：下单商品（商品id与数量）
 */
public class ItemOrderModel implements Serializable {
    private Long itemId;
    private Integer itemCount;

    public Long getItemId() {
        return itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public Integer getItemCount() {
        return itemCount;
    }

    public void setItemCount(Integer itemCount) {
        this.itemCount = itemCount;
    }
}
