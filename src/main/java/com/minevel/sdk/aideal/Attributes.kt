package com.minevel.sdk.aideal

data class Attributes(
    val pageTypes: ArrayList<PageType>?,
    val loggedIn: Boolean?,
    val itemPrice: Float?,
    val cartPrice: Float?,
) {
    /**
     * Fields left unset reach Attributes as null, except the page type list, which is empty
     * instead.
     */
    class Builder {
        /**
         * This list is only ever appended to: pageType() and pageTypes() both add, and duplicates
         * are kept. build() passes a copy of this list, so types added later do not show in an
         * Attributes built earlier.
         */
        private var pageTypes = ArrayList<PageType>()
        private var loggedIn: Boolean? = null
        private var itemPrice: Float? = null
        private var cartPrice: Float? = null

        /**
         * Set page type.
         *
         * @param [type] The pageType to determine page attributes.
         */
        fun pageType(type: PageType) = apply {
            this.pageTypes.add(type)
        }

        /**
         * Set a list of page types.
         *
         * @param [types] A list of possible pageTypes which might match the given attributes.
         */
        fun pageTypes(types: ArrayList<PageType>) = apply {
            this.pageTypes.addAll(types)
        }

        /**
         * Set if the user is log-in.
         *
         * @param [isLogIn] Whether the user is logged in.
         */
        fun loggedIn(isLogIn: Boolean?) = apply {
            loggedIn = isLogIn
        }

        /**
         * Set the price of the item being browsed on the page.
         *
         * @param [price] The item price.
         */
        fun itemPrice(price: Float?) = apply {
            itemPrice = price
        }

        /**
         * Set the price of the items being added to cart.
         *
         * @param [price] The cart price.
         */
        fun cartPrice(price: Float?) = apply {
            cartPrice = price
        }

        /**
         * Create an attributes object.
         */
        fun build(): Attributes = Attributes(ArrayList(pageTypes), loggedIn, itemPrice, cartPrice)
    }
}
