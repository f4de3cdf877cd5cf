package com.minevel.sdk.aideal

/** A user action on a page (e.g. "add_to_cart"), logged by AiDeal with its attributes. */
class Action(val name: String, val attributes: Attributes? = null)
