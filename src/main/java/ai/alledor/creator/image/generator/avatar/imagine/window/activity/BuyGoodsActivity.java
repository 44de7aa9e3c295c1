/*
 * Runs the subscription screen. It shows weekly, yearly and monthly plans in a three-column grid,
 * launches a billing flow for the selected plan, and registers completed purchases with the
 * server. initData counts the visit, connects billing only when the network is up, and builds the
 * plan list through loadGoods from prices stored in preferences. After each query outcome the
 * billing callbacks call loadGoods again, rebuilding the list from whatever prices are stored at
 * that moment. A purchase goes to registerPurchase, which keeps a stored token and status flag so
 * the same token is not sent twice; restore reconnects billing with a fresh callback.
 */
package ai.alledor.creator.image.generator.avatar.imagine.window.activity;

import ai.alledor.creator.image.generator.avatar.imagine.R;
import ai.alledor.creator.image.generator.avatar.imagine.app.ArtApp;
import ai.alledor.creator.image.generator.avatar.imagine.http.api.PurchaseTokenRegisterApi;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.PriceAdapter;
import app.adapter.SpaceItemDecoration;
import app.analytics.AdAnalytics;
import app.billing.GooglePayBilling;
import app.billing.ProductInfo;
import app.binding.ActivityBuyBinding;
import app.util.IntentUtils;
import app.util.NetworkUtils;
import app.util.PreferenceHelper;
import app.util.ScreenUtils;

import ads2.RemoteConfig;

import callback.HttpCallback;

import com.android.billingclient.api.Purchase;
import com.gyf.immersionbar.ImmersionBar;

import http.HttpManager;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import env.AppMode;

import config.ConfigReader;

import clicks.ViewClicks;

import base.AppContext;
import base.BaseActivity;

import androidx.viewbinding.ViewBinding;

public class BuyGoodsActivity extends BaseActivity {

    public static String TAG = "CreateGoodsActivity";
    public ActivityBuyBinding binding;
    public String monthlyPrice;
    public String weeklyPrice;
    public String yearlyPrice;
    public String currency;
    public String fromType;
    public boolean isPurchased;
    /**
     * Holds the plan chosen at the last buy tap or list rebuild; loadGoods reapplies it to the
     * adapter so a rebuild keeps the user's choice.
     */
    public ProductInfo selectedItem;
    public PriceAdapter adapter;
    public List<ProductInfo> goodsList = new ArrayList<>();
    public GooglePayBilling billingManager;

    @Override
    public ViewBinding createBinding() {
        binding = ActivityBuyBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public int getLayoutRes() {
        return 0;
    }

    @Override
    public void initData() {
        try {
            fromType = getIntent().getStringExtra("fromType");
            // GO_VIP counts how often this screen is opened; it sits inside the try, so a
            // preference or analytics error cannot stop the screen from loading.
            PreferenceHelper.putValue("GO_VIP", PreferenceHelper.getInt("GO_VIP") + 1);
            AdAnalytics.getInstance().logEvent("vip_show");
        } catch (Exception e) {
        }

        billingManager = new GooglePayBilling(this);
        // Offline, billing is not connected here; loadGoods below still fills the list from
        // previously stored prices, and tapping restore later is what starts a connection.
        if (NetworkUtils.isNetworkConnected(AppContext.context)) {
            setupBilling();
        }
        adapter = new PriceAdapter();
        RemoteConfig.getString("vip_price_week");
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        binding.planAc.setLayoutManager(layoutManager);
        binding.planAc.addItemDecoration(new SpaceItemDecoration(ScreenUtils.dpToPx(6), 1));
        binding.planAc.setAdapter(adapter);
        // Runs after the adapter is attached, because loadGoods hands the list to it and reads
        // back its selection.
        loadGoods();
    }

    @SuppressLint("CheckResult")
    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarView(R.id.top_view).navigationBarColor(R.color.windowBackground).init();
        // Each click stream here is throttled to the first tap per second, so a double tap cannot
        // start two billing flows or open two screens.
        ViewClicks.clicks(binding.back).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> onCloseClick(o));

        ViewClicks.clicks(binding.actionContainer).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> onBuyClick(o));

        ViewClicks.clicks(binding.restore).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> onRestoreClick(o));
        // setFlags replaces all the paint's flags with underline alone, rather than adding
        // underline to the existing flags.
        binding.terms.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.privacy.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        ViewClicks.clicks(binding.terms).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> onTermsClick(o));
        ViewClicks.clicks(binding.privacy).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> onPrivacyClick(o));

    }
    public final void setupBilling() {
        // Each call starts a connection with a new callback. onPurchased sends the purchase to
        // registerPurchase, and the three query outcomes all just rebuild the plan list.
        billingManager.startConnection(new GooglePayBilling.PurchaseCallback() {
            @Override
            public void onPurchased(com.android.billingclient.api.Purchase purchases) {
                // The event is logged only when the screen was opened through startFrom with
                // exactly this fromType string, including its trailing space.
                if (TextUtils.equals(fromType, "vip_update_purchase_success ")) {
                    try {
                        AdAnalytics.getInstance().logEvent("vip_update_purchase_success ");
                    } catch (Exception e) {
                    }
                }
                registerPurchase(purchases);
            }

            @Override
            public void onQueryFailed() {
                loadGoods();
            }

            @Override
            public void onVipGranted(String uid) {
                loadGoods();
            }

            @Override
            public void onQueryResult(String productIdResultString) {
                loadGoods();
            }
        });
    }

    @Deprecated
    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    private void onCloseClick(Object o) throws Exception {
        finish();
    }

    private void onTermsClick(Object o) throws Exception {
        MyTermActivity.start(this);
    }

    private void onPrivacyClick(Object o) throws Exception {
        IntentUtils.openInBrowser(this, "https://privacy.example/privacy");
    }

    private void onRestoreClick(Object o) throws Exception {
        // Restore is a fresh setupBilling; any purchase it reports arrives through onPurchased and
        // is deduplicated by registerPurchase.
        setupBilling();
    }

    private void onBuyClick(Object o) throws Exception {
        try {
            AdAnalytics.getInstance().logEvent("vip_purchase_click");
        } catch (Exception e) {
        }
        try {
            // The adapter's selection is read at tap time; any exception from that read or from
            // the billing call is swallowed, so a failed launch shows nothing.
            selectedItem = adapter.getSelectedItem();
            billingManager.purchase(selectedItem);
        } catch (Exception e) {
        }
    }
    public final void registerPurchase(com.android.billingclient.api.Purchase purchases) {
        if (purchases == null) return;

        try {
            // Registration is skipped when the lifecycle is below CREATED, which is the case once
            // the activity is destroyed.
            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
                String token = PreferenceHelper.getString("vip_token");
                int iCount = PreferenceHelper.getInt("vip_statues");
                // A token equal to the stored vip_token while vip_statues is 1 has already been
                // sent, so nothing is posted. For example, the same purchase reported by two
                // restores produces one request.
                if (TextUtils.equals(purchases.getPurchaseToken(), token) && iCount == 1) {
                    return;
                }
                // Status and token are written before the request, so a second report of the same
                // token during the request is skipped. A failure resets only the status to 0,
                // which lets the next report of that token retry.
                PreferenceHelper.putValue("vip_statues", 1);
                PreferenceHelper.putValue("vip_token", purchases.getPurchaseToken());

                PurchaseTokenRegisterApi purchaseApi = new PurchaseTokenRegisterApi();
                Map<String, Object> params = new HashMap<>();
                params.put("purchaseToken", purchases.getPurchaseToken());
                params.put("deviceId", ConfigReader.getDeviceId());

                // The JSON body carries the purchase token and the device id, posted to the server
                // that AppMode selects.
                HttpManager.post(this)
                        .server(AppMode.getServer())
                        .json(params)
                        .api(purchaseApi)
                        .request(new HttpCallback<String>(this) {

                            @Override
                            public void onFail(Exception e) {
                                super.onFail(e);
                                PreferenceHelper.putValue("vip_statues", 0);
                            }

                            @Override
                            public void onSucceed(String response) {
                                super.onSucceed(response);

                                // Writes the same values as before the request again, leaving
                                // status 1 and this token stored after success.
                                PreferenceHelper.putValue("vip_statues", 1);
                                PreferenceHelper.putValue("vip_token", purchases.getPurchaseToken());
                            }
                        });

            }
        } catch (Exception e) {
        }

    }


    public static void start(Context context) {
        Intent intent = new Intent(context, BuyGoodsActivity.class);
        context.startActivity(intent);
    }

    public static void startFrom(Context context, String fromType) {
        Intent intent = new Intent(context, BuyGoodsActivity.class);
        intent.putExtra("fromType", fromType);
        context.startActivity(intent);
    }

    /**
     * Rebuilds the three plans from stored prices inside runOnUiThread because it updates views;
     * runOnUiThread runs the task at once when already on the UI thread.
     */
    public final void loadGoods() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PreferenceHelper.getBooleanWithDefault("buyed_vip", false);

                yearlyPrice = PreferenceHelper.getString("vip_yearly_new");
                monthlyPrice = PreferenceHelper.getString("vip_month_new");
                weeklyPrice = PreferenceHelper.getString("vip_week_new");
                goodsList.clear();

                // In the yearly plan the billing-period text holds calcDiscountPrice with
                // multiplier 0.5, which doubles the price: "$29.99" becomes "$59.98".
                ProductInfo item = new ProductInfo();
                item.setProductId("vip_yearly_new");
                item.setTitle(yearlyPrice + "/Yearly");
                item.setPurchaseToken("/Yearly");
                item.setProductType("subs");
                item.setOrderId(yearlyPrice + "/Yearly");
                // Only this second setPurchaseToken value ("Yearly") stays on the item; the same
                // holds for "Monthly" and "Weekly" below.
                item.setPurchaseToken("Yearly");
                item.setPrice(yearlyPrice);
                item.setBillingPeriod(calcDiscountPrice(yearlyPrice, 0.5F));
                item.setQuantity(50);
                item.setTimestamp(System.currentTimeMillis());
                item.type = 1;
                item.flags = 0;
                item.status = 1;

                ProductInfo item2 = new ProductInfo();
                item2.setProductId("vip_month_new");
                item2.setTitle(monthlyPrice + "/Month");
                item2.setPurchaseToken("/Month");
                item2.setProductType("subs");
                item2.setOrderId(monthlyPrice + "/Month");
                item2.setPurchaseToken("Monthly");
                item2.setPrice(monthlyPrice);
                item2.setTimestamp(System.currentTimeMillis());
                item2.type = 0;
                item2.flags = 0;

                ProductInfo item22 = new ProductInfo();
                item22.setProductId("vip_week_new");
                item22.setTitle(weeklyPrice + "/Week");
                item22.setPurchaseToken("/Week");
                item22.setProductType("subs");
                item22.setOrderId(weeklyPrice + "/Week");
                item22.setPurchaseToken("Weekly");
                item22.setPrice(weeklyPrice);
                item22.setTimestamp(System.currentTimeMillis());
                item22.flags = 0;
                // Insertion order sets the grid order: weekly, yearly, monthly.
                goodsList.add(item22);
                goodsList.add(item);
                goodsList.add(item2);

                adapter.setItems(goodsList);
                // markSelected carries the earlier choice over to the new list, then selectedItem
                // is read back so it matches the adapter's current selection.
                if(selectedItem != null)
                    adapter.markSelected(selectedItem);
                selectedItem = adapter.getSelectedItem();
                // VIP users see a disabled button with the owned-plan text and no arrow; everyone
                // else gets the enabled Continue button with its arrow.
                if (ArtApp.isVipUser()) {
                    binding.vipBtn.setText(R.string.vip_useed);
                    binding.vipBtn.setEnabled(false);
                    binding.arrow.setVisibility(View.GONE);
                } else {
                    binding.vipBtn.setText(R.string.action_Continue);
                    binding.vipBtn.setEnabled(true);
                    binding.arrow.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    // Divides the numeric part of a price string by multiplier, keeping the "$" marker.
    public final String calcDiscountPrice(String Price, float multiplier) {
        try {
            // Null, empty or single-character input returns "", and so does any parse failure
            // caught below.
            if (TextUtils.isEmpty(Price) || Price.length() <= 1) {
                return "";
            }
            // With "$", everything up to and including the first "$" is kept as the prefix. For
            // "$9.99" and 0.5: prefix "$", 9.99 / 0.5 = 19.98, result "$19.98".
            if (Price.indexOf("$") >= 0) {
                int aunedScrime = Price.indexOf("$") + 1;
                String currency = Price.substring(0, aunedScrime);
                String priceStr = Price.substring(aunedScrime, Price.length());
                float price = Float.valueOf(priceStr);
                return currency + formatPrice(price / multiplier);
            } else {
                // Without "$", the last two characters are dropped before parsing and "$" is
                // appended. For "4.00ab": 4.00 is parsed, 4.0 / 0.5 = 8.0, result "8.0$".
                String currency = Price.substring(0, Price.length() - 2);
                float price = Float.valueOf(currency);
                return formatPrice(price / multiplier) + "$";
            }
        } catch (Exception e) {
        }
        return "";
    }

    public final String formatPrice(float f) {
        // Rounds half-up (mode 4 is ROUND_HALF_UP) to two places, then turns the value back into a
        // float, so trailing zeros are lost: 12.3456 prints as "12.35" and 8.0 as "8.0".
        return "" + (new BigDecimal((double) ((float) f))).setScale(2, 4).floatValue();
    }
}
