package com.minevel.sdk.aideal

/** A user action that a page reports by hand (AiDeal.logAction). */
enum class Action {
    DidAddToCart,
}
