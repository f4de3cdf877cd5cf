package com.minevel.internal.aideal

import android.app.Activity
import android.app.Application
import android.app.Fragment
import android.view.View
import android.webkit.WebView
import com.minevel.common.MinevelLogger
import com.minevel.internal.common.LifecycleHandler
import com.minevel.sdk.aideal.Action
import com.minevel.sdk.aideal.AiDeal
import com.minevel.sdk.aideal.Attributes

/**
 * The [AiDeal] feature as configured from the remote config (url, extJsUrl, dia). The behaviour
 * logging engine is not part of this build, so the logging calls are only recorded in the log.
 */
internal class AiDealSdk : AiDeal {
    var url: String? = null
        private set
    var extJsUrl: String? = null
        private set
    var dia: String? = null
        private set
    var lifecycleHandler: LifecycleHandler? = null
        private set

    fun initialize(application: Application, url: String, extJsUrl: String, dia: String) {
        this.url = url
        this.extJsUrl = extJsUrl
        this.dia = dia
    }

    fun destroy() {
        url = null
        extJsUrl = null
        dia = null
    }

    private fun unavailable(call: String) = MinevelLogger.d("AiDeal %s: not available", call)

    override fun startLogging(activity: Activity, attributes: Attributes?) = unavailable("startLogging")
    override fun startLogging(activity: Activity, scrollableView: View, attributes: Attributes?) = unavailable("startLogging")
    override fun startLogging(fragment: androidx.fragment.app.Fragment, attributes: Attributes?) = unavailable("startLogging")
    override fun startLogging(fragment: androidx.fragment.app.Fragment, scrollableView: View, attributes: Attributes?) = unavailable("startLogging")
    @Suppress("DEPRECATION")
    override fun startLogging(fragment: Fragment, attributes: Attributes?) = unavailable("startLogging")
    @Suppress("DEPRECATION")
    override fun startLogging(fragment: Fragment, scrollableView: View, attributes: Attributes?) = unavailable("startLogging")
    override fun startLogging(webView: WebView) = unavailable("startLogging")
    override fun stopLogging(activity: Activity) = unavailable("stopLogging")
    override fun stopLogging(fragment: androidx.fragment.app.Fragment) = unavailable("stopLogging")
    @Suppress("DEPRECATION")
    override fun stopLogging(fragment: Fragment) = unavailable("stopLogging")
    override fun stopLogging(webView: WebView) = unavailable("stopLogging")
    override fun logAction(action: Action) = unavailable("logAction")
    override fun setDataCollection(enabled: Boolean) = unavailable("setDataCollection")
}
