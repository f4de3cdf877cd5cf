/*
 * Declares the retail media network calls. Banner ads and product ads for a placement, either by
 * category or by search keyword, arrive asynchronously through an AsyncResult. The log calls
 * report what the shopper then does. Ad events carry the placement id and the requestId of the
 * response that served the ad. Plain product events carry only products, keywords or order data.
 */
package com.minevel.sdk.rmn;

import com.minevel.sdk.AsyncResult;
import com.minevel.sdk.rmn.model.PostBannerAdsResponse;
import com.minevel.sdk.rmn.model.PostProductAdsResponse;
import com.minevel.sdk.rmn.model.Product;
import com.minevel.sdk.rmn.model.ProductAd;
import com.minevel.sdk.rmn.model.Sale;
import java.util.List;

/** Retail media network: sponsored banners and products, and the shopping events they lead to. */
public interface Rmn {
    void getBannerAds(int placementId, int maxAmount, AsyncResult<PostBannerAdsResponse> asyncResult);

    /**
     * The products list goes along with the category, so the ads returned can relate to what the
     * screen already shows.
     */
    void getProductAds(String category, int placementId, int maxAmount, List<Product> products, AsyncResult<PostProductAdsResponse> asyncResult);

    void searchProductAds(String keyword, int placementId, int maxAmount, List<Product> products, AsyncResult<PostProductAdsResponse> asyncResult);

    void logProductAdsImpression(List<ProductAd> productAds, int placementId, String requestId);

    void logProductAdClicked(ProductAd productAd, int placementId, String requestId);

    void logProductAdAddedToWishlist(ProductAd productAd, int placementId, String requestId);

    void logProductAdAddedToCart(ProductAd productAd, int placementId, String requestId);

    /**
     * orderPrice is the order total in orderCurrency, and sales lists the items sold in that
     * order.
     */
    void logProductSales(String orderId, String orderCurrency, float orderPrice, List<Sale> sales);

    void logProductsImpression(List<Product> products);

    void logProductAddedToCart(Product product);

    void logProductAddedToWishlist(Product product);

    void logProductSearched(String keyword, List<String> productIds);

    void logSearchedProductClicked(String keyword, String productId);
}
