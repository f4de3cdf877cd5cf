package com.minevel.sdk.rmn.model

import org.json.JSONObject

/**
 * Sale data for Sale event
 *
 * Create from a product data, or from Web Sdk view data
 * @property productId product id
 * @property brand brand, not required
 * @property advertiserId advertiser id, not required
 * @property category category, not required
 * @property quantity quantity
 * @property unitPrice unit price
 */
class Sale private constructor() {
    /**
     * Fields start as empty strings, so anything a factory leaves unset counts as absent in the
     * isNullOrEmpty checks of both converters.
     */
    var productId: String? = ""
    var brand: String? = ""
    var advertiserId: String? = ""
    var category: String? = ""
    var currency: String? = ""
    var quantity = 0
    var unitPrice = 0f

    companion object {

        /**
         * Create a Sale data for a vendor with a product data
         *
         * @param product product data
         * @param quantity quantity
         * @param unitPrice unit price
         */
        @JvmStatic
        fun fromProduct(product: Product, quantity: Int, unitPrice: Float): Sale {
            // This overload leaves advertiserId empty, so neither converter sends advertiser_id.
            return Sale().apply {
                productId = product.productId
                brand = product.brand
                category = product.productCategoriesString
                this.quantity = quantity
                this.unitPrice = unitPrice
                currency = product.currency
            }
        }

        /**
         * Create a Sale data for a vendor with a product data
         *
         * @param product product data
         * @param advertiserId Advertiser id
         * @param quantity quantity
         * @param unitPrice unit price
         */
        @JvmStatic
        fun fromProduct(
            product: Product,
            advertiserId: String?,
            quantity: Int,
            unitPrice: Float
        ): Sale {
            return Sale().apply {
                productId = product.productId
                brand = product.brand
                this.advertiserId = advertiserId
                category = product.productCategoriesString
                this.quantity = quantity
                this.unitPrice = unitPrice
                currency = product.currency
            }
        }

        /**
         * Create a Sale data for a vendor with the data from Web Sdk view data
         *
         * @param jsonObject sale item json from Web Sdk
         */
        @JvmStatic
        internal fun fromWebSdkJson(jsonObject: JSONObject): Sale {
            return Sale().apply {
                // Missing keys give "", 0 and 0.0. unit_price is read as a double and narrowed to
                // Float, so very precise prices can lose digits.
                productId = jsonObject.optString("product_id", "")
                brand = jsonObject.optString("brand", "")
                advertiserId = jsonObject.optString("advertiser_id", "")
                category = jsonObject.optString("category", "")
                currency = jsonObject.optString("currency", "")
                quantity = jsonObject.optInt("quantity", 0)
                unitPrice = jsonObject.optDouble("unit_price", 0.0).toFloat()
            }
        }
    }

    // Convert from Sale data to Web Sdk event data
    internal fun toEventInfo(): JSONObject {
        // Web Sdk shape nests the price, e.g.
        // {"id":"p1","quantity":2,"price":{"value":9.5,"currency":"USD"}}. A null productId
        // removes "id", because org.json drops null puts.
        return JSONObject().put("id", productId).put("quantity", quantity)
            .put("price", JSONObject().put("value", unitPrice).also { json ->
                if (!currency.isNullOrEmpty()) {
                    json.put("currency", currency)
                }
            }).also { eventInfo ->
                if (!category.isNullOrEmpty()) {
                    eventInfo.put("category", category)
                }
                if (!brand.isNullOrEmpty()) {
                    eventInfo.put("brand", brand)
                }
                if (!advertiserId.isNullOrEmpty()) {
                    eventInfo.put("advertiser_id", advertiserId)
                }
            }
    }

    // Convert from Sale data to vendor sale api data
    internal fun toVendorEventInfo(): JSONObject {
        // The vendor shape is flat, with unit_price at top level, and never carries category or
        // currency.
        return JSONObject().put("product_id", productId).put("quantity", quantity)
            .put("unit_price", unitPrice).also { eventInfo ->
                if (!brand.isNullOrEmpty()) {
                    eventInfo.put("brand", brand)
                }
                if (!advertiserId.isNullOrEmpty()) {
                    eventInfo.put("advertiser_id", advertiserId)
                }
            }
    }
}
