/*
 * Shows, in the screen's single bound ImageView, a bitmap built by CodeUtil.createCode from the
 * stored login name (UtilFileDB.LOGINNAME()); BaseActivity calls initView and setMainLayout.
 */
package com.dalritor.spider.ui.user.personal.member;

import android.widget.ImageView;

import butterknife.BindView;

import com.dalritor.spider.R;
import com.dalritor.spider.base.BaseActivity;
import com.dalritor.spider.tool.CodeUtil;
import com.dalritor.spider.tool.UtilFileDB;

public class MemberActivity extends BaseActivity {
    @BindView(R.id.iv_menber_or)
    ImageView iv_menber_or;

    @Override
    protected void initView() {
        // If building or setting the bitmap throws, the error is swallowed and the view keeps
        // whatever the layout gave it.
        try {
            iv_menber_or.setImageBitmap(CodeUtil.createCode(this, UtilFileDB.LOGINNAME()));
        } catch (Exception e) {

        }
    }

    @Override
    protected void initBeforeData() {

    }

    @Override
    protected int setMainLayout() {
        return R.layout.member_activity;
    }
}
