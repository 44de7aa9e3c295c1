package com.android.billingclient.api;

/** Stand-in for Google Play Billing (not served here): a product's id and price for the legacy query. */
public final class SkuDetails {

    private final String sku;
    private final String price;

    SkuDetails(String sku, String price) {
        this.sku = sku;
        this.price = price;
    }

    public String getSku() {
        return sku;
    }

    public String getPrice() {
        return price;
    }
}
