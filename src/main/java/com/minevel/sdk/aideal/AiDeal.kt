package com.minevel.sdk.aideal

import android.app.Activity
import android.app.Fragment
import android.view.View
import android.webkit.WebView

/**
 * Entry points for page logging. Activities, AndroidX fragments, platform fragments and web views
 * each have a startLogging and a matching stopLogging that takes the same object. The
 * scrollableView overloads also pass the root scroll view used for page visibility logs. The
 * platform Fragment is imported, so the AndroidX Fragment is always written fully qualified to
 * keep the two overload sets apart.
 */
@Suppress("KDocUnresolvedReference", "UNUSED")
interface AiDeal {
    /**
     * This method starts logging for [Activity]s.
     *
     * @param [activity] activity to determine page attributes
     * @param [attributes] key value pairs to override the default page attributes.
     */
    fun startLogging(activity: Activity, attributes: Attributes)

    /**
     * This method starts logging for [Activity]s.
     *
     * @param [activity] activity to determine page attributes
     * @param [scrollableView] the root scroll view of the activity for page visibilities log
     * @param [attributes] key value pairs to override the default page attributes.
     */
    fun startLogging(activity: Activity, scrollableView: View, attributes: Attributes)

    /**
     * This method start logs for [androidx.fragment.app.Fragment]s.
     *
     * @param [fragment] fragment to determine page attributes.
     * @param [attributes] key value pairs to override the default page attributes.
     */
    fun startLogging(fragment: androidx.fragment.app.Fragment, attributes: Attributes)

    /**
     * This method start logs for [androidx.fragment.app.Fragment]s.
     *
     * @param [fragment] fragment to determine page attributes.
     * @param [scrollableView] the root scroll view of the fragment for page visibilities log
     * @param [attributes] key value pairs to override the default page attributes.
     */
    fun startLogging(fragment: androidx.fragment.app.Fragment, scrollableView: View, attributes: Attributes)

    /**
     * This method start logs for [Fragment]s.
     *
     * @param [fragment] fragment to determine page attributes.
     * @param [attributes] key value pairs to override the default page attributes.
     */
    @Suppress("DEPRECATION")
    fun startLogging(fragment: Fragment, attributes: Attributes)

    /**
     * Starts logging for a platform Fragment, with its root scroll view for page visibility logs.
     * The platform Fragment is deprecated, so each member that names it needs its own DEPRECATION
     * suppression.
     */
    @Suppress("DEPRECATION")
    fun startLogging(fragment: Fragment, scrollableView: View, attributes: Attributes)

    /**
     * This method start logs for [WebView]s.
     *
     * @param [webView] to determine page attributes.
     */
    fun startLogging(webView: WebView)

    /**
     * This method should be invoked when the given [activity] ends its lifecycle to stop the logger.
     */
    fun stopLogging(activity: Activity)

    /**
     * This method should be invoked when the given [fragment] ends its lifecycle to stop the logger.
     */
    fun stopLogging(fragment: androidx.fragment.app.Fragment)

    /**
     * This method should be invoked when the given [fragment] ends its lifecycle to stop the logger.
     */
    @Suppress("DEPRECATION")
    fun stopLogging(fragment: Fragment)

    /**
     * This method should be invoked when the given [webView] ends its lifecycle to stop the logger.
     */
    fun stopLogging(webView: WebView)

    /**
     * Log an action.
     *
     * @param [action] the action to log
     */
    fun logAction(action: Action)

    /**
     * Set whether to enable device specific data collection.
     *
     * @param enabled Enable or not.
     */
    fun setDataCollection(enabled: Boolean)
}
