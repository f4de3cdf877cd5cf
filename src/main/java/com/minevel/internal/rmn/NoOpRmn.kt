/*
 * Implements Rmn for the case where the module is not initialized: each method only reports this
 * through MinevelSdk.logNotInitialized. The three ad-request methods also fail their callback
 * immediately, so callers get an answer without any request being made. The logging methods ignore
 * their arguments and return after the report.
 */
package com.minevel.internal.rmn

import com.minevel.internal.MinevelSdk
import com.minevel.sdk.MinevelError
import com.minevel.sdk.AsyncResult
import com.minevel.sdk.rmn.Rmn
import com.minevel.sdk.rmn.model.PostBannerAdsResponse
import com.minevel.sdk.rmn.model.PostProductAdsResponse
import com.minevel.sdk.rmn.model.Product
import com.minevel.sdk.rmn.model.ProductAd
import com.minevel.sdk.rmn.model.Sale

internal class NoOpRmn : Rmn {
    /**
     * Called first by every override, so each use of this object reports that the module is not
     * initialized.
     */
    private fun pauseSdk() {
        MinevelSdk.logNotInitialized()
    }

    override fun getBannerAds(placementId: Int, maxAmount: Int, asyncResult: AsyncResult<PostBannerAdsResponse>) {
        pauseSdk()
        // onError is delivered before onCompleted, so a caller handling both sees the error first.
        asyncResult.onError(MinevelError.ModuleNotInitialized)
        asyncResult.onCompleted()
    }

    override fun getProductAds(
        category: String,
        placementId: Int,
        maxAmount: Int,
        products: List<Product?>,
        asyncResult: AsyncResult<PostProductAdsResponse?>
    ) {
        pauseSdk()
        // Product and search ad requests fail with the same error and callback order as banner
        // ads.
        asyncResult.onError(MinevelError.ModuleNotInitialized)
        asyncResult.onCompleted()
    }

    override fun searchProductAds(
        keyword: String,
        placementId: Int,
        maxAmount: Int,
        products: List<Product?>,
        asyncResult: AsyncResult<PostProductAdsResponse?>
    ) {
        pauseSdk()
        asyncResult.onError(MinevelError.ModuleNotInitialized)
        asyncResult.onCompleted()
    }

    override fun logProductAdsImpression(productAds: List<ProductAd?>, placementId: Int, requestId: String) {
        // The logging methods take no callback, so reporting is the only effect and the event is
        // dropped.
        pauseSdk()
    }

    override fun logProductAdClicked(productAd: ProductAd, placementId: Int, requestId: String) {
        pauseSdk()
    }

    override fun logProductAdAddedToWishlist(productAd: ProductAd, placementId: Int, requestId: String) {
        pauseSdk()
    }

    override fun logProductAdAddedToCart(productAd: ProductAd, placementId: Int, requestId: String) {
        pauseSdk()
    }

    override fun logProductSales(orderId: String, orderCurrency: String, orderPrice: Float, sales: List<Sale?>) {
        pauseSdk()
    }

    override fun logProductsImpression(products: List<Product?>) {
        pauseSdk()
    }

    override fun logProductAddedToCart(product: Product) {
        pauseSdk()
    }

    override fun logProductAddedToWishlist(product: Product) {
        pauseSdk()
    }

    override fun logProductSearched(keyword: String, productIds: List<String?>) {
        pauseSdk()
    }

    override fun logSearchedProductClicked(keyword: String, productId: String) {
        pauseSdk()
    }
}
