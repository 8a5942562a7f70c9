/*
 * Extends BaseModel with a view supplied by its creator and a new ErrorBean, both kept in public
 * fields.
 */
package com.dalritor.spider.model;

import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.bean.ErrorBean;

public class NormalModel extends BaseModel {
    public ErrorBean mErrorBean;
    public BaseView mBaseView;

    public NormalModel(BaseView baseView) {
        mBaseView = baseView;
        mErrorBean = new ErrorBean();
    }



}
