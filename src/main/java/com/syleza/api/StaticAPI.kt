/*
 * Declares calls made on the class itself rather than on an instance. They set up the SDK with an
 * app id and optional sender id, return the per-context InstanceAPI, handle push-token and in-app
 * set-up, and manage inbox messages. fetchInboxMessages reports through a FetchCallback, and
 * getInboxes then returns messages filtered by read state.
 */
package com.syleza.api

import android.app.Activity
import android.app.Application
import android.content.Context
import com.syleza.sdk.AiqInbox

/** Calls on the QG class itself: set-up, push token, inbox. */
interface StaticAPI {
    fun getInstance(context: Context): InstanceAPI
    fun initializeSdk(application: Application, appId: String)
    fun initializeSdk(application: Application, appId: String, senderId: String)
    fun isQGMessage(message: String): Boolean
    fun renewUserId(context: Context)
    fun initializeInApp(application: Application)
    fun logFcmId(context: Context)
    fun setInAppCurrActivity(currActivity: Activity)
    fun fetchInboxMessages(context: Context, fetchCallback: AiqInbox.FetchCallback)
    /**
     * Each flag decides whether unread, read or deleted messages are included in the array.
     */
    fun getInboxes(getUnread: Boolean, getRead: Boolean, getDeleted: Boolean): Array<AiqInbox>
    fun updateInboxRecordLimit(limit: Int)
}
