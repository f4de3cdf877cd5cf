package com.minevel.aiqua.sdk.inapp.model

import org.json.JSONObject

/**
 * A creative for the SDK's page templates (assets layout_small/medium/large.html): the JSON is
 * handed whole to the page's setUpCreative; the app reads the template's size and action buttons
 * and the payload passed with a button's deep link.
 */
class FbCreative(private val json: JSONObject) {

    fun template(): Template? = json.optJSONObject("template")?.let(::Template)

    fun qgPayload(): JSONObject? = json.optJSONObject("qgPayload")

    fun toJsonObject(): JSONObject = json

    class Template(private val json: JSONObject) {
        /** "small", "medium" or "large". */
        fun size(): String? = json.optString("size").ifEmpty { null }

        fun actionBar(): ActionBar? = json.optJSONObject("actionBar")?.let(::ActionBar)
    }

    class ActionBar(private val json: JSONObject) {
        fun actions(): List<Action> {
            val array = json.optJSONArray("actions") ?: return emptyList()
            return (0 until array.length()).mapNotNull { array.optJSONObject(it)?.let(::Action) }
        }
    }

    class Action(private val json: JSONObject) {
        fun link(): String = json.optString("link")
        fun label(): String = json.optString("label")
        override fun toString(): String = json.toString()
    }
}
