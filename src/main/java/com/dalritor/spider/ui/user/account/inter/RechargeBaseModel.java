/*
 * Base model for recharge screens that keeps the RechargeViewImpl it reports to and one ErrorBean
 * made at construction.
 */
package com.dalritor.spider.ui.user.account.inter;

import com.dalritor.spider.bean.ErrorBean;
import com.dalritor.spider.model.BaseModel;

public class RechargeBaseModel extends BaseModel{
    
    public RechargeViewImpl mBaseView;
    public ErrorBean mErrorBean;
    
   
    public RechargeBaseModel(RechargeViewImpl  baseView){
        mBaseView=baseView;
        mErrorBean=new ErrorBean();
    }
}
