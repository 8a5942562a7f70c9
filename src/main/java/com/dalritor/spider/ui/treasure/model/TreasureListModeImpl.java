/*
 * Empty BaseModel subclass; requestPostHeadersModel takes no arguments and does nothing.
 */
package com.dalritor.spider.ui.treasure.model;

import com.dalritor.spider.model.BaseModel;

public class TreasureListModeImpl extends BaseModel {

    public void requestPostHeadersModel() {

    }

}
