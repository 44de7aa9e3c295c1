/*
 * Starts the zoom gallery the way PreviewLauncher.startSingle does: it takes the intent that call
 * started from a host activity and builds SimpleImagePreviewActivity from it. Each picture is a
 * PNG of one solid colour, so the centre pixel of a page's shown bitmap tells which picture the
 * page holds. Native graphics mode means bitmap pixels are real. The checks cover the start
 * position, fit-to-page at zoom 1 for wide and tall pictures, and the drag down that closes the
 * gallery.
 */
package com.fennenex.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import base.AppContext;
import testing.AppTestRunner;
import testing.AppTestSupport;
import testing.Screens;

/** The zoom gallery, started as PreviewLauncher starts it, over local picture files (one colour and size each). */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SimpleImagePreviewActivityTest {

    @Before
    public void setUp() {
        AppTestSupport.freshStart();
    }

    static String png(int colour, int width, int height) throws Exception {
        // The file is named by the colour in hex, so each colour gets its own file; the same
        // colour used twice would overwrite it.
        File file = new File(AppContext.context.getCacheDir(), Integer.toHexString(colour) + ".png");
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /** The colour of the picture the page at position shows, or 0. */
    static int shownColour(ViewPager2 pager, int position) {
        RecyclerView.ViewHolder page = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(position);
        Bitmap shown = page == null ? null : Screens.shownBitmap(page.itemView);
        // Reads the centre pixel, so edges and scaling do not matter. Returns 0 when the page is
        // not laid out yet or shows no bitmap.
        return shown == null ? 0 : shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
    }

    /** The page at position shows its whole picture, as large as the page allows, at zoom 1. */
    static void assertFitted(ViewPager2 pager, int position) {
        PreviewImage image = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(position)
                .itemView.findViewById(R.id.image_content);
        // The image's intrinsic bounds, mapped through its matrix, give the drawn rectangle in
        // view pixels.
        RectF drawn = new RectF(image.getDrawable().getBounds());
        image.getImageMatrix().mapRect(drawn);
        assertEquals(1f, image.getZoom(), 0.01f);
        // One pixel of slack allows for rounding: the whole picture lies inside the view.
        assertTrue(drawn.left > -1 && drawn.top > -1 && drawn.right < image.getWidth() + 1 && drawn.bottom < image.getHeight() + 1);
        // The picture also fills the view along at least one axis, width or height, whichever
        // limits first, as a fit would.
        assertTrue(Math.abs(drawn.width() - image.getWidth()) < 1 || Math.abs(drawn.height() - image.getHeight()) < 1);
    }

    @Test
    public void opensOnTheGivenImageFitsEachPictureAndADragDownCloses() throws Exception {
        ArrayList<String> images = new ArrayList<>();
        images.add(png(Color.RED, 40, 20));
        images.add(png(Color.GREEN, 40, 20));
        images.add(png(Color.BLUE, 20, 60));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Position 1 asks the gallery to open on the second, green picture.
        PreviewLauncher.INSTANCE.startSingle(host, images, new View(host), 1);
        Intent started = shadowOf(host).getNextStartedActivity();
        Activity gallery = Robolectric.buildActivity(SimpleImagePreviewActivity.class, started).setup().get();
        ViewPager2 pager = gallery.findViewById(R.id.view_pager);

        assertEquals(1, pager.getCurrentItem());
        // The fit is checked only after the load, since a page shows nothing until its file is
        // decoded.
        Screens.idleUntil(() -> shownColour(pager, 1) == Color.GREEN);
        assertFitted(pager, 1);
        pager.setCurrentItem(2);
        Screens.idleUntil(() -> pager.getCurrentItem() == 2 && shownColour(pager, 2) == Color.BLUE);
        assertFitted(pager, 2);

        // A one-finger drag down past a quarter of the page's height closes the gallery.
        View image = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(2).itemView;
        // Half the page height, well past the quarter needed.
        float down = image.getHeight() / 2f;
        // Down, move and up on one pointer 50 ms apart, so the gesture reads as a single-finger
        // drag.
        image.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        image.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, 100, 100 + down, 0));
        image.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 100, 100 + down, 0));
        assertTrue(gallery.isFinishing());
    }
}
