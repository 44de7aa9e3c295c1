package ai.alledor.creator.image.generator.avatar.imagine.window.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.AppTestSupport.serve;
import static testing.Screens.idle;
import static testing.Screens.idleUntil;
import static testing.Screens.setVip;
import static testing.Screens.shownBitmap;
import static testing.Screens.waitOutThrottle;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import testing.AppTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.fakes.FakeMediaProvider;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import com.sun.net.httpserver.HttpServer;

import ai.alledor.creator.image.generator.avatar.imagine.R;
import ai.alledor.creator.image.generator.avatar.imagine.app.ArtApp;
import ai.alledor.creator.image.generator.avatar.imagine.artbean.MaterialItemEntity;
import ads2.Ad;
import app.ads.AdPlacements;
import app.dialog.VipUpdateDialog;
import app.fragment.ArtItemFragment2;
import app.util.PreferenceHelper;
import base.AppContext;
import database.ArtDbManager;
import env.AppMode;
import session.SessionManager;
import standin.StandInServer;
import testing.AppTestSupport;

/**
 * Generation and result: the create form sends the user to CreateArtActivity, which
 * asks the stand-in server, downloads its images into the app's files and shows them. The stand-in
 * paints each image in one colour computed from the prompt it was sent, so a pixel tells which
 * prompt reached it.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreateArtActivityTest {

    /**
     * Started fresh in setUp and stopped in tearDown; tests that need a failing request stop it
     * early.
     */
    StandInServer server;
    /**
     * The form opened by the latest pressCreate, kept so a test can read which activity it starts
     * next, as the retry test does.
     */
    ArtItemActivity form;

    @Before
    public void setUp() throws IOException {
        // Resets app state and drops the cached preferences object before the session is
        // refreshed, so this test rebuilds them instead of inheriting values from an earlier one.
        AppTestSupport.freshStart();
        PreferenceHelper.preferences = null;
        SessionManager.refresh();
        server = new StandInServer(0, AppMode.getToken());
        System.setProperty(AppMode.BASE_URL_PROPERTY, server.getUrl());
    }

    @After
    public void tearDown() {
        server.stop();
        // Cleared so a later test does not inherit the address of a server that is now stopped.
        System.clearProperty(AppMode.BASE_URL_PROPERTY);
    }

    /** The colour the stand-in paints for a prompt typed in the form (a safe-for-work one). */
    static int colour(String prompt) {
        return 0xFF000000 | (("(((1gril))),(sfw),(wearing)," + prompt).hashCode() & 0xFFFFFF);
    }

    /**
     * Newest row first, as the tests rely on: after two creates, index 0 holds the second prompt.
     */
    static List<MaterialItemEntity> history() {
        return ArtDbManager.getInstance(AppContext.context).getHistory(0);
    }

    /** Types the prompt into the create form and presses create; a new user sees no ad before it. */
    Intent pressCreate(String prompt) {
        // Runs the form through its full lifecycle and idles, so the history fragment is attached
        // before its binding is used.
        form = Robolectric.buildActivity(ArtItemActivity.class).setup().get();
        idle();
        ArtItemFragment2 fragment = (ArtItemFragment2) form.getSupportFragmentManager().findFragmentById(R.id.his_fragment);
        fragment.binding.etWrite.setText(prompt);
        (ArtApp.isVipUser() ? fragment.binding.rlVip : fragment.binding.rlCreate).performClick();
        // VIP users create through rlVip, others through rlCreate. After idling, the intent the
        // click started is returned, or null if none was started.
        idle();
        return shadowOf(form).getNextStartedActivity();
    }

    static CreateArtActivity open(Intent intent) {
        return Robolectric.buildActivity(CreateArtActivity.class, intent).setup().get();
    }

    static Bitmap shown(CreateArtActivity screen) {
        return shownBitmap(screen.findViewById(R.id.iv_success));
    }

    static String shownPrompt(CreateArtActivity screen) {
        return ((TextView) screen.findViewById(R.id.tv_prompt)).getText().toString();
    }

    CreateArtActivity create(String prompt) {
        // Counting rows first lets the wait tell a new row from rows earlier creates left, so
        // create can be called several times in one test.
        int rows = history().size();
        CreateArtActivity screen = open(pressCreate(prompt));
        // Waits for both the new row and a bitmap in the result view, so callers can read either
        // one right away.
        idleUntil(() -> history().size() > rows && shown(screen) != null);
        return screen;
    }

    /** Picks an option of the result's save sheet (save, or a wallpaper target). */
    static void pickSaveOption(CreateArtActivity screen, int option) {
        // Opens the save sheet from the download button. option is a view id inside that sheet:
        // down_tv saves, home_tv and lock_tv set wallpapers.
        screen.findViewById(R.id.btn_down).performClick();
        ShadowDialog.getLatestDialog().findViewById(option).performClick();
        idle();
    }

    /**
     * The image collection on the primary external volume, which newestPicture queries.
     */
    static final Uri PICTURES = MediaStore.Images.Media.getContentUri("external_primary");

    /** The gallery's newest picture: its display name and its content uri. */
    static Object[] newestPicture() {
        // Sorting by _id descending puts the last inserted picture first. The method expects at
        // least one picture to exist.
        try (Cursor cursor = AppContext.context.getContentResolver().query(PICTURES,
                new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME}, null, null, "_id DESC")) {
            cursor.moveToFirst();
            // Column 1 is the display name and column 0 the id, following the projection order;
            // the id appended to PICTURES forms the item uri.
            return new Object[]{cursor.getString(1), ContentUris.withAppendedId(PICTURES, cursor.getLong(0))};
        }
    }

    static byte[] read(Uri picture) throws IOException {
        try (InputStream in = AppContext.context.getContentResolver().openInputStream(picture)) {
            return in.readAllBytes();
        }
    }

    /**
     * Samples every fourth pixel on both axes and compares blue, green and red with the top-left
     * pixel, ignoring alpha. Any channel more than 24 off fails the check, so a watermark over the
     * image makes it false. For example, 0xFF102050 against 0xFF102030 differs by 32 in blue and
     * returns false.
     */
    static boolean isOneColour(Bitmap picture) {
        int first = picture.getPixel(0, 0);
        for (int y = 0; y < picture.getHeight(); y += 4) {
            for (int x = 0; x < picture.getWidth(); x += 4) {
                int pixel = picture.getPixel(x, y);
                for (int shift = 0; shift <= 16; shift += 8) {
                    if (Math.abs((pixel >> shift & 0xFF) - (first >> shift & 0xFF)) > 24) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    @Test
    public void createShowsTheStandInImageWithThePromptAndSavesItInHistory() {
        // VIP is set before creating, so pressCreate clicks rlVip.
        setVip(true);
        CreateArtActivity screen = create("a lighthouse at night");

        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_create).getVisibility());
        assertEquals("a lighthouse at night", shownPrompt(screen));
        assertEquals(colour("a lighthouse at night"), shown(screen).getPixel(0, 0));
        MaterialItemEntity row = history().get(0);
        assertEquals("a lighthouse at night", row.prompt);
        // The downloaded image is stored under the files dir as the row's file name plus _0.png,
        // and accessUrl holds that path.
        assertEquals(new File(screen.getFilesDir(), row.fileName + "_0.png").getPath(), row.accessUrl);
        Bitmap file = BitmapFactory.decodeFile(row.accessUrl);
        assertEquals(720, file.getWidth());
        assertEquals(960, file.getHeight());
        assertEquals(colour("a lighthouse at night"), file.getPixel(0, 0));
        // The first successful create makes the success count 1; the regenerate test builds its
        // odd/even cases on this count.
        assertEquals(1, PreferenceHelper.getInt("play_success_count").intValue());

        // The loading hint stops with the result: nothing ticks on behind it.
        TextView hint = screen.findViewById(R.id.tv_hint);
        // Clearing the hint and advancing 4000 ms of looper time shows that no timer writes to it
        // once the result is shown.
        hint.setText("");
        idle(4000);
        assertEquals("", hint.getText().toString());
    }

    /** A screen recreated while its request is out sends it again, rather than showing a result it never had. */
    @Test
    public void aScreenRecreatedWhileLoadingSendsItsRequestAgain() throws IOException {
        setVip(true);
        Intent intent = pressCreate("a lighthouse");
        // The handler blocks each request on this latch, so the first request is still pending
        // when the screen is recreated.
        CountDownLatch answer = new CountDownLatch(1);
        AtomicInteger requests = new AtomicInteger();
        HttpServer slow = serve(exchange -> {
            // Counted before blocking, so the count rises as soon as a request arrives.
            requests.incrementAndGet();
            try {
                answer.await();
            } catch (InterruptedException e) {
            }
            exchange.close();
        });
        try {
            ActivityController<CreateArtActivity> controller = Robolectric.buildActivity(CreateArtActivity.class, intent).setup();
            idleUntil(() -> requests.get() == 1);
            // Recreating destroys the activity and builds a new one from the same intent. The new
            // one must show loading and send a second request.
            CreateArtActivity screen = controller.recreate().get();
            assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_loading).getVisibility());
            idleUntil(() -> requests.get() == 2);
        } finally {
            // Releasing the latch lets the blocked handler threads finish before the server is
            // stopped.
            answer.countDown();
            slow.stop(0);
        }
    }

    /** A run with no image to show fails, whether the answer lists none or its image cannot be fetched: no row is saved, no old picture shown. */
    @Test
    public void aRunWithNoImageToShowFails() throws IOException {
        setVip(true);
        CreateArtActivity screen = create("a lighthouse");
        // A one-element array lets the handler lambda see the value the test swaps in later.
        String[] images = {"[]"};
        HttpServer other = serve(exchange -> {
            byte[] body = ("{\"images\":" + images[0] + "}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            // Only POST succeeds. Any other method, such as the image download, gets 404 with the
            // same body.
            exchange.sendResponseHeaders(exchange.getRequestMethod().equals("POST") ? 200 : 404, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        try {
            // First case: the answer lists no images, so regenerating must finish the screen.
            screen.findViewById(R.id.ib_refresh).performClick();
            // Waits for either outcome, finishing or a second row, so the assertion reports which
            // one happened instead of timing out.
            idleUntil(() -> screen.isFinishing() || history().size() == 2);
            assertTrue(screen.isFinishing());

            // Second case: the answer names an image under the current base URL, and the handler
            // answers that download with 404.
            images[0] = "[\"" + System.getProperty(AppMode.BASE_URL_PROPERTY) + "/missing.png\"]";
            CreateArtActivity next = open(pressCreate("a harbour"));
            idleUntil(() -> next.isFinishing() || history().size() == 2);
            assertTrue(next.isFinishing());
            // Only the first create's row remains; neither failed run saved one.
            assertEquals(1, history().size());
        } finally {
            other.stop(0);
        }
    }

    @Test
    public void serverFailurePostsTheFailureEventAndTheFormOffersARetry() {
        setVip(true);
        server.stop();
        CreateArtActivity screen = open(pressCreate("a lighthouse"));
        idleUntil(screen::isFinishing);

        Dialog retry = ShadowDialog.getLatestDialog();
        assertEquals(screen.getString(R.string.create_fail_re), ((TextView) retry.findViewById(R.id.tv_message_message)).getText().toString());
        assertTrue(history().isEmpty());
        // Confirming the retry goes back through the form, which starts CreateArtActivity again
        // with the same prompt in the picItemEntity extra.
        retry.findViewById(R.id.tv_ui_confirm).performClick();
        idle();
        Intent again = shadowOf(form).getNextStartedActivity();
        assertEquals(CreateArtActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("a lighthouse", ((MaterialItemEntity) again.getSerializableExtra("picItemEntity")).prompt);
    }

    /** Regenerate: on odd success counts straight to the rewarded ad, on even ones a non-VIP user is offered it first; a VIP user sees neither. */
    @Test
    public void regenerateSendsAnotherRequestBehindTheRewardedAdForNonVipUsers() {
        // Not VIP: after this first success the count is 1, so the next regenerate goes straight
        // to the rewarded ad.
        CreateArtActivity screen = create("a lighthouse");
        // The ad loads asynchronously, so the test waits until the placement holds one.
        idleUntil(() -> AdPlacements.getCreateInterstitial(screen) != null);
        Ad reward = AdPlacements.getCreateInterstitial(screen);

        screen.findViewById(R.id.ib_refresh).performClick();
        idleUntil(() -> history().size() == 2);
        assertTrue(reward.isShown());

        idleUntil(() -> AdPlacements.getCreateInterstitial(screen) != null);
        Ad next = AdPlacements.getCreateInterstitial(screen);
        // Waits out the throttle so this second click is acted on.
        waitOutThrottle();
        screen.findViewById(R.id.ib_refresh).performClick();
        // The count is now 2, which is even, so the click offers the ad in a dialog instead of
        // sending a request.
        VipUpdateDialog offer = (VipUpdateDialog) ShadowDialog.getLatestDialog();
        assertEquals(screen.getString(R.string.reaved_msg1), ((TextView) offer.findViewById(R.id.msg)).getText().toString());
        // Idling with the offer open shows that no request goes out until the user chooses to
        // watch.
        idle();
        assertEquals(2, history().size());
        offer.findViewById(R.id.rl_watch).performClick();
        idleUntil(() -> history().size() == 3);
        assertTrue(next.isShown());

        setVip(true);
        // An even count would offer the ad to a non-VIP user, but as VIP no dialog shows and the
        // request goes out.
        PreferenceHelper.putValue("play_success_count", 4);
        waitOutThrottle();
        screen.findViewById(R.id.ib_refresh).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        idleUntil(() -> history().size() == 4);
    }

    /** At the session limit regenerating and editing offer VIP instead of a request. */
    @Test
    public void atTheSessionLimitRegenerateAndEditOfferVip() {
        setVip(true);
        CreateArtActivity screen = create("a lighthouse");
        // Setting the session's create count to the limit makes both regenerate and edit offer
        // VIP.
        PreferenceHelper.putValue("play_now_times", SessionManager.CREATE_LIMIT);

        screen.findViewById(R.id.ib_refresh).performClick();
        VipUpdateDialog offer = (VipUpdateDialog) ShadowDialog.getLatestDialog();
        assertEquals(screen.getString(R.string.create_buy_vip), ((TextView) offer.findViewById(R.id.msg)).getText().toString());
        offer.dismiss();
        screen.findViewById(R.id.btn_edit).performClick();
        // The edit dialog's create button also leads to the VIP offer rather than a request.
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_create).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof VipUpdateDialog);
        idle();
        assertEquals(1, history().size());
    }

    @Test
    public void anEditedPromptIsSentInTheNextRequest() {
        setVip(true);
        CreateArtActivity screen = create("a lighthouse");

        // The edit dialog opens prefilled with the current prompt; its create button sends the
        // edited text, which the screen then shows.
        screen.findViewById(R.id.btn_edit).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        EditText prompt = edit.findViewById(R.id.et_write);
        assertEquals("a lighthouse", prompt.getText().toString());
        prompt.setText("a blue whale");
        edit.findViewById(R.id.rl_create).performClick();
        idleUntil(() -> history().size() == 2 && "a blue whale".equals(shownPrompt(screen)));

        MaterialItemEntity row = history().get(0);
        assertEquals("a blue whale", row.prompt);
        assertEquals(colour("a blue whale"), BitmapFactory.decodeFile(row.accessUrl).getPixel(0, 0));
    }

    /** The gallery copy is a PNG, as its type says; a non-VIP user's carries the watermark, a VIP user's who turned it off does not. */
    @Test
    public void saveWritesAPngWatermarkedUnlessAVipTurnedItOff() throws IOException {
        // Not VIP, so the saved copy should carry the watermark.
        CreateArtActivity screen = create("a lighthouse");
        pickSaveOption(screen, R.id.down_tv);
        Object[] saved = newestPicture();
        // The gallery name starts with the history row's file name.
        assertTrue(((String) saved[0]).startsWith(history().get(0).fileName));
        byte[] png = read((Uri) saved[1]);
        // 0x89 followed by 'P' begins the PNG signature.
        assertEquals((byte) 0x89, png[0]);
        assertEquals((byte) 'P', png[1]);
        // The watermark drawn over the single-colour image makes it fail isOneColour.
        assertFalse(isOneColour(BitmapFactory.decodeByteArray(png, 0, png.length)));

        setVip(true);
        // With VIP and water_close set, the watermark view is hidden and the saved image stays one
        // colour.
        PreferenceHelper.putValue("water_close", true);
        screen = create("a lighthouse");
        assertEquals(View.GONE, screen.findViewById(R.id.water).getVisibility());
        pickSaveOption(screen, R.id.down_tv);
        png = read((Uri) newestPicture()[1]);
        assertTrue(isOneColour(BitmapFactory.decodeByteArray(png, 0, png.length)));
    }

    /**
     * The gallery as a device keeps it: Robolectric's media provider, except that an update that
     * names the display name keeps the extension of its type, as a device's MediaProvider does.
     */
    public static class DeviceMediaProvider extends ContentProvider {
        /**
         * All calls are forwarded to this fake; only update changes the values first.
         */
        final FakeMediaProvider media = new FakeMediaProvider();

        @Override
        public boolean onCreate() {
            // Attached with an empty ProviderInfo so the fake runs on this provider's context.
            media.attachInfo(getContext(), new ProviderInfo());
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            return media.query(uri, projection, selection, args, sortOrder);
        }

        @Override
        public String getType(Uri uri) {
            return media.getType(uri);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return media.insert(uri, values);
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return media.delete(uri, selection, args);
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            String name = values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME);
            String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(values.getAsString(MediaStore.MediaColumns.MIME_TYPE));
            // Appends the extension for the MIME type when the name lacks it: "abc" with image/png
            // becomes "abc.png", while "abc.png" is left as is. A missing name or an unknown type
            // leaves the values unchanged.
            if (name != null && extension != null && !name.endsWith("." + extension)) {
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, name + "." + extension);
            }
            return media.update(uri, values, selection, args);
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return media.openFile(uri, mode);
        }
    }

    @Test
    public void shareSavesThePictureAndOffersItToASendChooser() {
        // Registered under the MediaStore authority, so the app's gallery inserts and updates go
        // through DeviceMediaProvider.
        Robolectric.setupContentProvider(DeviceMediaProvider.class, MediaStore.AUTHORITY);
        setVip(true);
        CreateArtActivity screen = create("a lighthouse");

        screen.findViewById(R.id.btn_share).performClick();

        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared stream must be the picture that share just saved, which is the gallery's
        // newest.
        assertEquals(newestPicture()[1], send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    /** Robolectric 4.18's own WallpaperManager shadow names an Android 16 class that SDK 35 lacks; this one keeps what each screen was set to. */
    @Implements(WallpaperManager.class)
    public static class ShadowWallpapers {
        /**
         * Static so the test can read what the screen set, keyed by the which flag. The test
         * clears it first because it outlives each test.
         */
        static final Map<Integer, Bitmap> screens = new HashMap<>();

        @Implementation
        protected boolean isWallpaperSupported() {
            return true;
        }

        @Implementation
        protected int setBitmap(Bitmap bitmap, Rect visibleCrop, boolean allowBackup, int which) {
            screens.put(which, bitmap);
            // A non-zero id reports the set as successful.
            return 1;
        }
    }

    @Test
    @Config(shadows = ShadowWallpapers.class)
    public void wallpaperOptionsReachWallpaperManager() {
        ShadowWallpapers.screens.clear();
        setVip(true);
        CreateArtActivity screen = create("a lighthouse");

        pickSaveOption(screen, R.id.home_tv);
        assertEquals(colour("a lighthouse"), ShadowWallpapers.screens.get(WallpaperManager.FLAG_SYSTEM).getPixel(0, 0));
        assertEquals(screen.getString(R.string.walls_setsuccess), ShadowToast.getTextOfLatestToast());

        waitOutThrottle();
        pickSaveOption(screen, R.id.lock_tv);
        assertEquals(colour("a lighthouse"), ShadowWallpapers.screens.get(WallpaperManager.FLAG_LOCK).getPixel(0, 0));
    }

    /** A history row (from = 1) shows its stored picture and sends nothing. */
    @Test
    public void aHistoryItemShowsWithoutARequest() throws IOException {
        // Stopped first, so any request would fail; a result still shown proves the screen used
        // the stored file.
        server.stop();
        File picture = new File(AppContext.context.getFilesDir(), "old_0.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A 30 by 40 transparent PNG written where the app keeps its results, named as a row
            // with fileName "old" would be.
            Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        MaterialItemEntity row = new MaterialItemEntity();
        row.from = 1;
        row.prompt = "an old picture";
        row.fileName = "old";
        row.accessUrl = picture.getPath();
        Intent intent = new Intent(AppContext.context, CreateArtActivity.class).putExtra("picItemEntity", row);

        CreateArtActivity screen = open(intent);
        idleUntil(() -> shown(screen) != null);

        assertEquals("an old picture", shownPrompt(screen));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_create).getVisibility());
        assertFalse(screen.isFinishing());
        // Opening a history row does not add another one.
        assertTrue(history().isEmpty());
    }
}
