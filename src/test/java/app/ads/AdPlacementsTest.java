/*
 * Drives ad placements end to end under Robolectric: each test loads a placement through
 * AdLoader2.forPlacement, lets the main looper run with idle(), takes the ready ad from
 * AdPlacements and shows it. One shared listener records each callback as a short string in heard,
 * so the order of events is compared as a whole list. System properties decide whether each ad
 * network fills a request. setUp rebuilds app state and the ad loader before every test, and
 * tearDown clears the properties so a failed fill does not carry into the next test.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static testing.Screens.idle;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import testing.AppTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ai.alledor.creator.image.generator.avatar.imagine.R;
import ads.AdmobMediumNativeAd;
import ads2.Ad;
import ads2.AdConfig;
import ads2.AdConfigItem;
import ads2.AdSource;
import ads2.NoOpAdListener;
import ads2.RemoteConfig;
import base.AppContext;
import testing.AppTestSupport;

/**
 * Ads as the app drives them: AdLoader2 set up as ArtApp does, a placement loaded through its
 * loader, the ad taken from AdPlacements and shown. The ad networks are the stand-ins, whose fill
 * each test sets.
 */
@RunWith(AppTestRunner.class)
public class AdPlacementsTest {

    /**
     * Read as system properties: set to "false" to make that network fail its requests. Left
     * unset, the network fills, as the tests that set nothing show.
     */
    static final String ADMOB_FILL = "ads.standin.admob.fill";
    static final String MINTEGRAL_FILL = "ads.standin.mintegral.fill";

    Context context;
    Activity activity;
    /**
     * Callbacks in arrival order; each test compares the whole list, so an extra or missing
     * callback fails it.
     */
    final List<String> heard = new ArrayList<>();

    /** Records what a caller hears, as the screens' listeners do. */
    final NoOpAdListener caller = new NoOpAdListener() {
        @Override
        public void onAdLoaded(Ad ad) {
            // Carries the ad's type key, which tells which network in the placement's list filled
            // the request.
            heard.add("loaded " + ad.getType());
        }

        @Override
        public void onAdShown(Ad ad) {
            heard.add("shown");
        }

        @Override
        public void onAdDismissed(Ad ad) {
            heard.add("closed");
        }

        @Override
        public void onAdRewarded(Ad ad, boolean earned, int type) {
            heard.add("rewarded " + earned);
        }

        @Override
        public void onError(String error) {
            // The error text is dropped, so each failed network attempt shows as one "error"
            // entry.
            heard.add("error");
        }
    };

    @Before
    public void setUp() {
        AppTestSupport.freshStart();
        context = AppContext.context;
        // Empties the static loader registry so no loader from an earlier test is still held when
        // forPlacement runs.
        AdLoader2.loaders.clear();
        config.AppConfig.getInstance().init((android.app.Application) context.getApplicationContext());
        // The ad source as the app wires it: never ad-free, so every placement may load, and each
        // placement's network list is parsed from config by its name.
        AdLoader2.init(context, new AdSource() {
            @Override
            public boolean isAdFree() {
                return false;
            }

            @Override
            public List<AdConfigItem> getAds(String name) {
                return AdDataUtil.parseConfigs(name);
            }
        }, 0);
        // A bare, fully set-up activity for the ads to show over.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        System.clearProperty(ADMOB_FILL);
        System.clearProperty(MINTEGRAL_FILL);
    }

    @Test
    public void remoteConfigAnswersItsDefaultsAndGivesEachPlacementItsNetworks() {
        // Read before any fetch, so these are the config defaults. The text-create placement lists
        // its two networks in priority order.
        assertEquals("A", RemoteConfig.getString("home_page_test"));
        assertEquals(1000L, RemoteConfig.getLong("admob_request_sum"));
        assertTrue(RemoteConfig.isAdEnabled(AdConfig.OPEAN_AD));
        List<String> keys = new ArrayList<>();
        for (AdConfigItem item : AdDataUtil.parseConfigs(AdConfig.TEXT_CREATE)) {
            keys.add(item.key);
        }
        assertEquals(Arrays.asList("admob_rdinters", "mt_revard"), keys);
    }

    @Test
    public void splashOpenAdLoadsShowsAndReportsClosed() {
        // Loading is asynchronous; idle() runs the posted work until the loaded callback has
        // arrived.
        AdLoader2.forPlacement(context, "opean_ad").load(context, AdConfig.countFallbackNetworks(), 500L, caller);
        idle();
        Ad openAd = AdPlacements.getOpenAd(context);
        assertNotNull(openAd);

        openAd.setListener(caller);
        openAd.showAd(activity);
        idle();

        assertEquals(Arrays.asList("loaded admob_opean", "shown", "closed"), heard);
        assertNull("a shown ad is not handed out again", AdPlacements.getOpenAd(context));
    }

    @Test
    public void rewardedAdReportsItsReward() {
        AdLoader2.forPlacement(context, "text-create").load(context, AdConfig.getPriority(), 3500L, caller);
        idle();
        Ad reward = AdPlacements.getCreateInterstitial(context);
        assertEquals("admob_rdinters", reward.getType());

        reward.setListener(caller);
        // The reward listener passed to show() is what records "earned", between "shown" and
        // "closed".
        reward.show(activity, (com.google.android.gms.ads.OnUserEarnedRewardListener) item -> heard.add("earned"));
        idle();

        assertEquals(Arrays.asList("loaded admob_rdinters", "shown", "earned", "closed"), heard);
    }

    @Test
    public void whenTheFirstNetworkFailsTheNextIsTriedAndItsRewardReported() {
        // Only the first network fails, so the loader moves on to the second: the caller hears one
        // error and then the load from the second network.
        System.setProperty(ADMOB_FILL, "false");
        AdLoader2.forPlacement(context, "text-create").load(context, AdConfig.countSupportedNetworks(), 3500L, caller);
        idle();
        assertEquals(Arrays.asList("error", "loaded mt_revard"), heard);

        heard.clear();
        Ad reward = AdPlacements.getCreateInterstitial(context);
        reward.setListener(caller);
        // No reward listener is passed, so the reward reaches the caller only through
        // onAdRewarded, as "rewarded true".
        reward.show(activity, null);
        idle();
        assertEquals(Arrays.asList("rewarded true"), heard);
    }

    @Test
    public void whenEveryNetworkFailsTheCallerHearsEachFailureAndGetsNoAd() {
        System.setProperty(ADMOB_FILL, "false");
        System.setProperty(MINTEGRAL_FILL, "false");
        AdLoader2 loader = AdLoader2.forPlacement(context, "text-create");
        loader.load(context, AdConfig.countSupportedNetworks(), 3500L, caller);
        idle();

        // One error per network, and isLoading is back to false once the list is used up.
        assertEquals(Arrays.asList("error", "error"), heard);
        assertFalse(loader.isLoading());
        assertNull(AdPlacements.getCreateInterstitial(context));
    }

    @Test
    public void nativeAdFillsItsLayoutsHeadlineBodyAndButton() {
        AdLoader2.forPlacement(context, "home-list-native").load(context, AdConfig.countSupportedNetworks(), 1000L, caller);
        idle();
        Ad nativeAd = AdPlacements.getDefaultNative(context);
        // The view built at index 1 must show the native content's headline, body and call to
        // action in its primary, secondary and cta text views.
        View adView = nativeAd.getViewAt(1);

        com.google.android.gms.ads.nativead.NativeAd content = ((AdmobMediumNativeAd) nativeAd).nativeAd;
        assertEquals(content.getHeadline(), ((TextView) adView.findViewById(R.id.primary)).getText().toString());
        assertEquals(content.getBody(), ((TextView) adView.findViewById(R.id.secondary)).getText().toString());
        assertEquals(content.getCallToAction(), ((TextView) adView.findViewById(R.id.cta)).getText().toString());
        // Rules out both sides being empty, which would still pass the equality above.
        assertFalse(((TextView) adView.findViewById(R.id.cta)).getText().toString().isEmpty());
    }
}
