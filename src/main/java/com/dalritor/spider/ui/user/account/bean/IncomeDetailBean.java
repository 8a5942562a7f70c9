/*
 * Holds a list of year and income pairs, both kept as Strings, so sorting by year or summing
 * income needs parsing first. The list keeps whatever order it was set with.
 */
package com.dalritor.spider.ui.user.account.bean;

import com.dalritor.spider.bean.BaseBean;

import java.util.List;

/**
 * The income of one shop transaction, year by year.
 */
public class IncomeDetailBean extends BaseBean {

    /**
     * Null until setData is called.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String year;
        private String income;

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public String getIncome() {
            return income;
        }

        public void setIncome(String income) {
            this.income = income;
        }
    }
}
