package com.minevel.internal.aideal

import android.app.Application
import com.minevel.internal.common.LifecycleHandler

/**
 * The [com.minevel.sdk.aideal.AiDeal] feature as configured from the remote config: [url] is the
 * socket host, [extJsUrl] the api host and [dia] the api key.
 */
internal class AiDealSdk : AiDealImpl() {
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
        init(application, dia, url, extJsUrl)
        lifecycleHandler = lifecycleCallback
    }

    override fun destroy() {
        super.destroy()
        url = null
        extJsUrl = null
        dia = null
        lifecycleHandler = null
    }
}
