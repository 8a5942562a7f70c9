/*
 * ZView contract for recharge screens, adding a success callback with a position.
 */
package com.dalritor.spider.ui.user.account.inter;

import com.dalritor.spider.base.ZView;

public interface RechargeViewImpl extends ZView {
    void success(int position);
}
