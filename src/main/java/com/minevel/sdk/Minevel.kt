/*
 * Static facade over MinevelSdk: each call fetches MinevelSdk.getInstance() and forwards to one of
 * its feature objects (aiqua, rmn, aiDeal, push, userEvent, userAttribute) or to one of its own
 * methods. renewMinevelId and flush call AiqSdk directly instead. @JvmStatic lets Java callers see
 * every method as static.
 */
package com.minevel.sdk

import android.app.Application
import android.webkit.WebView
import com.minevel.aiqua.sdk.AiqSdk
import com.minevel.internal.MinevelSdk
import com.minevel.internal.rmn.RmnClient
import com.minevel.sdk.aideal.AiDeal
import com.minevel.sdk.aiqua.Aiqua
import com.minevel.sdk.data.DataTrackingConfig
import com.minevel.sdk.rmn.Rmn
import org.json.JSONObject

/** Public entry of the SDK: every call goes to the [MinevelSdk] singleton and its features. */
object Minevel {

    /** Where set-up stands; [lastError] says why it is [Error]. */
    enum class InitializationState {
        None, Created, Configuring, Ready, Error;

        companion object {
            @JvmStatic
            var lastError: MinevelError? = null
        }
    }

    /** Creates the SDK (main thread, main process) and configures it from [config] and the manifest. */
    @JvmStatic
    fun initialize(application: Application, config: Map<String, String>?) {
        // Creation must come before configure, since configure is reached through the instance
        // that getInstance returns.
        MinevelSdk.initialize(application)
        MinevelSdk.getInstance().configure(config)
    }

    @JvmStatic
    fun getAiqua(): Aiqua = MinevelSdk.getInstance().aiqua

    @JvmStatic
    fun getRmn(): Rmn = MinevelSdk.getInstance().rmn

    @JvmStatic
    fun getAiDeal(): AiDeal = MinevelSdk.getInstance().aiDeal

    /**
     * The id is the instance's aiquaId and may be null.
     */
    @JvmStatic
    fun getMinevelId(): String? = MinevelSdk.getInstance().aiquaId

    @JvmStatic
    fun renewMinevelId() {
        // Goes straight to AiqSdk, not through the MinevelSdk instance.
        AiqSdk.renewUserId()
    }

    @JvmStatic
    fun getDataTrackingConfig(): DataTrackingConfig = MinevelSdk.getInstance().dataTrackingConfig

    @JvmStatic
    fun setDataTrackingConfig(config: DataTrackingConfig) = MinevelSdk.getInstance().setDataTrackingConfig(config)

    /**
     * Both push calls use whatever Push the instance holds. isMinevelPush only checks the message,
     * while handlePushMessage also passes it on for handling.
     */
    @JvmStatic
    fun isMinevelPush(message: Any): Boolean = MinevelSdk.getInstance().push.isMinevelPush(message)

    @JvmStatic
    fun handlePushMessage(message: Any): Boolean = MinevelSdk.getInstance().push.handleMessage(message)

    @JvmStatic
    fun handlePushTokenUpdated() = MinevelSdk.getInstance().push.onTokenUpdated()

    /**
     * Only hands the WebView to the instance's setWebView.
     */
    @JvmStatic
    fun enableWebSdkBridge(webView: WebView) = MinevelSdk.getInstance().setWebView(webView)

    /**
     * Removing the campaign is done by setting the instance's visibility to false.
     */
    @JvmStatic
    fun removeInAppCampaign() = MinevelSdk.getInstance().setVisible(false)

    @JvmStatic
    fun flush() {
        // AiqSdk events are flushed first. Rmn is flushed only when it is the RmnClient
        // implementation, and any other Rmn object is skipped.
        AiqSdk.flushEvents()
        (getRmn() as? RmnClient)?.flush()
    }

    @JvmStatic
    @JvmOverloads
    fun logEvent(eventName: String, eventInfo: JSONObject? = null, valueToSum: Double? = null, valueToSumCurrency: String? = null) =
        MinevelSdk.getInstance().userEvent.logEvent(eventName, eventInfo, valueToSum, valueToSumCurrency)

    /**
     * Kept apart from the overload above because a Double second argument selects this one, which
     * goes to the two-argument UserEvent.logEvent.
     */
    @JvmStatic
    fun logEvent(eventName: String, valueToSum: Double) = MinevelSdk.getInstance().userEvent.logEvent(eventName, valueToSum)

    @JvmStatic
    fun logEvent(eventName: String, valueToSum: Double, valueToSumCurrency: String?) =
        MinevelSdk.getInstance().userEvent.logEvent(eventName, valueToSum, valueToSumCurrency)

    @JvmStatic
    fun setAttributionWindow(seconds: Long) = MinevelSdk.getInstance().userEvent.setAttributionWindow(seconds)

    @JvmStatic
    fun setClickAttributionWindow(seconds: Long) = MinevelSdk.getInstance().userEvent.setClickAttributionWindow(seconds)

    /**
     * The generic value is passed on unchanged; which types are accepted is left to userAttribute.
     */
    @JvmStatic
    fun <E> setUserAttribute(key: String, value: E) = MinevelSdk.getInstance().userAttribute.setUserAttribute(key, value)

    /**
     * Each setter below forwards one profile field to the instance's userAttribute.
     */
    @JvmStatic fun setUserId(userId: String?) = MinevelSdk.getInstance().userAttribute.setUserId(userId)
    @JvmStatic fun setCity(city: String?) = MinevelSdk.getInstance().userAttribute.setCity(city)
    @JvmStatic fun setDayOfBirth(day: Int) = MinevelSdk.getInstance().userAttribute.setDayOfBirth(day)
    @JvmStatic fun setMonthOfBirth(month: Int) = MinevelSdk.getInstance().userAttribute.setMonthOfBirth(month)
    @JvmStatic fun setYearOfBirth(year: Int) = MinevelSdk.getInstance().userAttribute.setYearOfBirth(year)
    @JvmStatic fun setEmail(email: String?) = MinevelSdk.getInstance().userAttribute.setEmail(email)
    @JvmStatic fun setPhoneNumber(phoneNo: String?) = MinevelSdk.getInstance().userAttribute.setPhoneNumber(phoneNo)
    @JvmStatic fun setName(name: String?) = MinevelSdk.getInstance().userAttribute.setName(name)
    @JvmStatic fun setFirstName(firstName: String?) = MinevelSdk.getInstance().userAttribute.setFirstName(firstName)
    @JvmStatic fun setLastName(lastName: String?) = MinevelSdk.getInstance().userAttribute.setLastName(lastName)
    @JvmStatic fun setUtmCampaign(utmCampaign: String?) = MinevelSdk.getInstance().userAttribute.setUtmCampaign(utmCampaign)
    @JvmStatic fun setUtmContent(utmContent: String?) = MinevelSdk.getInstance().userAttribute.setUtmContent(utmContent)
    @JvmStatic fun setUtmMedium(utmMedium: String?) = MinevelSdk.getInstance().userAttribute.setUtmMedium(utmMedium)
    @JvmStatic fun setUtmSource(utmSource: String?) = MinevelSdk.getInstance().userAttribute.setUtmSource(utmSource)
    @JvmStatic fun setUtmTerm(utmTerm: String?) = MinevelSdk.getInstance().userAttribute.setUtmTerm(utmTerm)
}
