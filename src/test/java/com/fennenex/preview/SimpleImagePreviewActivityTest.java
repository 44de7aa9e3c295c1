package com.fennenex.preview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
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

/** The zoom gallery, started as PreviewLauncher starts it, over local picture files (one colour each). */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SimpleImagePreviewActivityTest {

    @Before
    public void setUp() {
        AppTestSupport.freshStart();
    }

    static String png(int colour) throws Exception {
        File file = new File(AppContext.context.getCacheDir(), Integer.toHexString(colour) + ".png");
        Bitmap bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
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
        return shown == null ? 0 : shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
    }

    @Test
    public void opensOnTheGivenImageAndPagesToTheNext() throws Exception {
        ArrayList<String> images = new ArrayList<>();
        for (int colour : new int[]{Color.RED, Color.GREEN, Color.BLUE}) {
            images.add(png(colour));
        }
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PreviewLauncher.INSTANCE.startSingle(host, images, new View(host), 1);
        Intent started = shadowOf(host).getNextStartedActivity();
        ViewPager2 pager = Robolectric.buildActivity(SimpleImagePreviewActivity.class, started).setup().get()
                .findViewById(R.id.view_pager);

        assertEquals(1, pager.getCurrentItem());
        Screens.idleUntil(() -> shownColour(pager, 1) == Color.GREEN);
        pager.setCurrentItem(2);
        Screens.idleUntil(() -> pager.getCurrentItem() == 2 && shownColour(pager, 2) == Color.BLUE);
    }
}
