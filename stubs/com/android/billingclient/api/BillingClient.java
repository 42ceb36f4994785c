/* Stand-in for Google Play Billing, which no registry here serves (see README): it answers unpaid. */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * A billing service on this device: it holds no product and no purchase, and a billing flow ends
 * as cancelled by the user, until a test's own call adds a product, an owned purchase, or makes
 * the next billing flow end as purchased.
 */
public class BillingClient {
    private static final List<ProductDetails> products = new ArrayList<>();
    private static final List<Purchase> purchases = new ArrayList<>();
    private static boolean purchaseNextFlow;
    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /** For tests only: the store offers this product. */
    public static void addProduct(String productId, String formattedPrice) {
        products.add(new ProductDetails(productId, formattedPrice));
    }

    /** For tests only: the user already owns this product. */
    public static void addOwnedPurchase(String productId) {
        addPurchase(productId, Purchase.PurchaseState.PURCHASED);
    }

    /** For tests only: the user bought this product, but it is not paid yet. */
    public static void addPendingPurchase(String productId) {
        addPurchase(productId, Purchase.PurchaseState.PENDING);
    }

    private static Purchase addPurchase(String productId, int purchaseState) {
        Purchase purchase = new Purchase(productId, "token-" + purchases.size(), purchaseState);
        purchases.add(purchase);
        return purchase;
    }

    /** For tests only: the next billing flow ends as purchased instead of cancelled. */
    public static void purchaseNextFlow() {
        purchaseNextFlow = true;
    }

    /** For tests only: back to no product, no purchase. */
    public static void reset() {
        products.clear();
        purchases.clear();
        purchaseNextFlow = false;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
    }

    public void endConnection() {
        ready = false;
    }

    public boolean isReady() {
        return ready;
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        responseListener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK), new ArrayList<>(purchases));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product asked : params.productList) {
            for (ProductDetails product : products) {
                if (product.getProductId().equals(asked.productId)) found.add(product);
            }
        }
        responseListener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK), found);
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!purchaseNextFlow) {
            BillingResult cancelled = new BillingResult(BillingResponseCode.USER_CANCELED);
            listener.onPurchasesUpdated(cancelled, null);
            return cancelled;
        }
        purchaseNextFlow = false;
        String productId = params.productDetailsParamsList.get(0).productDetails.getProductId();
        Purchase purchase = addPurchase(productId, Purchase.PurchaseState.PURCHASED);
        BillingResult ok = new BillingResult(BillingResponseCode.OK);
        listener.onPurchasesUpdated(ok, List.of(purchase));
        return ok;
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseToken().equals(params.purchaseToken)) purchase.acknowledged = true;
        }
        responseListener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.OK));
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener purchasesUpdatedListener) {
            listener = purchasesUpdatedListener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public @interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_ALREADY_OWNED = 7;
    }

    public @interface SkuType {
        String INAPP = "inapp";
    }
}
