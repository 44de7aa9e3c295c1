package ai.alledor.creator.image.generator.avatar.imagine.window.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.idle;
import static testing.Screens.idleUntil;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import testing.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import ai.alledor.creator.image.generator.avatar.imagine.R;
import ai.alledor.creator.image.generator.avatar.imagine.app.ArtApp;
import app.adapter.PriceAdapter;
import app.util.PreferenceHelper;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryPurchasesParams;
import env.AppMode;
import standin.StandInServer;
import testing.AppTestSupport;

/** The VIP page as the app opens it, over the billing stand-in and the stand-in server. */
@RunWith(AppTestRunner.class)
public class BuyGoodsActivityTest {

    private StandInServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.freshStart();
        app = RuntimeEnvironment.getApplication();
        server = new StandInServer(0, AppMode.getToken());
        System.setProperty(AppMode.BASE_URL_PROPERTY, server.getUrl());
    }

    @After
    public void tearDown() {
        // The paid answer is set on the class, so it is reset to unpaid before the next test.
        BillingClient.setAnswerPaid(false);
        server.stop();
        System.clearProperty(AppMode.BASE_URL_PROPERTY);
    }

    /**
     * Starts the page through BuyGoodsActivity.start from a plain host, so the intent is the one
     * the app builds, then idles so the plan query can answer before rows are read.
     */
    private BuyGoodsActivity open() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        BuyGoodsActivity.start(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        BuyGoodsActivity activity = Robolectric.buildActivity(BuyGoodsActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private static PriceAdapter.PriceViewHolder row(BuyGoodsActivity activity, int position) {
        // Rows are read from the bound view holder, which is null for a position the RecyclerView
        // has not laid out.
        return (PriceAdapter.PriceViewHolder) activity.binding.planAc.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void unpaidShowsThePlansAndBuyingOrRestoringLeavesTheUserNonVip() {
        BuyGoodsActivity activity = open();

        // week, year, month at the stand-in's prices; the year is marked and shows its price doubled
        assertEquals(3, activity.adapter.getItemCount());
        assertEquals("$2.99", row(activity, 0).binding.tvPrice1.getText().toString());
        assertEquals("$29.99", row(activity, 1).binding.tvPrice.getText().toString());
        // $29.99 doubled is $59.98.
        assertEquals("$59.98", row(activity, 1).binding.tvSale.getText().toString());
        assertEquals(View.VISIBLE, row(activity, 1).binding.newuser.getVisibility());
        assertEquals(View.GONE, row(activity, 0).binding.newuser.getVisibility());
        assertEquals("$7.99", row(activity, 2).binding.tvPrice1.getText().toString());
        // The yearly plan is the one selected when the page opens.
        assertEquals("vip_yearly_new", activity.adapter.getSelectedItem().getProductId());

        activity.binding.actionContainer.performClick();
        idle();
        assertFalse(ArtApp.isVipUser());
        assertTrue(activity.binding.vipBtn.isEnabled());

        // a stale local flag is put right by restore, which finds no purchase
        PreferenceHelper.putValue("vip_subs", true);
        activity.binding.restore.performClick();
        idle();
        assertFalse(ArtApp.isVipUser());
        // Restore clears the saved token to an empty string and registers nothing with the server.
        assertEquals("", PreferenceHelper.getString("vip_subs_token"));
        assertTrue(server.getPurchaseTokens().isEmpty());
    }

    @Test
    public void paidPurchaseGrantsVipAcknowledgesAndRegistersTheTokenOnce() throws Exception {
        BillingClient.setAnswerPaid(true);
        BuyGoodsActivity activity = open();

        activity.binding.actionContainer.performClick();
        // Granting VIP and registering the token finish asynchronously, so the test idles until
        // both have happened.
        idleUntil(() -> !server.getPurchaseTokens().isEmpty() && PreferenceHelper.getInt("vip_statues") == 1);

        assertTrue(PreferenceHelper.getBooleanWithDefault("vip_subs", false));
        assertTrue(ArtApp.isVipUser());
        // The button now shows the already-used text and is disabled, and the arrow is hidden.
        assertEquals(activity.getString(R.string.vip_useed), activity.binding.vipBtn.getText().toString());
        assertFalse(activity.binding.vipBtn.isEnabled());
        assertEquals(View.GONE, activity.binding.arrow.getVisibility());

        // restore finds the bought plan, acknowledged, under the token that was registered
        activity.binding.restore.performClick();
        idle();
        String token = PreferenceHelper.getString("vip_subs_token");
        // The token that restore saved is the one the server got, and the server got it only once
        // despite the second pass.
        assertEquals(List.of(token), server.getPurchaseTokens());
        assertEquals(token, PreferenceHelper.getString("vip_token"));
        // A one-element array lets the callback lambda hand the purchases out.
        List<Purchase>[] owned = new List[1];
        BillingClient.newBuilder(app).setListener((result, purchases) -> { }).build().queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType("subs").build(),
                (result, purchases) -> owned[0] = purchases);
        // The query answers through the looper, so the test idles before reading owned.
        idle();
        assertEquals("vip_yearly_new", owned[0].get(0).getProducts().get(0));
        assertTrue(owned[0].get(0).isAcknowledged());
    }

    @Test
    public void termsOpenMyTermsAndPrivacyOpensThePolicyPage() {
        BuyGoodsActivity activity = open();

        activity.binding.terms.performClick();
        // Terms open the app's own terms screen.
        assertEquals(MyTermActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.binding.privacy.performClick();
        Intent browser = shadowOf(activity).getNextStartedActivity();
        // Privacy hands the policy address to the browser with a view intent.
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://privacy.example/privacy", browser.getDataString());
    }
}
