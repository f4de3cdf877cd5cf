/*
 * Copies entries from a plain SharedPreferences file into a SecuredSharedPreferences of the same
 * name and mode, merging them with what the secured store already holds, then marks the file done
 * through SecurityUtil.setRecoverOrMigrationDone. startRecoverIfNecessary decides whether a name
 * needs copying at all. recoverPreferences reads the old map, writes through a single editor and
 * applies it once at the end. For the default preferences file each key gets its own rule, and
 * three JSON-valued keys go through recoverJson, recoverInboxStatus or recoverCampaignHistory,
 * which parse the secured and old strings, tolerate either being missing or unparsable, and merge
 * them.
 */
package com.minevel.internal.util

import collections.CollectionUtils

import android.content.Context

import com.minevel.aiqua.sdk.InAppManager
import com.minevel.aiqua.sdk.SdkUtils
import com.minevel.aiqua.sdk.inapp.model.Campaign
import com.minevel.common.MinevelLogger
import com.minevel.common.MinevelLogger.Loggers
import com.minevel.common.MinevelUtil
import com.minevel.common.security.SecuredSharedPreferences
import com.minevel.common.security.SecurityUtil
import com.minevel.sdk.aiqua.AiqInbox

import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

/**
 * Implements SecurityUtil.PreferenceRecoverUtil and holds no state, so each call works only from
 * its arguments and the stores it opens.
 */
class PreferencesRecoverer : SecurityUtil.PreferenceRecoverUtil {

    /**
     * Only three names are recovered: the default preferences name from MinevelUtil,
     * "com.syleza.sdk.data_trackers" and "deep_link". Any other name is marked done at once
     * without copying, so its old entries are never moved into the secured store by this class.
     */
    override fun startRecoverIfNecessary(context: Context, name: String, mode: Int) {
        if (name == MinevelUtil.getDefaultPreferencesName(context)
            || name == "com.syleza.sdk.data_trackers"
            || name == "deep_link"
        ) {
            recoverPreferences(context, name, mode)
        } else {
            Loggers.d("no need to recover preferences: %s", name)
            SecurityUtil.setRecoverOrMigrationDone(context, name, mode)
        }
    }

    private fun recoverPreferences(context: Context, name: String, mode: Int) {
        val preferences = context.getSharedPreferences(name, mode)
        val map = preferences.all

        // An old file with no entries gets the same done mark that a finished copy gets.
        if (map.isEmpty()) {
            Loggers.d("no preferences to recover: %s", name)
            SecurityUtil.setRecoverOrMigrationDone(context, name, mode)
        } else {
            Loggers.d("start recover preferences: %s", name)
            val newPreferences = SecuredSharedPreferences(context, name, mode)
            // All writes go through this one editor, which is applied once after the loops; the
            // lookups on newPreferences inside the loops supply the secured side of each merge.
            val editor = newPreferences.edit()

            if (name == MinevelUtil.getDefaultPreferencesName(context)) {
                // Only keys named in the cases below are written; any other key in the old default
                // file reaches the else branch and is dropped. QG_USER_ID, userIdCreateTime and
                // firstLaunchTime overwrite the secured values outright.
                for ((key, value) in map) {
                    when (key) {
                        "QG_USER_ID", "userIdCreateTime", "firstLaunchTime" -> {
                            SecurityUtil.putEditorValue(editor, key, value)

                            // 有正常存的才補 userId_before_recovery
                            if ("QG_USER_ID" == key) {
                                // Reads the secured store, not the old map, with -1 as the missing
                                // marker; if it yields a Long other than -1, that id is saved as
                                // userId_before_recovery alongside the old QG_USER_ID being
                                // written.
                                val userId = newPreferences.getLong(key, -1)
                                if (userId != -1L) {
                                    SecurityUtil.putEditorValue(
                                        editor,
                                        "userId_before_recovery",
                                        userId
                                    )
                                }
                            }
                        }

                        "lastGetUserDetailsTime" -> {
                            Loggers.d("clear last get user detail time: %s, %s", key, value)
                            // Stored as 0L whatever the old value was.
                            SecurityUtil.putEditorValue(editor, key, 0L)
                        }

                        "profileAsString", "userDetailsAsString" -> {
                            Loggers.d("start recover json: %s", key)
                            // value as? String turns a non-string old value into null, so
                            // recoverJson then keeps only the secured JSON.
                            SecurityUtil.putEditorValue(editor, key, recoverJson(newPreferences.getString(key, null), value as? String))
                            Loggers.d("finish recover json: %s", key)
                        }

                        "appId",
                        "attributionWindow",
                        "clickAttributionWindow",
                        "fep",
                        "install_referrer_updated" -> {
                            // For these keys the secured value wins: the old one is written only
                            // when the key is absent.
                            if (newPreferences.contains(key)) {
                                Loggers.d("ignore (existed): %s, %s", key, value)
                            } else {
                                SecurityUtil.putEditorValue(editor, key, value)
                            }
                        }

                        "AIQ_INBOX" -> {
                            Loggers.d("start merge inbox status: %s", key)
                            SecurityUtil.putEditorValue(editor, key, recoverInboxStatus(newPreferences.getString(key, null), value as? String))
                            Loggers.d("finish merge inbox status: %s", key)
                        }

                        "campaignIdentifier" -> {
                            Loggers.d("start merge campaign history: %s", key)
                            SecurityUtil.putEditorValue(editor, key, recoverCampaignHistory(newPreferences.getString(key, null), value as? String))
                            Loggers.d("finish merge campaign history: %s", key)
                        }

                        else -> {
                            Loggers.d("ignore: %s, %s", key, value)
                        }
                    }
                }

                // start log fcm token after recover default preferences
                MinevelUtil.runOnMainThread(1000L) {
                    Loggers.d("start logging fcm token after main preferences recovered")
                    SdkUtils.logFcmToken(context)
                }
            } else {
                for ((key, value) in map) {
                    // Non-default files copy only keys the secured store lacks, keeping existing
                    // secured values.
                    if (newPreferences.contains(key)) {
                        Loggers.d("ignore (existed): %s, %s", key, value)
                    } else {
                        SecurityUtil.putEditorValue(editor, key, value)
                    }
                }
            }
            editor.apply()
            // Marked done only after apply(), so the done mark never precedes the submitted
            // writes.
            SecurityUtil.setRecoverOrMigrationDone(context, name, mode)
            Loggers.d("finish recover preferences: %s", name)
        }
    }

    /**
     * Merges two JSON object strings key by key, secured side first. Example: secured {"a":1} and
     * old {"a":2,"b":3} give {"a":1,"b":3}. If one side is null or fails to parse, the other is
     * returned as is; if both do, the result is null.
     */
    private fun recoverJson(jsonString: String?, originJsonString: String?): String? {
        var result: String? = null

        val jsonObject = jsonString?.let {
            try {
                JSONObject(it)
            } catch (e: Throwable) {
                Loggers.d(e, "parse json failed: %s", it)
                null
            }
        }

        val originJsonObject = originJsonString?.let {
            try {
                JSONObject(it)
            } catch (e: Throwable) {
                Loggers.d(e, "parse origin json failed: %s", it)
                null
            }
        }

        if (jsonObject == null) {
            if (originJsonObject != null) {
                result = originJsonObject.toString() // recover origin json
            }
        } else {
            if (originJsonObject == null) {
                result = jsonObject.toString() // recover json
            } else {
                // recoveredJson is the same object as jsonObject, so old keys are added to the
                // parsed secured object in place.
                val recoveredJson = jsonObject // recover merged json
                for (key in originJsonObject.keys()) {
                    if (recoveredJson.has(key)) {
                        Loggers.d(
                            "ignore json (existed): %s, %s",
                            key,
                            recoveredJson.get(key)
                        )
                    } else {
                        val value = originJsonObject.get(key)
                        Loggers.d("put json: %s, %s", key, value)
                        recoveredJson.put(key, value)
                    }
                }

                result = recoveredJson.toString()
            }
        }

        return result
    }

    /**
     * Merges inbox maps whose values are JSON objects with a status field; unlike recoverJson it
     * never returns null, giving "{}" when neither side parses.
     */
    private fun recoverInboxStatus(jsonString: String?, originJsonString: String?): String {
        var recoveredJsonObject: JSONObject?

        val inboxes: JSONObject? = jsonString?.let {
            try {
                JSONObject(it)
            } catch (e: Throwable) {
                Loggers.d(e, "parse json failed (inbox): %s", it)
                null
            }
        }

        val originInboxes: JSONObject? = originJsonString?.let {
            try {
                JSONObject(it)
            } catch (e: Throwable) {
                Loggers.d(e, "parse origin json failed (inbox): %s", it)
                null
            }
        }

        if (inboxes != null && originInboxes != null) {
            // recover inbox (merge)
            recoveredJsonObject = JSONObject()
            for (key in inboxes.keys()) {
                // Secured entries that are not JSON objects are skipped here.
                val inbox = inboxes.optJSONObject(key) ?: continue
                val originInbox = originInboxes.optJSONObject(key)

                if (originInbox == null) {
                    recoveredJsonObject.put(key, inbox)
                    Loggers.d("recover inbox: %s", key)
                } else {
                    // A missing or unknown status name makes valueOf throw, and the entry then
                    // counts as UNREAD.
                    val status = try {
                        AiqInbox.Status.valueOf(inbox.optString("status"))
                    } catch (e: Throwable) {
                        AiqInbox.Status.UNREAD
                    }
                    val originStatus = try {
                        AiqInbox.Status.valueOf(originInbox.optString("status"))
                    } catch (e: Throwable) {
                        AiqInbox.Status.UNREAD
                    }

                    // The status with the higher enum ordinal is kept: if the secured one has
                    // ordinal 1 and the old one ordinal 2, the old status name is written into the
                    // secured entry; on a tie or a lower ordinal the secured status stays.
                    if (originStatus.ordinal > status.ordinal) { // use large status
                        Loggers.d(
                            "update inbox status from origin: %s, %s -> %s",
                            key, status, originStatus
                        )
                        inbox.put("status", originStatus.name)
                    }
                    recoveredJsonObject.put(key, inbox)
                    Loggers.d("recover inbox: %s", key)
                }
            }
            // Adds old entries that have no object under the same key on the secured side, so a
            // secured non-object value is replaced by the old object.
            for (key in originInboxes.keys()) {
                val inbox = originInboxes.optJSONObject(key)
                if (inbox != null && inboxes.optJSONObject(key) == null) {
                    recoveredJsonObject.put(key, inbox)
                    Loggers.d("recover inbox (origin): %s", key)
                }
            }
        } else if (inboxes != null) {
            // no need to recover (json)
            recoveredJsonObject = inboxes
            MinevelLogger.Loggers.d("no need to recover inbox status (all)")
        } else if (originInboxes != null) {
            // recover inbox status
            recoveredJsonObject = originInboxes
            MinevelLogger.Loggers.d("recover inbox status (all)")
        } else {
            // no need to recover (empty)
            recoveredJsonObject = JSONObject()
            MinevelLogger.Loggers.d("no need to recover inbox status (empty)")
        }

        return recoveredJsonObject.toString()
    }

    /**
     * Parses both strings into campaign maps keyed by id, accepting either a JSON object or array
     * form, and always writes the result back as a JSON array of campaign.toJson() values.
     */
    private fun recoverCampaignHistory(jsonString: String?, originJsonString: String?): String {
        var campaigns: LinkedHashMap<Long, Campaign>?

        campaigns = jsonString?.let {
            try {
                // nextValue only detects the top-level type; the string is then parsed again by
                // the matching constructor and handed to InAppManager.historyParser. Any other
                // top-level value yields null, as if unparsable.
                when (JSONTokener(it).nextValue()) {
                    is JSONObject -> InAppManager.historyParser.fromJsonObject(JSONObject(jsonString))
                    is JSONArray -> InAppManager.historyParser.fromJsonArray(JSONArray(jsonString))
                    else -> null
                }
            } catch (e: Throwable) {
                Loggers.d(e, "parse json failed (campaign): %s", it)
                null
            }
        }

        val originCampaigns: LinkedHashMap<Long, Campaign>? = originJsonString?.let {
            try {
                when (JSONTokener(originJsonString).nextValue()) {
                    is JSONObject -> InAppManager.historyParser.fromJsonObject(JSONObject(originJsonString))
                    is JSONArray -> InAppManager.historyParser.fromJsonArray(JSONArray(originJsonString))
                    else -> null
                }
            } catch (e: Throwable) {
                Loggers.d(e, "parse origin json failed (campaign): %s", it)
                null
            }
        }

        if (campaigns != null && originCampaigns != null) {
            // recover campaign history (merge)
            val newCampaigns = LinkedHashMap<Long, Campaign>()
            // Secured ids come first and keep their order in the LinkedHashMap; an old campaign
            // with the same id only contributes its dates.
            for ((campaignId, campaign) in campaigns) {
                val originCampaign = originCampaigns[campaignId]
                if (originCampaign == null) {
                    Loggers.d("no need to recover campaign history: %d", campaignId)
                } else {
                    Loggers.d("recover campaign history (merge): %d", campaignId)

                    // Joins secured then old dates without duplicates before the list is rewritten
                    // in place and passed to CollectionUtils.sortList. Example: secured [3, 1] and
                    // old [1, 2] give [3, 1, 2] before that call.
                    val historyDates =
                        LinkedHashSet(campaign.historyDates)
                    historyDates.addAll(originCampaign.historyDates)
                    campaign.historyDates.clear()
                    campaign.historyDates.addAll(historyDates)
                    CollectionUtils.sortList(
                        campaign.historyDates
                    )
                }
                newCampaigns[campaignId] = campaign
            }
            // Campaigns only the old side has are appended after all secured ones.
            for ((campaignId, campaign) in originCampaigns) {
                if (newCampaigns[campaignId] == null) {
                    Loggers.d("recover campaign history (origin): %d", campaignId)
                    newCampaigns[campaignId] = campaign
                }
            }
            campaigns = newCampaigns
        } else if (campaigns != null) {
            // no need to recover (json)
            Loggers.d("no need to recover campaign history (all)")
        } else if (originCampaigns != null) {
            // recover campaign history
            Loggers.d("recover campaigns history (all)")
            campaigns = originCampaigns
        } else {
            // no need to recover (empty)
            campaigns = LinkedHashMap()
            Loggers.d("no need to recover campaign history (empty)")
        }

        // Even when the input was in object form, the output is an array.
        val jsonArray = JSONArray()
        for (campaign in campaigns.values) {
            jsonArray.put(campaign.toJson())
        }

        return jsonArray.toString()
    }

    companion object
}
