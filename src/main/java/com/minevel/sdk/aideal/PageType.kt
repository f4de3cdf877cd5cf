/*
 * Page kinds as fixed singletons plus a free-text CUSTOM case. Each kind's toString string is what
 * equals, hashCode and fromString all build on.
 */
package com.minevel.sdk.aideal

import java.util.Locale

sealed class PageType {
    /**
     * Standard page types.
     */
    object TOP : PageType()
    object LOGIN : PageType()
    object CATEGORY : PageType()
    object SEARCH : PageType()
    object DETAIL_SEARCH : PageType()
    object ITEM_GROUP : PageType()
    object ITEM : PageType()
    object CART : PageType()
    object CART_FORM : PageType()
    object CONVERSION : PageType()
    object MYPAGE : PageType()
    object REGISTRATION : PageType()
    object REGISTRATION_FORM : PageType()

    /** For arbitrary page types. */
    class CUSTOM(val type: String) : PageType()


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        /**
         * Class is checked first, so CUSTOM("cart") never equals CART, though both print "cart".
         */
        if (this.javaClass != other?.javaClass) return false

        return this.toString() == other.toString()
    }

    override fun hashCode(): Int {
        return this.toString().hashCode()
    }

    /**
     * Objects print their lowercased class name, so CART_FORM gives "cart_form"; CUSTOM prints its
     * type unchanged.
     */
    override fun toString(): String =
        when (this) {
            is CUSTOM -> type
            else -> javaClass.simpleName.lowercase(Locale.US)
        }

    companion object {
        fun fromString(typeString: String): PageType {
            // CUSTOM has no object instance, so only the fixed kinds can match. The match is
            // case-sensitive: "Cart" falls through to CUSTOM("Cart").
            val subclass = PageType::class.sealedSubclasses.firstOrNull {
                it.objectInstance?.toString() == typeString
            }
            return subclass?.objectInstance ?: CUSTOM(typeString)
        }
    }
}
