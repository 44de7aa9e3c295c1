/*
 * Opens ArtItemActivity through Robolectric, with an optional home card in the intent extra
 * "entity", finds ArtItemFragment2 in the his_fragment container, and drives the form through its
 * binding's views. setUp resets stored preferences and the session, then saves one public "Anime"
 * model so inspiration and style choice have a row to use. Each test checks the outcome through
 * the next started activity, the latest toast or dialog, and fragment fields such as entity,
 * contentType and pickMode.
 */
package app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.idle;
import static testing.Screens.idleUntil;
import static testing.Screens.setVip;
import static testing.Screens.waitOutThrottle;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import testing.AppTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ai.alledor.creator.image.generator.avatar.imagine.R;
import ai.alledor.creator.image.generator.avatar.imagine.artbean.MaterialItemEntity;
import ai.alledor.creator.image.generator.avatar.imagine.window.activity.ArtItemActivity;
import ai.alledor.creator.image.generator.avatar.imagine.window.activity.ArtPreviewActivity;
import ai.alledor.creator.image.generator.avatar.imagine.window.activity.BuyGoodsActivity;
import ai.alledor.creator.image.generator.avatar.imagine.window.activity.CreateArtActivity;
import ads2.Ad;
import app.adapter.StyleAdapter;
import app.ads.AdPlacements;
import app.dialog.VipUpdateDialog;
import app.util.PreferenceHelper;
import base.AppContext;
import database.ArtDbManager;
import session.SessionManager;
import testing.AppTestSupport;

/**
 * The create form as the app opens it: ArtItemActivity hosting ArtItemFragment2, with
 * the local DB seeded by one "Anime" model as the home sync leaves it.
 */
@RunWith(AppTestRunner.class)
public class ArtItemFragment2Test {

    ArtItemActivity activity;

    @Before
    public void setUp() {
        AppTestSupport.freshStart();
        // Clears the helper's held preferences so it does not keep an instance from a previous
        // test.
        PreferenceHelper.preferences = null;
        SessionManager.refresh();
        MaterialItemEntity anime = new MaterialItemEntity();
        anime.prompt = "a fox in the snow";
        anime.model = "anime-v1";
        anime.mtype = "public";
        // Saved under category "Anime"; inspiration reads this prompt and model back later.
        ArtDbManager.getInstance(AppContext.context).saveForSort(anime, "Anime");
    }

    ArtItemFragment2 open(MaterialItemEntity card) {
        Intent intent = new Intent(AppContext.context, ArtItemActivity.class);
        if (card != null) {
            intent.putExtra("entity", card);
        }
        activity = Robolectric.buildActivity(ArtItemActivity.class, intent).setup().get();
        // Runs posted work so the fragment's views and lists are bound before the test touches
        // them.
        idle();
        return (ArtItemFragment2) activity.getSupportFragmentManager().findFragmentById(R.id.his_fragment);
    }

    Intent started() {
        // Consumes the next started intent, so each call sees a later start; returns null when
        // nothing was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Taps a row of a list (its root is the view the adapters listen on). */
    static void click(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void emptyPromptIsRefusedWithAToast() {
        ArtItemFragment2 form = open(null);
        assertEquals("", form.binding.etWrite.getText().toString());

        form.binding.rlCreate.performClick();
        idle();

        assertEquals(activity.getString(R.string.ineed_radom), ShadowToast.getTextOfLatestToast());
        // The prompt is refused before any screen starts.
        assertNull(started());
    }

    @Test
    public void typingCountsTheCharactersAndClearEmptiesThePrompt() {
        ArtItemFragment2 form = open(null);

        form.binding.etWrite.setText("a cat");
        // The counter shows the text length against the 500-character limit, and the typed text
        // goes straight into entity.prompt.
        assertEquals("5/500", form.binding.tvNum.getText().toString());
        assertEquals("a cat", form.entity.prompt);

        form.binding.ivInputClean.performClick();
        assertEquals("0/500", form.binding.tvNum.getText().toString());
        assertEquals("", form.entity.prompt);
    }

    /** From a home card the prompt is prefilled and the styles hidden; inspiration then fills in place, else it opens the preview. */
    @Test
    public void homeCardPrefillsAndInspirationFillsInPlaceOrOpensThePreview() {
        MaterialItemEntity card = new MaterialItemEntity();
        card.prompt = "a castle at dusk";
        card.model = "real-v2";
        ArtItemFragment2 form = open(card);
        assertEquals("a castle at dusk", form.binding.etWrite.getText().toString());
        // A home card hides the style chooser; inspiration then replaces the prompt and model from
        // the saved row without leaving the screen.
        assertEquals(View.GONE, form.binding.htvStyle.getVisibility());
        assertEquals(View.GONE, form.binding.recyclerView.getVisibility());

        form.binding.needIdea.performClick();
        assertEquals("a fox in the snow", form.binding.etWrite.getText().toString());
        assertEquals("anime-v1", form.entity.model);
        assertNull(started());

        // Without a card the style list shows, and inspiration opens ArtPreviewActivity instead.
        form = open(null);
        assertEquals(View.VISIBLE, form.binding.recyclerView.getVisibility());
        form.binding.needIdea.performClick();
        Intent preview = started();
        assertEquals(ArtPreviewActivity.class.getName(), preview.getComponent().getClassName());
    }

    /** A VIP user's create hands CreateArtActivity the prompt, the chosen style's model, the ratio and the type. */
    @Test
    public void vipCreateCarriesPromptStyleRatioAndTypeToTheCreateScreen() {
        setVip(true);
        ArtItemFragment2 form = open(null);
        // VIP users get rlVip in place of rlCreate, so the create below is tapped through rlVip.
        assertEquals(View.GONE, form.binding.rlCreate.getVisibility());
        form.binding.etWrite.setText("a lighthouse");
        // Row 2 of the style list is the "Anime" style, and row 3 of the canvas list is 16:9.
        click(form.binding.recyclerView, 2);
        assertEquals("Anime", form.fgAdapter.getChosenStyle().model);
        click(form.binding.recyclerCanvas, 3);
        assertEquals("16:9", form.scaleAdapter.getSelectedItem().getScale());

        form.binding.rlVip.performClick();
        idle();

        Intent intent = started();
        assertEquals(CreateArtActivity.class.getName(), intent.getComponent().getClassName());
        MaterialItemEntity entity = (MaterialItemEntity) intent.getSerializableExtra("picItemEntity");
        assertEquals("a lighthouse", entity.prompt);
        assertEquals("Anime", entity.style);
        assertEquals("anime-v1", entity.model);
        assertEquals("16:9", entity.scale);
        assertEquals("txt2img", entity.type1);
        assertEquals("", entity.type5);
        // The form closes itself after handing off to the create screen.
        assertTrue(activity.isFinishing());
    }

    /** Once ads are on ("rateed"), a non-VIP create waits for the rewarded ad (the one the app preloads). */
    @Test
    public void nonVipCreateGoesThroughTheRewardedAdFirst() {
        // The "rateed" flag turns ads on for this form.
        PreferenceHelper.putValue("rateed", true);
        ArtItemFragment2 form = open(null);
        form.binding.etWrite.setText("a lighthouse");
        // The form preloads the rewarded ad when it opens; this waits until AdPlacements holds it.
        idleUntil(() -> AdPlacements.getCreateInterstitial(activity) != null);
        Ad reward = AdPlacements.getCreateInterstitial(activity);

        form.binding.rlCreate.performClick();
        // Nothing starts at tap time: the create screen waits for the ad.
        assertNull(shadowOf(activity).peekNextStartedActivity());

        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // The create screen starts only after the ad has been shown.
        assertTrue(reward.isShown());
        assertEquals(CreateArtActivity.class.getName(), started().getComponent().getClassName());
    }

    /** Style taps: public styles are chosen; a locked one opens the VIP offer for a non-VIP user only. */
    @Test
    public void lockedStyleOpensTheVipOfferUnlessVip() {
        ArtItemFragment2 form = open(null);
        StyleAdapter styles = form.fgAdapter;
        // Marks row 1 as VIP-only before it is tapped.
        styles.getItem(1).mtype = "vip";

        click(form.binding.recyclerView, 1);
        assertTrue(ShadowDialog.getLatestDialog() instanceof VipUpdateDialog);
        // The refused choice leaves the default Auto style and pickMode 0.
        assertEquals("Auto", styles.getChosenStyle().model);
        assertEquals(0, form.pickMode);

        setVip(true);
        // Waits out the click throttle so the second tap on the same row is not ignored.
        waitOutThrottle();
        click(form.binding.recyclerView, 1);
        assertEquals("Realistic", styles.getChosenStyle().model);
        assertEquals(1, form.pickMode);
    }

    /** NSFW is for VIP users: others go to purchase; the agreement is asked once. */
    @Test
    public void nsfwGoesToPurchaseOrAsksForAgreementOnce() {
        ArtItemFragment2 form = open(null);
        form.binding.tvNsfw.performClick();
        assertEquals(BuyGoodsActivity.class.getName(), started().getComponent().getClassName());
        // contentType stays empty when the user is sent to purchase.
        assertEquals("", form.contentType);

        setVip(true);
        form = open(null);
        form.binding.tvNsfw.performClick();
        // A VIP user's first NSFW tap opens the agreement dialog; confirming it stores nsfw_agree
        // and switches contentType.
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) agreement.findViewById(R.id.tv_read)).getText().length() > 0);
        agreement.findViewById(R.id.tv_ui_confirm).performClick();
        assertTrue(PreferenceHelper.getBoolean("nsfw_agree"));
        assertEquals("nsfw", form.contentType);

        // SFW clears contentType. After the throttle, NSFW is chosen again with no new dialog,
        // since the latest dialog is still the first one.
        form.binding.tvSfw.performClick();
        assertEquals("", form.contentType);
        waitOutThrottle();
        form.binding.tvNsfw.performClick();
        assertEquals("nsfw", form.contentType);
        assertSame(agreement, ShadowDialog.getLatestDialog());
    }

    /** At the session limit the VIP offer replaces creation; on even success counts non-VIP users are offered an ad first. */
    @Test
    public void sessionLimitAndEvenCountsGateCreation() {
        // The session count is set to the limit, so even a VIP create opens the buy-VIP offer
        // instead.
        PreferenceHelper.putValue("play_now_times", SessionManager.CREATE_LIMIT);
        setVip(true);
        ArtItemFragment2 form = open(null);
        form.binding.etWrite.setText("a lighthouse");
        form.binding.rlVip.performClick();
        VipUpdateDialog offer = (VipUpdateDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.create_buy_vip), ((TextView) offer.findViewById(R.id.msg)).getText().toString());
        assertNull(started());

        PreferenceHelper.putValue("play_now_times", 0);
        // An even success count (2) for a non-VIP user makes create offer a rewarded watch first.
        PreferenceHelper.putValue("play_success_count", 2);
        setVip(false);
        form = open(null);
        assertEquals(View.VISIBLE, form.binding.rlCreate.getVisibility());
        form.binding.etWrite.setText("a lighthouse");
        form.binding.rlCreate.performClick();
        VipUpdateDialog watch = (VipUpdateDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.reaved_msg1), ((TextView) watch.findViewById(R.id.msg)).getText().toString());
        assertNull(started());

        // Watching from the offer leads on to the create screen once the main looper runs.
        watch.findViewById(R.id.rl_watch).performClick();
        idle();
        assertEquals(CreateArtActivity.class.getName(), started().getComponent().getClassName());
    }
}
