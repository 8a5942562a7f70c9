/*
 * Implements BaseActivity's hooks with empty setup methods and a layout value taken from
 * R.id.text_view.
 */
package com.dalritor.spider.ui.test

import com.dalritor.spider.R
import com.dalritor.spider.base.BaseActivity

class ZActivity : BaseActivity() {
    override fun initBeforeData() {

    }

    override fun initView() {

    }

    override fun setMainLayout(): Int = R.id.text_view


}
