package com.android.billingclient.api;

import java.util.List;

/** Stand-in for Google Play Billing (not served here): hears the result of querySkuDetailsAsync. */
public interface SkuDetailsResponseListener {

    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList);
}
