/*
 * Declares the setters for the current user's profile, birth-date parts and UTM campaign fields.
 * Name, email, phone, city and UTM values may be null, while day, month and year are plain Ints.
 */
package com.minevel.sdk.data

/** Profile attributes of the current user. */
interface UserAttribute {
    fun setCity(city: String?)
    fun setDayOfBirth(day: Int)
    fun setEmail(email: String?)
    fun setFirstName(firstName: String?)
    fun setLastName(lastName: String?)
    fun setMonthOfBirth(month: Int)
    fun setName(name: String?)
    fun setPhoneNumber(phoneNo: String?)
    /**
     * Stores a custom attribute under key; E has no bound, so the value may be of any type,
     * including null.
     */
    fun <E : Any?> setUserAttribute(key: String, value: E)
    fun setUserId(userId: String?)
    fun setUtmCampaign(utmCampaign: String?)
    fun setUtmContent(utmContent: String?)
    fun setUtmMedium(utmMedium: String?)
    fun setUtmSource(utmSource: String?)
    fun setUtmTerm(utmTerm: String?)
    fun setYearOfBirth(year: Int)
}
