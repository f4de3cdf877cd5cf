package com.gc.pxgo.compose.application.data.model.firebase

/**
 * Each object pairs one fixed event name with hasItems, and only ScreenView, Share and Refund set
 * hasItems to false. Because the class is sealed, a when expression over it without an else branch
 * must list every object, so adding an object here breaks such expressions until they handle it.
 */
sealed class WebViewAnalyticsEvent(
    eventName: String,
    hasItems: Boolean
) : FirebaseAnalyticsEvent(eventName, hasItems) {

    /**
     * Each entry is a singleton, so one instance stands for each name and can be matched with is
     * or ==.
     */
    object ScreenView : WebViewAnalyticsEvent(
        eventName = "screen_view",
        hasItems = false
    )

    object Share : WebViewAnalyticsEvent(
        eventName = "share",
        hasItems = false
    )

    /**
     * Fires when the user selects an item in a list.
     */
    object SelectItem : WebViewAnalyticsEvent(
        eventName = "select_item",
        hasItems = true
    )

    /**
     * Fires when the user views an item.
     */
    object ViewItem : WebViewAnalyticsEvent(
        eventName = "view_item",
        hasItems = true
    )

    /**
     * Fires when the user views a list of items.
     */
    object ViewItemList : WebViewAnalyticsEvent(
        eventName = "view_item_list",
        hasItems = true
    )

    /**
     * Fires when the user adds one or more items to their shopping cart.
     */
    object AddToCart : WebViewAnalyticsEvent(
        eventName = "add_to_cart",
        hasItems = true
    )

    /**
     * Fires when the user removes one or more items from their shopping cart.
     */
    object RemoveFromCart : WebViewAnalyticsEvent(
        eventName = "remove_from_cart",
        hasItems = true
    )

    /**
     * Fires when the user views their shopping cart.
     */
    object ViewCart : WebViewAnalyticsEvent(
        eventName = "view_cart",
        hasItems = true
    )

    /**
     * Fires when promotion is exposed or not exposed on the screen.
     */
    object ViewPromotion : WebViewAnalyticsEvent(
        eventName = "view_promotion",
        hasItems = true
    )

    /**
     * Fires when the user selects a promotion.
     */
    object SelectPromotion : WebViewAnalyticsEvent(
        eventName = "select_promotion",
        hasItems = true
    )

    /**
     * This event signifies that the user began the checkout process.
     */
    object BeginCheckout : WebViewAnalyticsEvent(
        eventName = "begin_checkout",
        hasItems = true
    )

    /**
     * This event signifies that a step in a checkout flow was completed.
     * when the user provides payment information.
     */
    object AddPaymentInfo : WebViewAnalyticsEvent(
        eventName = "add_payment_info",
        hasItems = true
    )

    /**
     * This event signifies that a step in a checkout flow was completed.
     * when the user provides shipping information.
     */
    object AddShippingInfo : WebViewAnalyticsEvent(
        eventName = "add_shipping_info",
        hasItems = true
    )

    /**
     * This event signifies a user's purchase, across one or more items.
     */
    object Purchase : WebViewAnalyticsEvent(
        eventName = "purchase",
        hasItems = true
    )

    /**
     * This event signifies that a user has refunded a purchase, across one or more items.
     */
    object Refund : WebViewAnalyticsEvent(
        eventName = "refund",
        hasItems = false
    )
}
