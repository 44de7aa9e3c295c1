/*
 * Wraps a Google Play BillingClient bound to one Activity. It loads subscription prices into
 * PreferenceHelper, keeps the vip_subs and vip_inapp flags matching what the store reports, and
 * launches purchase flows. startConnection stores the PurchaseCallback, connects, then starts one
 * price query and the owned-purchase queries. purchase opens its own connection and goes through
 * fetchAndPurchase, which picks the ProductDetails or SkuDetails request from productDetailsMode,
 * set by whichever price query started last. Results of launched flows arrive in
 * onPurchasesUpdated, which sets flags, acknowledges purchases and reports to the stored callback;
 * launching tracks whether a flow is still in progress.
 */
package app.billing;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.PreferenceHelper;

import app.analytics.AdAnalytics;

import logging.Logger;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.ArrayList;
import java.util.List;

public class GooglePayBilling implements PurchasesUpdatedListener {
    /**
     * Used both to build the client and to host launchBillingFlow; when it is null the constructor
     * returns early and billingClient stays null.
     */
    public Activity activity;
    /**
     * Stays null when the constructor got a null Activity; startConnection and purchase check for
     * that, while the launch and query methods expect it to be non-null.
     */
    public BillingClient billingClient;
    /**
     * Set only by startConnection; onPurchasesUpdated and acknowledgePurchase report to it, and
     * skip reporting while it is null.
     */
    public PurchaseCallback listener;
    public static String TAG = "GooglePayUtil";
    /**
     * Bound in the constructor to onLaunchResult and passed to every acknowledge request, so
     * acknowledge results end up clearing launching.
     */
    public AcknowledgePurchaseResponseListener purchaseUpdateListener;
    /**
     * Set just before each launchBillingFlow call; cleared by an ITEM_ALREADY_OWNED launch result,
     * by any purchase update that is not OK with a list, or by an OK acknowledge response.
     */
    public boolean launching = false;
    /**
     * True selects a ProductDetails request in fetchAndPurchase and false selects SkuDetails;
     * queryNewSubscriptions sets it true and queryLegacySubscriptions sets it false, so it follows
     * the last price query started.
     */
    public boolean productDetailsMode = true;

    /**
     * The client is registered with this object as its purchases listener, so every flow launched
     * through it reports to onPurchasesUpdated.
     */
    public GooglePayBilling(Activity context) {
        activity = context;
        if (activity == null) {
            return;
        }
        billingClient = BillingClient.newBuilder(activity)
                .setListener(this)
                .enablePendingPurchases().build();
        purchaseUpdateListener = this::onLaunchResult;
    }

    /**
     * Acknowledge callback: only an OK code clears launching; any other code is just logged.
     */
    private void onLaunchResult(BillingResult billingResult){
        Logger.log(TAG, "PurchaseResponseListener:  " + billingResult.getResponseCode());
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && launching) {
            launching = false;
        }

    }



    /**
     * Static entry point used by the ProductDetails callback in fetchAndPurchase to launch the
     * flow on the given instance.
     */
    public static void purchaseFromDetails(GooglePayBilling payUtil, ProductDetails details){
        payUtil.launchSubscriptionFlow(details);
    }

    /**
     * SkuDetails callback for fetchAndPurchase: on OK it launches a flow for each entry whose SKU
     * equals the requested product ID; a non-OK code, a null list or no match launches nothing.
     */
    private void launchMatchingSku(ProductInfo product, BillingResult billingResult, List<SkuDetails> list){
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            if (list != null) {
                for (SkuDetails details : list) {
                    if (TextUtils.equals(details.getSku(), product.getProductId())) {
                        launchSkuDetailsFlow(details);
                    }
                }
            }
        }
    }

    /**
     * Legacy price handler: stores the price string of each of the three known SKUs under a
     * preference key equal to the SKU and ignores others; a failed query or null list is logged as
     * "message,code".
     */
    public static void handleSubscriptionDetails(BillingResult billingResult, List<SkuDetails> skuDetails){
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetails != null) {
            for (SkuDetails details : skuDetails) {
                if (details.getSku().equals("vip_week_new")) {
                    PreferenceHelper.putValue("vip_week_new", details.getPrice());
                } else if (details.getSku().equals("vip_month_new")) {
                    PreferenceHelper.putValue("vip_month_new", details.getPrice());
                }else if (details.getSku().equals("vip_yearly_new")) {
                    PreferenceHelper.putValue("vip_yearly_new", details.getPrice());
                }
            }
        }else{
            // Analytics errors are swallowed so they cannot escape the billing callback.
            try {
                AdAnalytics.getInstance()
                        .logEventWithParamAndNewUser("vip_purchase_queyfail", "old", billingResult.getDebugMessage()+","+ billingResult.getResponseCode());
            }catch (Exception e){
            }
        }
    }


    /**
     * Receiver set through startConnection: onPurchased fires when an unacknowledged purchase is
     * sent for acknowledgment, onQueryResult fires once per owned-purchase query that returns OK,
     * and onQueryFailed fires only when there is no client.
     */
    public interface PurchaseCallback{
        void onVipGranted(String type);

        void onPurchased(Purchase purchase);

        void onQueryResult(String type);

        void onQueryFailed();
    }

    /**
     * Handles the outcome of launched flows: on OK with a list, PURCHASED entries set the matching
     * flag, every entry is handed to acknowledgePurchase, success is logged and the callback is
     * told once; any other outcome clears launching and logs a failure.
     */
    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> list) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
            // Ends as the last product ID of the last PURCHASED entry; with two purchased entries
            // only the second one's ID is logged, and it stays null if none was purchased.
            String sku = null;
            boolean granted = false;
            for (Purchase purchase : list) {
               // Pending entries skip the flag updates and do not count as granted, yet they still
               // reach acknowledgePurchase, which ignores them.
               if (purchase != null && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED
                       && purchase.getProducts() != null){
                   granted = true;
                   for (String item : purchase.getProducts()) {
                       sku = item;
                       // The eight subscription IDs map to vip_subs and the two lifetime IDs map
                       // to vip_inapp; an unknown ID sets no flag but its purchase still counts as
                       // granted.
                       if (TextUtils.equals("vip_monthly_nofree2", item) ||
                               TextUtils.equals("vip_monthly_nofree", item) ||
                               TextUtils.equals("vip_week2", item) ||
                               TextUtils.equals("vip_weekly", item) ||
                               TextUtils.equals("vip_week_new", item) ||
                               TextUtils.equals("vip_yearly_new", item) ||
                               TextUtils.equals("vip_month_new", item) ||
                               TextUtils.equals("vip_week", item)
                       ) {
                           PreferenceHelper.putValue("vip_subs", true);
                       } else if (TextUtils.equals("vip_lifetime2", item) ||
                               TextUtils.equals("vip_lifetime", item)) {
                           PreferenceHelper.putValue("vip_inapp", true);
                       }

                   }

               }

                // acknowledgePurchase acts only on PURCHASED entries that are not yet
                // acknowledged, so calling it for every entry is harmless for pending or
                // already-acknowledged ones.
                acknowledgePurchase(purchase);

            }
            try {
                AdAnalytics.getInstance()
                        .logEventWithParamAndNewUser("vip_purchase_succees", "sku", sku);
            }catch (Exception e){
            }
            // Fires at most once per update, however many entries were granted.
            if (granted && listener != null)
                listener.onVipGranted("vip_week");

        }else {
            // Reached for any code other than OK and also for OK with a null list, which is then
            // logged with code 0; the cancel branch and the other branch log the same event with
            // "message,code".
            int code = billingResult.getResponseCode();
            launching = false;
            try {
                if (code == BillingClient.BillingResponseCode.USER_CANCELED){
                    AdAnalytics.getInstance()
                            .logEventWithParamAndNewUser("vip_purchase_fail", "reason", billingResult.getDebugMessage()+","+
                                   billingResult.getResponseCode());
                }else {
                    AdAnalytics.getInstance()
                            .logEventWithParamAndNewUser("vip_purchase_fail", "reason", billingResult.getDebugMessage()+","+
                                    billingResult.getResponseCode());
                }
            }catch (Exception e){
            }

        }
    }

    /**
     * The callback is stored before the client check so purchase updates reach it even when setup
     * later fails; a failed setup or a disconnect triggers nothing and nothing retries.
     */
    public  void startConnection(PurchaseCallback callback){
        listener = callback;
        if (billingClient == null) {
            if (callback != null) {
                callback.onQueryFailed();
            }
            return;
        }
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    /// The BillingClient is ready. You can query purchases here.
                    BillingResult subscriptionsSupported = getBillingClient(GooglePayBilling.this).isFeatureSupported("fff");
                    if (subscriptionsSupported.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        startNewQuery(GooglePayBilling.this, callback);
                    }else {
                        startLegacyQuery(GooglePayBilling.this);
                    }
                    // Runs after either price query is started; all these queries are
                    // asynchronous, so their callbacks may arrive in any order.
                    startOwnedQuery(GooglePayBilling.this, callback);
                }

            }

            @Override
            public void onBillingServiceDisconnected() {

            }
        });
    }

    /**
     * Builds a single ProductDetailsParams entry and launches it; apart from the already-owned
     * case, the outcome arrives later in onPurchasesUpdated.
     */
    public final void launchSubscriptionFlow(ProductDetails productDetails){
        ArrayList<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = new ArrayList<>(
        );
        productDetailsParamsList.add(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .setOfferToken(new ProductSummary(productDetails).getOfferToken())
                        .build()
        );
        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList).build();
        // Set before the launch so it covers the whole flow, including the time the purchase
        // screen is open.
        launching = true;
        BillingResult billingResult =
                billingClient.launchBillingFlow(activity, billingFlowParams);
        Logger.print(TAG, "billingResult:  " + billingResult.getResponseCode());
        // Already owned: launching is cleared and the matching flag is set here without any
        // acknowledgement or callback; an unknown product ID returns without setting a flag.
        if ( billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED ){
            launching = false;
            String sku;
            // These ID groups match the ones in onPurchasesUpdated, so the already-owned path and
            // the purchase path set the same flag for a given product.
            if (TextUtils.equals("vip_week2", productDetails.getProductId()) ||
                    TextUtils.equals("vip_week", productDetails.getProductId()) ||
                    TextUtils.equals("vip_monthly_nofree2", productDetails.getProductId()) ||
                    TextUtils.equals("vip_weekly", productDetails.getProductId()) ||
                    TextUtils.equals("vip_week_new", productDetails.getProductId()) ||
                    TextUtils.equals("vip_month_new", productDetails.getProductId()) ||
                    TextUtils.equals("vip_yearly_new", productDetails.getProductId()) ||
                    TextUtils.equals("vip_monthly_nofree", productDetails.getProductId())
            ) {
                sku = "vip_subs";

            } else if (TextUtils.equals("vip_lifetime2", productDetails.getProductId()) ||
                    TextUtils.equals("vip_lifetime", productDetails.getProductId())) {
                sku = "vip_inapp";

            } else {
                return;
            }
            PreferenceHelper.putValue(sku, true);
        }
    }

    /**
     * SkuDetails twin of launchSubscriptionFlow, with the same launching handling and the same
     * already-owned mapping applied to the SKU.
     */
    public final void launchSkuDetailsFlow(SkuDetails skuDetails){
        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(skuDetails).build();
        launching = true;
        BillingResult billingResult =
                billingClient.launchBillingFlow(activity, billingFlowParams);
        Logger.print(TAG, "billingResult:  " + billingResult.getResponseCode());
        if ( billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED ){
            launching = false;
            String sku;
            if (TextUtils.equals("vip_week2", skuDetails.getSku()) ||
                    TextUtils.equals("vip_week", skuDetails.getSku()) ||
                    TextUtils.equals("vip_monthly_nofree2", skuDetails.getSku()) ||
                    TextUtils.equals("vip_weekly", skuDetails.getSku()) ||
                    TextUtils.equals("vip_week_new", skuDetails.getSku()) ||
                    TextUtils.equals("vip_month_new", skuDetails.getSku()) ||
                    TextUtils.equals("vip_yearly_new", skuDetails.getSku()) ||
                    TextUtils.equals("vip_monthly_nofree", skuDetails.getSku())
            ) {
                sku = "vip_subs";

            } else if (TextUtils.equals("vip_lifetime2", skuDetails.getSku()) ||
                    TextUtils.equals("vip_lifetime", skuDetails.getSku())) {
                sku = "vip_inapp";

            } else {
                return;
            }
            PreferenceHelper.putValue(sku, true);
        }
    }

    /**
     * Only PURCHASED, unacknowledged purchases are acknowledged; onPurchased is called right after
     * the request is sent, without waiting for its result, and already-acknowledged purchases
     * produce no call.
     */
    public final void acknowledgePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken()).
                                build();
                billingClient.acknowledgePurchase(acknowledgePurchaseParams, purchaseUpdateListener);
                if (listener != null)
                    listener.onPurchased(purchase);
            }

        }
    }

    /**
     * Static wrappers like this one let the anonymous listeners call instance methods through an
     * explicit instance argument.
     */
    public static void startPurchase(GooglePayBilling payUtil, ProductInfo product) {
        payUtil.fetchAndPurchase(product);
    }

    public static void startLegacyQuery(GooglePayBilling payUtil) {
        payUtil.queryLegacySubscriptions();
    }

    public static void startNewQuery(GooglePayBilling payUtil,
                                      PurchaseCallback callback
                                    ) {
        payUtil.queryNewSubscriptions(callback);
    }

    public static void startOwnedQuery(GooglePayBilling payUtil,
                                        PurchaseCallback callback) {
        payUtil.queryOwnedPurchases(callback);
    }

    /**
     * Requests details for one product and launches the flow for the entry whose ID matches; a
     * non-OK response or no match ends silently with no callback.
     */
    public final void fetchAndPurchase(ProductInfo product){
        if (productDetailsMode) {
            List<QueryProductDetailsParams.Product> products = new ArrayList<>();
            products.add(
                    QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(product.getProductId())
                            .setProductType(product.getProductType())
                            .build()
            );
            QueryProductDetailsParams queryParams = QueryProductDetailsParams.newBuilder()
                    .setProductList(products)
                    .build();
            billingClient.queryProductDetailsAsync(queryParams, new ProductDetailsResponseListener() {
                @Override
                public void onProductDetailsResponse(@NonNull BillingResult billingResult,
                                                 @NonNull List<ProductDetails> productDetailsList) {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        if (productDetailsList != null) {
                            for (ProductDetails productDetails : productDetailsList) {
                                if (TextUtils.equals(productDetails.getProductId(),
                                        product.getProductId())) {
                                    purchaseFromDetails(GooglePayBilling.this, productDetails);
                                }
                            }
                        }
                    }

                }
            });
        }else {
            // The legacy path ignores the product's own type: "vip_lifetime2" is requested as
            // "inapp" and any other ID, such as "vip_week_new", as "subs".
            List<String> products = new ArrayList<>();
            products.add(product.getProductId());
            SkuDetailsParams.Builder skuListBuilder = SkuDetailsParams.newBuilder();
            skuListBuilder.setSkusList(products)
                    .setType(TextUtils.equals(product.getProductId(), "vip_lifetime2") ?
                            "inapp" : "subs");
            billingClient.querySkuDetailsAsync(
                    skuListBuilder.build(),
                    (billingResult, skuDetailsList) -> launchMatchingSku(product, billingResult, skuDetailsList)
            );
        }
    }

    /**
     * Sets the mode to SkuDetails before querying so later fetchAndPurchase calls use the same
     * API; results go to handleSubscriptionDetails.
     */
    public final void queryLegacySubscriptions(){
        productDetailsMode = false;
        List<String> products = new ArrayList<>();
        products.add("vip_week_new");
        products.add("vip_month_new");
        products.add("vip_yearly_new");
        SkuDetailsParams.Builder skuListBuilder = SkuDetailsParams.newBuilder();
        skuListBuilder.setSkusList(products)
                .setType("subs");
        billingClient.querySkuDetailsAsync(
                skuListBuilder.build(),
                (billingResult, skuDetailsList) -> handleSubscriptionDetails(billingResult, skuDetailsList)
        );
    }

    /**
     * Sets the mode to ProductDetails and asks for the three subscriptions in one request;
     * FEATURE_NOT_SUPPORTED falls back to the legacy query, OK stores prices, and any other code
     * is ignored.
     */
    public final void queryNewSubscriptions(PurchaseCallback callback){
        productDetailsMode = true;
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        products.add(
                QueryProductDetailsParams.Product.newBuilder()
                        .setProductId("vip_month_new")
                        .setProductType("subs")
                        .build()
        );
        products.add(
                QueryProductDetailsParams.Product.newBuilder()
                        .setProductId("vip_yearly_new")
                        .setProductType("subs")
                        .build()
        );
        products.add(
                QueryProductDetailsParams.Product.newBuilder()
                        .setProductId("vip_week_new")
                        .setProductType("subs")
                        .build()
        );
        QueryProductDetailsParams queryParams = QueryProductDetailsParams.newBuilder()
                .setProductList(products)
                .build();
        billingClient.queryProductDetailsAsync(queryParams,
                new ProductDetailsResponseListener() {
                    @Override
                    public void onProductDetailsResponse(@NonNull BillingResult billingResult,
                                                     @NonNull List<ProductDetails> productDetailsList) {
                        // Falling back also flips productDetailsMode to false, because
                        // queryLegacySubscriptions sets it.
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED) {
                            try {
                                AdAnalytics.getInstance()
                                        .logEventWithParamAndNewUser("vip_purchase_queyfail", "new", billingResult.getDebugMessage()+","+
                                                billingResult.getResponseCode());
                            }catch (Exception e){
                            }
                            startLegacyQuery(GooglePayBilling.this);
                        }
                        else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            if (productDetailsList != null) {
                                for (ProductDetails productDetails : productDetailsList) {
                                    if (TextUtils.equals(productDetails.getProductId(), "vip_month_new")) {
                                        // Only the first offer's first pricing phase is read, so
                                        // its formatted price is stored even when later phases of
                                        // that offer cost something else.
                                        List<ProductDetails.SubscriptionOfferDetails> offers = productDetails.getSubscriptionOfferDetails();
                                        if (offers != null && offers.size() > 0) {
                                            ProductDetails.SubscriptionOfferDetails offerDetails = offers.get(0);
                                            if (offerDetails == null) {
                                                // Each continue skips to the next product, so one
                                                // product with incomplete offer data does not stop
                                                // the others being stored.
                                                continue;
                                            }
                                            ProductDetails.PricingPhases pricingPhases = offerDetails.getPricingPhases();
                                            if (pricingPhases == null) {
                                                continue;
                                            }
                                            List<ProductDetails.PricingPhase> pricingPhaseList =
                                                    pricingPhases.getPricingPhaseList();
                                            if (pricingPhaseList == null) {
                                                continue;
                                            }
                                            if (pricingPhaseList != null && pricingPhaseList.size()> 0) {
                                                PreferenceHelper.putValue("vip_month_new", pricingPhaseList.get(0).getFormattedPrice());
                                                // Each stored price fires onVipGranted once with a
                                                // label chosen for that product, so one query can
                                                // fire it up to three times.
                                                if (callback != null)
                                                    callback.onVipGranted("vip_monthly_nofree");
                                            }
                                        }
                                    } else if (TextUtils.equals(productDetails.getProductId(), "vip_week_new")) {
                                        List<ProductDetails.SubscriptionOfferDetails> offers = productDetails.getSubscriptionOfferDetails();
                                        if (offers != null && offers.size() > 0) {
                                            ProductDetails.SubscriptionOfferDetails offerDetails = offers.get(0);
                                            if (offerDetails == null) {
                                                continue;
                                            }
                                            ProductDetails.PricingPhases pricingPhases = offerDetails.getPricingPhases();
                                            if (pricingPhases == null) {
                                                continue;
                                            }
                                            List<ProductDetails.PricingPhase> pricingPhaseList =
                                                    pricingPhases.getPricingPhaseList();
                                            if (pricingPhaseList == null) {
                                                continue;
                                            }
                                            if (pricingPhaseList != null && pricingPhaseList.size()> 0) {
                                                PreferenceHelper.putValue("vip_week_new", pricingPhaseList.get(0).getFormattedPrice());
                                                if (callback != null)
                                                    callback.onVipGranted("vip_week");
                                            }
                                        }
                                    }
                                    else if (TextUtils.equals(productDetails.getProductId(), "vip_yearly_new")) {
                                        List<ProductDetails.SubscriptionOfferDetails> offers = productDetails.getSubscriptionOfferDetails();
                                        if (offers != null && offers.size() > 0) {
                                            ProductDetails.SubscriptionOfferDetails offerDetails = offers.get(0);
                                            if (offerDetails == null) {
                                                continue;
                                            }
                                            ProductDetails.PricingPhases pricingPhases = offerDetails.getPricingPhases();
                                            if (pricingPhases == null) {
                                                continue;
                                            }
                                            List<ProductDetails.PricingPhase> pricingPhaseList =
                                                    pricingPhases.getPricingPhaseList();
                                            if (pricingPhaseList == null) {
                                                continue;
                                            }
                                            if (pricingPhaseList != null && pricingPhaseList.size()> 0) {
                                                PreferenceHelper.putValue("vip_yearly_new", pricingPhaseList.get(0).getFormattedPrice());
                                                if (callback != null)
                                                    callback.onVipGranted("vip_monthly_nofree_old");
                                            }
                                        }
                                    }
                                }
                            }

                        }

                    }
                });}

    /**
     * Runs two independent queries, "inapp" then "subs"; each OK result overwrites its flag and
     * token with what the store reports, replacing values set by the purchase or already-owned
     * paths.
     */
    public final void queryOwnedPurchases(PurchaseCallback callback){
        billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType("inapp").build(),
                (@NonNull BillingResult billingResult, @NonNull List<Purchase> list) -> {
                    if (billingResult != null) {
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            // firstPurchased skips pending entries, so a purchase that is only
                            // pending clears the flag; when several are purchased, only the first
                            // one's token is saved.
                            Purchase owned = firstPurchased(list);
                            if (owned != null) {
                                PreferenceHelper.putValue("vip_inapp", true);
                                PreferenceHelper.putValue("vip_inapp_token", owned.getPurchaseToken());
                                if (callback != null)
                                    callback.onQueryResult("vip_inapp");
                            } else {
                                PreferenceHelper.putValue("vip_inapp", false);
                                PreferenceHelper.putValue("vip_inapp_token", "");
                                if (callback != null)
                                    callback.onQueryResult("vip_inapp");
                            }

                        }
                    }
                });
        // Same handling as the inapp query above, applied to the vip_subs flag and token; the two
        // callbacks are independent and may arrive in either order.
        billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType("subs").build(),
                (@NonNull BillingResult billingResult, @NonNull List<Purchase> list) -> {
                    if (billingResult != null) {
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            Purchase owned = firstPurchased(list);
                            if (owned != null) {
                                PreferenceHelper.putValue("vip_subs", true);
                                PreferenceHelper.putValue("vip_subs_token", owned.getPurchaseToken());
                                if (callback != null)
                                    callback.onQueryResult("vip_subs");
                            } else {
                                PreferenceHelper.putValue("vip_subs", false);
                                PreferenceHelper.putValue("vip_subs_token", "");
                                if (callback != null)
                                    callback.onQueryResult("vip_subs");
                            }

                        }
                    }
                });
    }

    /**
     * Opens a new connection on every call and, once setup is OK, goes through fetchAndPurchase; a
     * null client or product, or a failed setup, does nothing and gives no callback.
     */
    public void purchase(ProductInfo info){
        if (billingClient != null && info != null)
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    startPurchase(GooglePayBilling.this, info);
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });

    }

    /**
     * Static accessor that lets the anonymous setup listener in startConnection reach the client
     * through an explicit instance.
     */
    public static BillingClient getBillingClient(GooglePayBilling payUtil) {
        return payUtil.billingClient;
    }

    /**
     * Returns the first non-null PURCHASED entry in list order; gives null for a null or empty
     * list or when every entry is pending.
     */
    private static Purchase firstPurchased(List<Purchase> list) {
        if (list != null) {
            for (Purchase purchase : list) {
                if (purchase != null && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    return purchase;
                }
            }
        }
        return null;
    }


}
