package ai.alledor.creator.image.generator.avatar.imagine.window.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.idle;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatDelegate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import testing.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import ai.alledor.creator.image.generator.avatar.imagine.R;
import app.util.PreferenceHelper;
import art.ui.widget.view.BottomRatingDialog;
import art.ui.widget.view.SimpleRatingBar;
import env.AppMode;
import session.SessionManager;
import standin.StandInServer;
import testing.AppTestSupport;

/**
 * The drawer's menu, the rate prompt and the exit, through DrawerActivity as the
 * app starts it, over the stand-in server and the stand-in ads.
 */
@RunWith(AppTestRunner.class)
public class DrawerActionsTest {

    private StandInServer server;
    private Application app;
    /**
     * Kept so the rate test can pause and resume the same drawer.
     */
    private ActivityController<DrawerActivity> controller;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.freshStart();
        PreferenceHelper.preferences = null;
        SessionManager.refresh();
        app = RuntimeEnvironment.getApplication();
        server = new StandInServer(0, AppMode.getToken());
        System.setProperty(AppMode.BASE_URL_PROPERTY, server.getUrl());
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty(AppMode.BASE_URL_PROPERTY);
        // Cleared so a test that turned ad fill off does not leave later tests without ads.
        System.clearProperty("ads.standin.admob.fill");
        System.clearProperty("ads.standin.mintegral.fill");
    }

    /** The drawer after its first second, with the screens it opened at start (the VIP page) taken off. */
    private DrawerActivity open() {
        controller = Robolectric.buildActivity(DrawerActivity.class).setup();
        // One second of looper time lets the start-up work run before the test looks.
        idle(1000);
        DrawerActivity drawer = controller.get();
        // Each call pops one started intent, so the empty loop drains them all.
        while (shadowOf(drawer).getNextStartedActivity() != null) {
        }
        return drawer;
    }

    private static Intent choose(DrawerActivity drawer, int itemId) {
        // Runs the menu item as a tap would and returns the intent it started, or null.
        drawer.navView.getMenu().performIdentifierAction(itemId, 0);
        return shadowOf(drawer).getNextStartedActivity();
    }

    private static BottomRatingDialog rateDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Null unless the newest dialog is a rating dialog that is still showing, so a test can
        // assert the prompt did not appear.
        return dialog instanceof BottomRatingDialog && dialog.isShowing() ? (BottomRatingDialog) dialog : null;
    }

    private static void rate(BottomRatingDialog dialog, float stars) {
        ((SimpleRatingBar) dialog.findViewById(R.id.rating_bar)).setRating(stars);
        dialog.findViewById(R.id.submit_button).performClick();
    }

    @Test
    public void settingsShowTheVersionAndStoreTheChosenTheme() {
        Intent intent = choose(open(), R.id.nav_setting);
        assertEquals(SettingActivity.class.getName(), intent.getComponent().getClassName());
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
        assertEquals("Version：" + AppMode.getVersionName(), settings.binding.versionTv.getText().toString());
        assertEquals("System", settings.binding.themeTx.getText().toString());

        settings.binding.themeLl.performClick();
        Dialog themes = ShadowDialog.getLatestDialog();
        // z2a is the Dark option here. OK stores Dark under both theme keys and switches night
        // mode on.
        themes.findViewById(R.id.z2a).performClick();
        themes.findViewById(R.id.sort_yes).performClick();

        assertFalse(themes.isShowing());
        assertEquals("Dark", PreferenceHelper.getString("theme_name_type"));
        assertEquals("Dark", PreferenceHelper.getString("theme_name"));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertEquals("Dark", settings.binding.themeTx.getText().toString());

        // Reopened, the dialog preselects Dark; a choice left by Cancel is not stored by a later OK.
        settings.binding.themeLl.performClick();
        themes = ShadowDialog.getLatestDialog();
        assertTrue(((RadioButton) themes.findViewById(R.id.z2a)).isChecked());
        // a2z is picked and then cancelled. Reopening and pressing OK must keep Dark, which shows
        // the cancelled choice was discarded.
        themes.findViewById(R.id.a2z).performClick();
        themes.findViewById(R.id.sort_cancel).performClick();
        settings.binding.themeLl.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sort_yes).performClick();
        assertEquals("Dark", PreferenceHelper.getString("theme_name_type"));
    }

    @Test
    public void termsShareAndFeedbackItems() {
        DrawerActivity drawer = open();

        Intent terms = choose(drawer, R.id.nav_home);
        MyTermActivity termsPage = Robolectric.buildActivity(MyTermActivity.class, terms).setup().get();
        assertTrue(termsPage.binding.readTv.getText().toString().startsWith("Terms of use\n\n1. "));

        Intent share = choose(drawer, R.id.nav_share);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent text = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, text.getAction());
        // The share text ends with the store link for this package, carrying a user_share
        // referrer.
        assertTrue(text.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id="
                + app.getPackageName() + "&referrer=utm_source%3Duser_share"));

        Intent mail = choose(drawer, R.id.nav_feedback);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:" + app.getString(R.string.feedback_email), mail.getDataString());
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).contains(app.getString(R.string.app_name)));
    }

    @Test
    public void duePromptShowsOnResumeFiveStarsOpenTheStoreFewerShowTheLowRateToast() throws Exception {
        // Registers a store activity that handles market VIEW intents, so the five-star path has
        // something to start.
        ComponentName store = new ComponentName("com.android.vending", "com.android.vending.AssetBrowserActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(store);
        IntentFilter market = new IntentFilter(Intent.ACTION_VIEW);
        market.addCategory(Intent.CATEGORY_DEFAULT);
        market.addDataScheme("market");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(store, market);
        // A recorded successful create makes the rate prompt due when the drawer resumes.
        SessionManager.markCreateSuccess();

        DrawerActivity drawer = open();
        rate(rateDialog(), 5);
        Intent opened = shadowOf(drawer).getNextStartedActivity();
        assertEquals("market://details?id=" + app.getPackageName(), opened.getDataString());
        assertEquals("com.android.vending", opened.getPackage());

        // Resuming again must not ask, since rating marked the prompt as answered.
        controller.pause().resume();
        assertNull("asked once", rateDialog());

        // Clearing rateed makes the prompt due again on the next resume.
        PreferenceHelper.putValue("rateed", false);
        controller.pause().resume();
        rate(rateDialog(), 3);
        assertEquals(app.getString(R.string.rate_low_toast), ShadowToast.getTextOfLatestToast());
        // Three stars show the low-rate toast and start nothing.
        assertNull(shadowOf(drawer).getNextStartedActivity());
    }

    @Test
    public void backWithAnExitAdReadyShowsTheExitDialog() {
        // With rateed set, the rate prompt stays away and back goes straight to the exit handling.
        PreferenceHelper.putValue("rateed", true);
        DrawerActivity drawer = open();

        drawer.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        // The exit dialog's ad container holds one ad view.
        assertEquals(1, ((ViewGroup) exit.findViewById(R.id.exitad)).getChildCount());
        assertFalse(drawer.isFinishing());

        exit.findViewById(R.id.exit).performClick();
        assertTrue(drawer.isFinishing());
    }

    @Test
    public void backWithoutAnExitAdNeedsTwoPresses() {
        System.setProperty("ads.standin.admob.fill", "false");
        System.setProperty("ads.standin.mintegral.fill", "false");
        PreferenceHelper.putValue("rateed", true);
        DrawerActivity drawer = open();

        drawer.onBackPressed();
        assertEquals(app.getString(R.string.click_again_exit), ShadowToast.getTextOfLatestToast());
        // After one second the drawer is still running: the first press only shows the toast.
        idle(1000);
        assertFalse(drawer.isFinishing());

        drawer.onBackPressed();
        // The second press finishes the drawer.
        idle(300);
        assertTrue(drawer.isFinishing());
    }
}
