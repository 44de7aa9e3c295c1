package com.android.billingclient.api;

import java.util.List;

/** Stand-in for Google Play Billing (not served here): hears the result of queryPurchasesAsync. */
public interface PurchasesResponseListener {

    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
