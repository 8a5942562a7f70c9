/*
 * Carries a picked centre's name, id and coordinates as four strings.
 */
package com.dalritor.spider.ui.treasure.bean;

/**
 * EventBus event: the centre picked in SelectZhtDialog.
 */
public class SelectZhtBena {

    /**
     * Spelled zhtNmae in the field and both accessors; rename all three together to keep one
     * property.
     */
    private String zhtNmae;
    private String zhtId;
    /**
     * Coordinates as text; parse them before use and guard against null.
     */
    private String longitude;
    private String latitude;

    public String getZhtNmae() {
        return zhtNmae;
    }

    public void setZhtNmae(String zhtNmae) {
        this.zhtNmae = zhtNmae;
    }

    public String getZhtId() {
        return zhtId;
    }

    public void setZhtId(String zhtId) {
        this.zhtId = zhtId;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }
}
