package com.dalritor.spider.ui.user.setting.contact;

import com.dalritor.spider.bean.ErrorBean;

/**
 * Answers of SettingRequestModelImpl. requestType is 0 for the load (bean is a SettingBean), else
 * the switch that was sent; b is the state to show for it.
 */
public interface SettingRequestCallback {
    void success(Object bean, int requestType, boolean b);

    void fail(ErrorBean bean);
}
