/*
 * Writes a 40 x 30 PNG into the cache directory and checks that GlideUtil delivers it both into an
 * ImageView and to a bitmap callback. Glide decodes off the main thread, so the local idleUntil
 * keeps running the main looper and sleeping until the result appears or about five seconds pass.
 */
package art.mj.base.glide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import testing.AppTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import base.AppContext;
import testing.AppTestSupport;

/** A saved picture (a local file) reaches its ImageView, and the bitmap callback, through Glide. */
@RunWith(AppTestRunner.class)
public class GlideUtilTest {

    File picture;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.freshStart();
        picture = new File(AppContext.context.getCacheDir(), "saved.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A blank ARGB bitmap; only its size is checked, so the content does not matter.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Up to 250 rounds of 20 ms, about five seconds, each running queued main-looper tasks so
     * Glide's posted results can land. Fails with a message if done never holds.
     */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("Glide load did not finish", done.getAsBoolean());
    }

    @Test
    public void savedFileShowsInImageView() throws Exception {
        ImageView view = new ImageView(AppContext.context);
        // A fixed layout size gives Glide a target size without a layout pass.
        view.setLayoutParams(new ViewGroup.LayoutParams(40, 30));
        GlideUtil.loadSimple(picture, view);
        // the placeholder shows first: wait for the file's picture (40 x 30)
        idleUntil(() -> view.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) view.getDrawable()).getBitmap().getHeight() == 30);
        // The height was matched in the wait; the width confirms the whole 40 x 30 picture
        // arrived.
        assertEquals(40, ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void loadBitmapHandsOverTheFilesBitmap() throws Exception {
        AtomicReference<Bitmap> ready = new AtomicReference<>();
        // The callback hands over the decoded bitmap, and the AtomicReference holds it for the
        // wait below.
        GlideUtil.loadBitmap(picture, AppContext.context, 0, ready::set);
        idleUntil(() -> ready.get() != null);
        assertEquals(30, ready.get().getHeight());
    }
}
