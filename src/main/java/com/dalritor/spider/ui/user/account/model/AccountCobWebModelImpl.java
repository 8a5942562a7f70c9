/*
 * Holds the state of an account screen: frozen and total amounts as strings, two flags for whether
 * the expanded and income details are shown, and the two record lists behind those details. It
 * only stores values through getters and setters and sends no requests.
 */
package com.dalritor.spider.ui.user.account.model;

import com.dalritor.spider.model.BaseModel;
import com.dalritor.spider.ui.user.account.bean.AccountCobWebBean;

import java.util.ArrayList;
import java.util.List;

public class AccountCobWebModelImpl extends BaseModel {


    /**
     * 冻结余额
     */

    private String mFreezeAmount;
    /**
     * 充值总额
     */
    private String mTotalBalance;


    /**
     * 是否显示右边展开详情
     */
    private boolean isShowExpand;
    /**
     * 是否显示左边收益详情
     */
    private boolean isShowIncome;

    /**
     * Starts as an empty list, so getExpandDetail returns a list, not null, until a setter passes
     * null.
     */
    private List<AccountCobWebBean.DataBean.RechargeListBean> expandDetail = new ArrayList<>();//展开后的数据  --- 金额明细 充值记录


    private List<AccountCobWebBean.DataBean.RechargeListBean> incomeDetail = new ArrayList<>();//展开后的数据  --- 收益明细


    public String getFreezeAmount() {
        return mFreezeAmount;
    }

    public void setFreezeAmount(String freezeAmount) {
        mFreezeAmount = freezeAmount;
    }

    public String getTotalBalance() {
        return mTotalBalance;
    }

    public void setTotalBalance(String totalBalance) {
        mTotalBalance = totalBalance;
    }


    public List<AccountCobWebBean.DataBean.RechargeListBean> getExpandDetail() {
        return expandDetail;
    }

    /**
     * Replaces the list reference, so later changes to the caller's list show up here too.
     */
    public void setExpandDetail(List<AccountCobWebBean.DataBean.RechargeListBean> expandDetail) {
        this.expandDetail = expandDetail;
    }

    public List<AccountCobWebBean.DataBean.RechargeListBean> getIncomeDetail() {
        return incomeDetail;
    }

    public void setIncomeDetail(List<AccountCobWebBean.DataBean.RechargeListBean> incomeDetail) {
        this.incomeDetail = incomeDetail;
    }

    /**
     * Both flags default to false, so neither detail shows until it is set.
     */
    public boolean isShowExpand() {
        return isShowExpand;
    }

    public void setShowExpand(boolean showExpand) {
        isShowExpand = showExpand;
    }

    public boolean isShowIncome() {
        return isShowIncome;
    }

    public void setShowIncome(boolean showIncome) {
        isShowIncome = showIncome;
    }
}
