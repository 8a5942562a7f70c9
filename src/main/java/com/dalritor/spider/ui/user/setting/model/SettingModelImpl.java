package com.dalritor.spider.ui.user.setting.model;

import com.dalritor.spider.ui.user.personal.information.model.AuthenticModelImpl;

/**
 * The transaction-password screens' requests: the same builder POST as AuthenticModelImpl.
 */
public class SettingModelImpl extends AuthenticModelImpl {
}
