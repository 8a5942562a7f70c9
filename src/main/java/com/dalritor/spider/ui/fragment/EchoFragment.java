package com.dalritor.spider.ui.fragment;

import com.dalritor.spider.R;
import com.dalritor.spider.base.BaseFragment;

/**
 * 回响: the echo tab, its title over an empty page.
 */
public class EchoFragment extends BaseFragment {

    @Override
    protected int setMainLayout() {
        return R.layout.echo_fragment;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initBeforeData() {
    }
}
