package com.dalritor.spider.ui.treasure.bean;

/**
 * EventBus event: the address picked for an order in the address list.
 */
public class AddressBean {

    private String address;
    private String addressId;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }
}
