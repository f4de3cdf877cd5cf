/*
 * Forwards every user attribute setter to the AiqSdk instance for a context that is held only
 * weakly, so this object does not keep that context from being garbage-collected. Each call
 * resolves the target again through the delegate getter. If the context has been collected, the
 * call is dropped after the not-initialized warning; otherwise AiqSdk.getInstance supplies the
 * target.
 */
package com.minevel.internal.data

import android.content.Context
import com.minevel.aiqua.sdk.AiqSdk
import com.minevel.internal.MinevelSdk
import com.minevel.sdk.data.UserAttribute
import java.lang.ref.WeakReference

internal class WeakUserAttribute(context: Context) : UserAttribute {

    /**
     * Only a weak reference is held, so once the context passed in is collected, every later
     * setter stops forwarding.
     */
    private val contextRef = WeakReference(context)

    /**
     * This is evaluated on every access, so two consecutive setters can have different outcomes if
     * the context is collected between them.
     */
    private val delegate: AiqSdk?
        get() {
            val context = contextRef.get()
            // After collection, the not-initialized warning is logged, and null makes the caller's safe call
            // skip the delegate.
            return if (context == null) {
                MinevelSdk.logNotInitialized()
                null
            } else AiqSdk.getInstance(context)
        }

    override fun setCity(city: String?) {
        delegate?.setCity(city)
    }

    override fun setDayOfBirth(day: Int) {
        delegate?.setDayOfBirth(day)
    }

    override fun setEmail(email: String?) {
        delegate?.setEmail(email)
    }

    override fun setFirstName(firstName: String?) {
        delegate?.setFirstName(firstName)
    }

    override fun setLastName(lastName: String?) {
        delegate?.setLastName(lastName)
    }

    override fun setMonthOfBirth(month: Int) {
        delegate?.setMonthOfBirth(month)
    }

    override fun setName(name: String?) {
        delegate?.setName(name)
    }

    override fun setPhoneNumber(phoneNo: String?) {
        delegate?.setPhoneNumber(phoneNo)
    }

    /**
     * The generic value is passed unchanged to the delegate's own generic setter.
     */
    override fun <E : Any?> setUserAttribute(key: String, value: E) {
        delegate?.setUserAttribute(key, value)
    }

    override fun setUserId(userId: String?) {
        delegate?.setUserId(userId)
    }

    override fun setUtmCampaign(utmCampaign: String?) {
        delegate?.setUtmCampaign(utmCampaign)
    }

    override fun setUtmContent(utmContent: String?) {
        delegate?.setUtmContent(utmContent)
    }

    override fun setUtmMedium(utmMedium: String?) {
        delegate?.setUtmMedium(utmMedium)
    }

    override fun setUtmSource(utmSource: String?) {
        delegate?.setUtmSource(utmSource)
    }

    override fun setUtmTerm(utmTerm: String?) {
        delegate?.setUtmTerm(utmTerm)
    }

    override fun setYearOfBirth(year: Int) {
        delegate?.setYearOfBirth(year)
    }
}
