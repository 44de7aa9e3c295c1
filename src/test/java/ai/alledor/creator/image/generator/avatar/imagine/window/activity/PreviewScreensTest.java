/*
 * Exercises CreatePreviewActivity, ArtPreviewActivity and ArtImageActivity as they are reached
 * from CreateArtActivity and ArtItemActivity. A local server answers network calls, and
 * MediaStoreProvider is registered under the MediaStore authority so gallery writes become rows
 * the test can read. openPreviewOfSecondImage builds the common path: store a two-image result,
 * reopen it, tap a banner page, then start the preview from the captured intent. Each screen is
 * built by hand from the intent the previous one recorded. Taps go through tap, which moves the
 * shared TestScheduler past the click throttle.
 */
package ai.alledor.creator.image.generator.avatar.imagine.window.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.idle;
import static testing.Screens.idleUntil;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import testing.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import ai.alledor.creator.image.generator.avatar.imagine.R;
import ai.alledor.creator.image.generator.avatar.imagine.artbean.MaterialItemEntity;
import app.fragment.ArtItemFragment2;
import database.ArtDbManager;
import env.AppMode;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;
import standin.StandInServer;
import testing.AppTestSupport;
import testing.MediaStoreProvider;

/** The result preview and the image viewers as the app opens them. */
@RunWith(AppTestRunner.class)
public class PreviewScreensTest {

    private Application app;
    private StandInServer server;
    private MediaStoreProvider media;
    /**
     * Becomes RxJava's computation scheduler once setUp runs, so throttled clicks are released
     * only when tap advances it.
     */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() throws Exception {
        AppTestSupport.freshStart();
        app = RuntimeEnvironment.getApplication();
        // the taps are throttled to one a second; this clock lets a test tap again
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        server = new StandInServer(0, AppMode.getToken());
        // The app's base URL points at the local server; the last test shows relative image paths
        // being joined onto this URL.
        System.setProperty(AppMode.BASE_URL_PROPERTY, server.getUrl());
        // MediaStore inserts from the app now reach this provider, whose rows and files the save
        // and share test inspects.
        media = Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        server.stop();
        System.clearProperty(AppMode.BASE_URL_PROPERTY);
    }

    private void tap(View view) {
        view.performClick();
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        idle(100);
    }

    /**
     * The tests tell images apart by width, so each image gets a distinct size.
     */
    private File image(String name, int size) throws Exception {
        File file = new File(app.getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** A two-image result in history, reopened on the result screen; its second page is tapped. */
    private CreatePreviewActivity openPreviewOfSecondImage(MaterialItemEntity item) throws Exception {
        item.fileName = "result";
        item.accessUrl = image("result_0.png", 16).getPath();
        // The two images differ in size, 16 px for accessUrl and 24 px for thumbnailUrl, so a
        // decoded width shows which one a screen used.
        item.thumbnailUrl = image("result_1.png", 24).getPath();
        item.prompt = "a lighthouse";
        item.isfa = "0";
        item.savetime = System.currentTimeMillis();
        ArtDbManager.getInstance(app).saveForSort(item, "his");
        // from = 1 is set after the row is stored and travels in the intent, matching the value a
        // history row sends when it reopens a result.
        item.from = 1;
        CreateArtActivity result = Robolectric.buildActivity(CreateArtActivity.class,
                new Intent(app, CreateArtActivity.class).putExtra("picItemEntity", item)).setup().get();
        Banner banner = result.findViewById(R.id.iv_success);
        // Banner position 2 is the second image. The first test confirms this when the preview's
        // current page resolves to thumbnailUrl.
        banner.setCurrentItem(2, false);
        idle(100);
        // A ViewPager2's first child is its internal RecyclerView, which is the only way to reach
        // the page's view holder and click it.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        pages.findViewHolderForAdapterPosition(banner.getCurrentItem()).itemView.performClick();

        Intent intent = shadowOf(result).getNextStartedActivity();
        assertEquals(CreatePreviewActivity.class.getName(), intent.getComponent().getClassName());
        CreatePreviewActivity preview = Robolectric.buildActivity(CreatePreviewActivity.class, intent).setup().get();
        // Returns only after the preview has loaded its bitmap, so callers can save or share right
        // away.
        idleUntil(() -> preview.previewBitmap != null);
        return preview;
    }

    @Test
    public void theResultBannerOpensThePreviewOnThatImageAndItsHeartMarksAndUnmarksTheFavourite() throws Exception {
        MaterialItemEntity item = new MaterialItemEntity();
        CreatePreviewActivity preview = openPreviewOfSecondImage(item);
        Banner banner = preview.binding.icon;
        // The preview opens on the same image that was tapped in the result banner.
        assertEquals(item.thumbnailUrl, banner.getAdapter().getRealData(banner.getCurrentItem()));

        tap(preview.binding.btnEdit);
        assertTrue(ArtDbManager.getInstance(app).isFavorite(item));
        assertEquals(app.getString(R.string.notify_starred), ShadowToast.getTextOfLatestToast());
        // Opened again, the heart shows the favourite the database holds.
        preview = Robolectric.buildActivity(CreatePreviewActivity.class, preview.getIntent()).setup().get();
        assertEquals(R.drawable.ic_like, shadowOf(preview.binding.btnEdit.getDrawable()).getCreatedFromResId());
        tap(preview.binding.btnEdit);
        assertFalse(ArtDbManager.getInstance(app).isFavorite(item));
        assertEquals(app.getString(R.string.notify_unstarred), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saveWritesThePictureToTheGalleryAndShareOffersIt() throws Exception {
        CreatePreviewActivity preview = openPreviewOfSecondImage(new MaterialItemEntity());
        // Paged back, as a swipe does.
        preview.binding.icon.setCurrentItem(1, true);
        // Gives the animated page change time to settle before saving.
        idle(1000);

        tap(preview.binding.btnDown);
        Dialog options = ShadowDialog.getLatestDialog();
        options.findViewById(R.id.down_tv).performClick();
        idle(100);
        assertEquals(1, media.rows.size());
        // IS_PENDING back at 0 means the gallery row was finalised after the write.
        assertEquals(0, (int) media.rows.get(0).getAsInteger(MediaStore.MediaColumns.IS_PENDING));
        // The picture paged to, the first, is the one saved, as the PNG its type names.
        assertEquals(16, BitmapFactory.decodeFile(media.file(1).getPath()).getWidth());
        // The first byte matches the start of the PNG signature, so the file really is a PNG.
        assertEquals((byte) 0x89, Files.readAllBytes(media.file(1).toPath())[0]);
        assertEquals(app.getString(R.string.download_success), ShadowToast.getTextOfLatestToast());

        tap(preview.binding.btnShare);
        // Sharing inserts its own gallery row instead of reusing the saved one, so there are now
        // two.
        assertEquals(2, media.rows.size());
        Intent chooser = shadowOf(preview).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri shared = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared URI ends in row id 2, the row just inserted by share.
        assertEquals(2, Long.parseLong(shared.getLastPathSegment()));
    }

    @Test
    public void refreshClosesThePreviewAndTheResultScreenCreatesAgain() throws Exception {
        MaterialItemEntity item = new MaterialItemEntity();
        // A fresh txt2img entity without from makes the result screen create through the server,
        // adding one history row.
        item.type1 = "txt2img";
        item.prompt = "a lighthouse";
        item.scale = "1:1";
        CreateArtActivity result = Robolectric.buildActivity(CreateArtActivity.class,
                new Intent(app, CreateArtActivity.class).putExtra("picItemEntity", item)).setup().get();
        idleUntil(() -> ArtDbManager.getInstance(app).getHistory(0).size() == 1);
        Banner banner = result.findViewById(R.id.iv_success);
        idle(100);
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        pages.findViewHolderForAdapterPosition(banner.getCurrentItem()).itemView.performClick();
        CreatePreviewActivity preview = Robolectric.buildActivity(CreatePreviewActivity.class,
                shadowOf(result).getNextStartedActivity()).setup().get();

        tap(preview.binding.ibRefresh);
        // Refresh closes the preview at once.
        assertTrue(preview.isFinishing());
        // A second history row shows that the result screen behind the preview created again.
        idleUntil(() -> ArtDbManager.getInstance(app).getHistory(0).size() == 2);
    }

    @Test
    public void aSampleShowsWithItsPromptTryFillsTheCreateFormAndItsImageOpensFullScreen() throws Exception {
        MaterialItemEntity sample = new MaterialItemEntity();
        sample.fileName = "sample";
        sample.prompt = "a red fox in the snow";
        // A server-relative path; the viewer later receives it prefixed with the server URL.
        sample.accessUrl = "/uploads/pixel_0005_2331919844_78dd666590.png";
        // Saved under "Anime", it is the only sample, so needIdea can only open this one.
        ArtDbManager.getInstance(app).saveForSort(sample, "Anime");

        ArtItemActivity form = Robolectric.buildActivity(ArtItemActivity.class, new Intent(app, ArtItemActivity.class)).setup().get();
        idle(100);
        ArtItemFragment2 fragment = (ArtItemFragment2) form.getSupportFragmentManager().findFragmentById(R.id.his_fragment);
        fragment.binding.needIdea.performClick();
        Intent intent = shadowOf(form).getNextStartedActivity();
        ArtPreviewActivity preview = Robolectric.buildActivity(ArtPreviewActivity.class, intent).setup().get();
        assertEquals(sample.prompt, preview.binding.tvTheme.getText().toString());
        assertEquals(View.VISIBLE, preview.binding.btnTry.getVisibility());

        // Try closes the preview and puts the prompt into the form's text field.
        preview.binding.btnTry.performClick();
        idle(100);
        assertTrue(preview.isFinishing());
        assertEquals(sample.prompt, fragment.binding.etWrite.getText().toString());

        tap(fragment.binding.icon);
        intent = shadowOf(form).getNextStartedActivity();
        // The full-screen viewer gets the absolute URL built from the server address and the
        // stored path.
        assertEquals(server.getUrl() + sample.accessUrl, intent.getStringExtra("showUrl"));
        ArtImageActivity viewer = Robolectric.buildActivity(ArtImageActivity.class, intent).setup().get();
        ImageView shown = viewer.binding.icon;
        // Waits until the image has actually been fetched and decoded into the ImageView.
        idleUntil(() -> shown.getDrawable() instanceof BitmapDrawable);

        // a plain picture (the prompt dialog's photo) shows with nothing to try
        ArtPreviewActivity photo = Robolectric.buildActivity(ArtPreviewActivity.class,
                new Intent(app, ArtPreviewActivity.class).putExtra("showUrl", image("photo.png", 16).getPath())).setup().get();
        assertEquals(View.GONE, photo.binding.btnTry.getVisibility());
    }
}
