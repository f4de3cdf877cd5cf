package com.gc.pxgo.compose.application.data.model.firebase

/**
 * SelectItem uses the same "select_item" name as WebViewAnalyticsEvent.SelectItem, but it is a
 * separate object, so the two never compare equal.
 */
sealed class HomeFlowAnalyticsEvent(
    eventName: String,
    hasItems: Boolean
) : FirebaseAnalyticsEvent(eventName, hasItems) {
    /**
     * Fires when the user selects an item in a list.
     */
    object SelectItem : HomeFlowAnalyticsEvent(
        eventName = "select_item",
        hasItems = true
    )

    /**
     * Fires when the user selects a recipe.
     */
    object SelectRecipe : HomeFlowAnalyticsEvent(
        eventName = "select_recipe",
        hasItems = false
    )
}
