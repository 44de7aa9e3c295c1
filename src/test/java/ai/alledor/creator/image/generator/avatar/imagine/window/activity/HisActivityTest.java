/*
 * Drives HisActivity under Robolectric against rows written straight into ArtDbManager, covering
 * history (type 0) and favourites (type 1). Each test stores results with saveResult, opens the
 * screen with open, then reaches the hosted fragment's list and adapter through list, adapter and
 * row. Those helpers pick HisFragment or FavouriteFragment by whatever fragment sits in
 * R.id.his_fragment. Clicks go through tap, which moves the shared TestScheduler past the click
 * throttle so a second tap in the same test still counts. setUp installs that scheduler and an
 * unreachable base URL, and tearDown undoes both.
 */
package ai.alledor.creator.image.generator.avatar.imagine.window.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.idle;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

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

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ai.alledor.creator.image.generator.avatar.imagine.R;
import ai.alledor.creator.image.generator.avatar.imagine.artbean.MaterialItemEntity;
import app.adapter.HistoryAdapter;
import app.config.AppConstants;
import app.fragment.FavouriteFragment;
import app.fragment.HisFragment;
import database.ArtDbManager;
import env.AppMode;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;
import testing.AppTestSupport;

/** History and favourites as the drawer opens them: HisActivity type 0 and 1. */
@RunWith(AppTestRunner.class)
public class HisActivityTest {

    private Application app;
    /**
     * Becomes RxJava's computation scheduler once setUp runs. Time on it moves only when tap
     * advances it, so throttled clicks are released at known points.
     */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() {
        AppTestSupport.freshStart();
        app = RuntimeEnvironment.getApplication();
        // the taps are throttled to one a second; this clock lets a test tap again
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        // a reopened row must send no request: there is no server to answer one
        System.setProperty(AppMode.BASE_URL_PROPERTY, "http://127.0.0.1:9");
    }

    @After
    public void tearDown() {
        // Restores the default schedulers so this TestScheduler does not carry over into other
        // test classes.
        RxJavaPlugins.reset();
        // Clears the base URL so the next test class sets its own.
        System.clearProperty(AppMode.BASE_URL_PROPERTY);
    }

    /** A stored result as CreateArtActivity saves it: one local image, in history. */
    private MaterialItemEntity saveResult(String name, long savetime) throws Exception {
        // The name plus "_0.png" becomes the file, and its path becomes accessUrl, so both the row
        // and the reopened result load the picture from app storage.
        File file = new File(app.getFilesDir(), name + "_0.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // An 8x8 bitmap is enough for a decodable PNG; no test here inspects its pixels.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        MaterialItemEntity item = new MaterialItemEntity();
        item.fileName = name;
        item.accessUrl = file.getPath();
        item.prompt = "a cat " + name;
        item.isfa = "0";
        // savetime sets the order: in the first test "second" is saved at now and "first" at now -
        // 60000, so "second" must come first.
        item.savetime = savetime;
        // Stored under the "his" sort, which is what getHistory and the type 0 screen list.
        ArtDbManager.getInstance(app).saveForSort(item, "his");
        return item;
    }

    private ActivityController<HisActivity> open(int type) {
        // setup() takes the activity through create, start and resume. The "type" extra picks the
        // screen; the toolbar titles asserted below show 0 gives history and 1 gives favourites.
        ActivityController<HisActivity> controller = Robolectric.buildActivity(HisActivity.class,
                new Intent(app, HisActivity.class).putExtra("type", type)).setup();
        // Gives posted work 100 ms before any test reads the adapter.
        idle(100);
        return controller;
    }

    private static RecyclerView list(HisActivity activity) {
        Object fragment = activity.getSupportFragmentManager().findFragmentById(R.id.his_fragment);
        // Any fragment that is not a HisFragment is cast to FavouriteFragment, so an unexpected
        // fragment fails with a ClassCastException.
        return fragment instanceof HisFragment ? ((HisFragment) fragment).recyclerView : ((FavouriteFragment) fragment).recyclerView;
    }

    private static HistoryAdapter adapter(HisActivity activity) {
        Object fragment = activity.getSupportFragmentManager().findFragmentById(R.id.his_fragment);
        return fragment instanceof HisFragment ? ((HisFragment) fragment).adapter : ((FavouriteFragment) fragment).adapter;
    }

    /** The row at the position, scrolled into view. */
    private static HistoryAdapter.ItemViewHolder row(HisActivity activity, int position) {
        RecyclerView list = list(activity);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the
        // list is scrolled and idled first. Without this, row 10 of 12 could come back null.
        list.scrollToPosition(position);
        idle(100);
        return (HistoryAdapter.ItemViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    private void tap(View view) {
        view.performClick();
        // Two seconds clears the one-second throttle, so the next tap on any view counts.
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        idle(100);
    }

    @Test
    public void historyShowsNewestFirstAndARowReopensItsResultWithoutARequest() throws Exception {
        long now = System.currentTimeMillis();
        saveResult("first", now - 60_000);
        saveResult("second", now);
        HisActivity activity = open(0).get();

        assertEquals(activity.getString(R.string.history), activity.binding.toolbar.getTitle().toString());
        List<MaterialItemEntity> rows = adapter(activity).getItems();
        assertEquals(2, rows.size());
        assertEquals("second", rows.get(0).fileName);
        assertEquals("first", rows.get(1).fileName);
        // Row 1 lies within the limit, so it shows no blur overlay.
        assertEquals(View.GONE, row(activity, 1).binding.ivBlur.getVisibility());

        tap(row(activity, 1).itemView);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(CreateArtActivity.class.getName(), intent.getComponent().getClassName());
        MaterialItemEntity reopened = (MaterialItemEntity) intent.getSerializableExtra("picItemEntity");
        assertEquals("first", reopened.fileName);
        // A row reopened from history carries from = 1, the same value PreviewScreensTest sets
        // before opening a stored result.
        assertEquals(1, reopened.from);

        // the stored result shows at once; a request would fail against no server and close the screen
        CreateArtActivity result = Robolectric.buildActivity(CreateArtActivity.class, intent).setup().get();
        idle(100);
        assertFalse(result.isFinishing());
        assertEquals(View.VISIBLE, result.findViewById(R.id.ll_create).getVisibility());
    }

    @Test
    public void theListPagesByMaxItemsAndRowsPastTheLimitAreBlurredAndDoNotOpen() throws Exception {
        long now = System.currentTimeMillis();
        // Twelve rows, one second apart, with art0 the newest, so position i holds "art" + i.
        for (int i = 0; i < 12; i++) {
            saveResult("art" + i, now - i * 1000L);
        }
        HisActivity activity = open(0).get();
        // The first load fills exactly one page of MAX_ITEMS rows.
        assertEquals(AppConstants.MAX_ITEMS, adapter(activity).getItemCount());

        // reaching the footer loads the next page, the last: 12 rows in all
        list(activity).scrollToPosition(AppConstants.MAX_ITEMS);
        idle(100);
        assertEquals(12, adapter(activity).getItemCount());

        // The limit falls between positions 9 and 10: the tenth row is clear and the eleventh is
        // the first one blurred.
        assertEquals(View.GONE, row(activity, 9).binding.ivBlur.getVisibility());
        HistoryAdapter.ItemViewHolder blurred = row(activity, 10);
        assertEquals(View.VISIBLE, blurred.binding.ivBlur.getVisibility());
        tap(blurred.itemView);
        // A blurred row starts nothing, even after the throttle window has passed.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void theHeartTogglesTheFavouriteAndTheFavouritesListFollows() throws Exception {
        MaterialItemEntity item = saveResult("liked", System.currentTimeMillis());
        HisActivity history = open(0).get();

        // The heart is tapped on the history screen, and the favourites screen opened next must
        // already show the row.
        tap(row(history, 0).binding.btnLike);
        assertTrue(ArtDbManager.getInstance(app).isFavorite(item));
        assertEquals(app.getString(R.string.notify_starred), ShadowToast.getTextOfLatestToast());

        ActivityController<HisActivity> favourites = open(1);
        assertEquals(app.getString(R.string.tab4), favourites.get().binding.toolbar.getTitle().toString());
        assertEquals(1, adapter(favourites.get()).getItemCount());
        assertEquals("liked", adapter(favourites.get()).getItems().get(0).fileName);

        tap(row(favourites.get(), 0).binding.btnLike);
        assertFalse(ArtDbManager.getInstance(app).isFavorite(item));
        assertEquals(app.getString(R.string.notify_unstarred), ShadowToast.getTextOfLatestToast());
        // The list is read again after a pause and resume, and by then the unstarred row is gone.
        favourites.pause().resume();
        idle(100);
        assertEquals(0, adapter(favourites.get()).getItemCount());
    }

    @Test
    public void deleteAsksFirstAndRemovesTheRowFromHistoryWhileAFavouriteStays() throws Exception {
        long now = System.currentTimeMillis();
        saveResult("kept", now - 1000);
        MaterialItemEntity item = saveResult("gone", now);
        // Marks the newer row as a favourite so the end of the test can show that deleting it from
        // history leaves the favourite in place.
        ArtDbManager.getInstance(app).markFavorite(item);
        HisActivity activity = open(0).get();

        tap(row(activity, 0).binding.btnDelete);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Before the dialog is confirmed, both rows are still in the database, so the delete waits
        // for the user's answer.
        assertEquals(2, ArtDbManager.getInstance(app).getHistory(0).size());

        dialog.findViewById(R.id.tv_ui_confirm).performClick();
        idle(100);
        assertEquals(1, adapter(activity).getItemCount());
        assertEquals("kept", adapter(activity).getItems().get(0).fileName);
        List<MaterialItemEntity> history = ArtDbManager.getInstance(app).getHistory(0);
        assertEquals(1, history.size());
        // The deleted history row is still returned by getFavorites.
        assertEquals("gone", ArtDbManager.getInstance(app).getFavorites(0).get(0).fileName);
    }
}
