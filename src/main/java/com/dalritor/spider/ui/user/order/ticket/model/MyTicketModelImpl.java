/*
 * Holds the fragment list that the ticket screen fills and hands to its pager adapter; clear
 * empties that same list instance rather than replacing it.
 */
package com.dalritor.spider.ui.user.order.ticket.model;

import android.support.v4.app.Fragment;

import com.dalritor.spider.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class MyTicketModelImpl extends BaseModel {


    private List<Fragment> mFragments = new ArrayList<>();

    public MyTicketModelImpl() {

    }

    public List<Fragment> getListFragments() {
        return mFragments;
    }

    public void clear() {
        mFragments.clear();
    }

}
