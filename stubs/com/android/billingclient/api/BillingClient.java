package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for Google Play Billing (not served here): a client that answers unpaid. The connection
 * is set up, every feature is supported, product details and prices come from products.json beside
 * this class, a billing flow ends with USER_CANCELED and no purchases, and purchase queries return
 * none. Listeners are called on the main thread, as the real client calls them. Only test code may
 * call {@link #setAnswerPaid(boolean)}: a billing flow then buys the chosen product (unacknowledged
 * until acknowledgePurchase) and the purchase queries return it.
 */
public class BillingClient {

    public @interface BillingResponseCode {
        int FEATURE_NOT_SUPPORTED = -2;
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    private static volatile boolean answerPaid;
    private static final List<Purchase> owned = new CopyOnWriteArrayList<>();
    private static JsonObject products;

    private final PurchasesUpdatedListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /** For tests only: true makes a billing flow buy the chosen product; false also forgets what was bought. */
    public static void setAnswerPaid(boolean paid) {
        answerPaid = paid;
        if (!paid) {
            owned.clear();
        }
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public void startConnection(BillingClientStateListener stateListener) {
        main.post(() -> stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, "")));
    }

    public BillingResult isFeatureSupported(String feature) {
        return new BillingResult(BillingResponseCode.OK, "");
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!answerPaid) {
            main.post(() -> listener.onPurchasesUpdated(
                    new BillingResult(BillingResponseCode.USER_CANCELED, "Billing stand-in: unpaid"), null));
        } else {
            Purchase purchase = new Purchase(params.getProductId(), "standin-" + UUID.randomUUID());
            owned.add(purchase);
            main.post(() -> listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK, ""),
                    Collections.singletonList(purchase)));
        }
        return new BillingResult(BillingResponseCode.OK, "");
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        int code = BillingResponseCode.ITEM_NOT_OWNED;
        for (Purchase purchase : owned) {
            if (purchase.getPurchaseToken().equals(params.getPurchaseToken())) {
                purchase.acknowledged = true;
                code = BillingResponseCode.OK;
            }
        }
        BillingResult result = new BillingResult(code, "");
        main.post(() -> responseListener.onAcknowledgePurchaseResponse(result));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> list = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.getProductList()) {
            String price = priceOf(product.getProductId(), product.getProductType());
            if (price != null) {
                list.add(new ProductDetails(product.getProductId(), product.getProductType(), price));
            }
        }
        main.post(() -> responseListener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK, ""), list));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        List<SkuDetails> list = new ArrayList<>();
        for (String sku : params.getSkusList()) {
            String price = priceOf(sku, params.getType());
            if (price != null) {
                list.add(new SkuDetails(sku, price));
            }
        }
        main.post(() -> responseListener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK, ""), list));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        List<Purchase> list = new ArrayList<>();
        for (Purchase purchase : owned) {
            if (priceOf(purchase.getProducts().get(0), params.getProductType()) != null) {
                list.add(purchase);
            }
        }
        main.post(() -> responseListener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK, ""), list));
    }

    /** The price of a product of this type in products.json, or null when there is none. */
    private static synchronized String priceOf(String productId, String type) {
        if (products == null) {
            try (InputStream in = BillingClient.class.getResourceAsStream("products.json")) {
                products = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (Exception e) {
                throw new IllegalStateException("products.json of the billing stand-in is missing", e);
            }
        }
        JsonObject product = products.getAsJsonObject(productId);
        if (product == null || !product.get("type").getAsString().equals(type)) {
            return null;
        }
        return product.get("price").getAsString();
    }
}
