package com.android.billingclient.api;

/** Stand-in for Google Play Billing (not served here): hears the result of acknowledgePurchase. */
public interface AcknowledgePurchaseResponseListener {

    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
