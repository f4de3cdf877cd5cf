/*
 * Stands in for the user attribute interface when the SDK is not initialized. Every setter ignores
 * its arguments and only reports the not-initialized state through one shared helper, so nothing
 * is stored or forwarded.
 */
package com.minevel.internal.data

import com.minevel.internal.MinevelSdk
import com.minevel.sdk.data.UserAttribute

/**
 * Holds no state, so a single instance can serve any number of calls.
 */
internal class DisabledUserAttribute : UserAttribute {

    private fun logUnsupported() {
        // Only logs that the SDK is not initialized.
        MinevelSdk.logNotInitialized()
    }

    override fun setCity(city: String?) {
        logUnsupported()
    }

    override fun setDayOfBirth(day: Int) {
        logUnsupported()
    }

    override fun setEmail(email: String?) {
        logUnsupported()
    }

    override fun setFirstName(firstName: String?) {
        logUnsupported()
    }

    override fun setLastName(lastName: String?) {
        logUnsupported()
    }

    override fun setMonthOfBirth(month: Int) {
        logUnsupported()
    }

    override fun setName(name: String?) {
        logUnsupported()
    }

    override fun setPhoneNumber(phoneNo: String?) {
        logUnsupported()
    }

    /**
     * The generic value is discarded like every other argument, whatever its type.
     */
    override fun <E : Any?> setUserAttribute(key: String, value: E) {
        logUnsupported()
    }

    override fun setUserId(userId: String?) {
        logUnsupported()
    }

    override fun setUtmCampaign(utmCampaign: String?) {
        logUnsupported()
    }

    override fun setUtmContent(utmContent: String?) {
        logUnsupported()
    }

    override fun setUtmMedium(utmMedium: String?) {
        logUnsupported()
    }

    override fun setUtmSource(utmSource: String?) {
        logUnsupported()
    }

    override fun setUtmTerm(utmTerm: String?) {
        logUnsupported()
    }

    override fun setYearOfBirth(year: Int) {
        logUnsupported()
    }
}
