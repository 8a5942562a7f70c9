package com.dalritor.spider.bean;

import com.dalritor.spider.bean.user.personal.RegisterInfo;

/**
 * Answer to a WeChat login. type 0: no phone is bound to this WeChat account yet; any other type
 * carries the session in model.
 */
public class WxLoginInfo extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int type;
        private RegisterInfo.DataBean model;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public RegisterInfo.DataBean getModel() {
            return model;
        }

        public void setModel(RegisterInfo.DataBean model) {
            this.model = model;
        }
    }
}
