/*
 * Base activity that fixes the startup order for subclasses: onCreate sets the content view from
 * setMainLayout, then runs initView, then initBeforeData. It also wraps activity launching and
 * keeps the latest CustomToast in one field, cleared in onDestroy.
 */
package com.dalritor.spider.base

import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import com.dalritor.baselibrary.widget.CustomToast

abstract class BasenActivity : AppCompatActivity() {
    internal var customToast: CustomToast? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setMainLayout must return a layout resource id, because setContentView inflates it, and
        // initView runs only after this step, so its view lookups depend on it.
        setContentView(setMainLayout())
        initView()
        initBeforeData()
    }

    protected abstract fun setMainLayout(): Int

    protected abstract fun initView()

    protected abstract fun initBeforeData()

    protected fun setStatusBar() {

    }

    protected fun openActivity(mClass: Class<*>) {
        val intent = Intent(this, mClass)
        openIntent(intent)
    }

    protected fun openIntent(intent: Intent) {
        startActivity(intent)
    }

    protected fun openForResultActivity(intent: Intent, requestCode: Int) {
        startActivityForResult(intent, requestCode)
    }

    /**
     * Each overload replaces the previous customToast; this one builds it with applicationContext,
     * while the others use the activity.
     */
    protected fun showCustomToast(msg: String) {
        customToast = CustomToast(applicationContext, msg)
    }

    protected fun showCustomToast(msg: Int) {
        customToast = CustomToast(this, resources.getString(msg))
    }

    protected fun showCustomToast(msg: String, type: Int) {
        customToast = CustomToast(this, msg, type)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (customToast != null) {
            customToast = null
        }
    }
}
