/*
 * Drives a cold start. It builds SplashActivity from a launcher intent and waits on the main
 * looper until the splash starts another activity. Because Robolectric only records started
 * intents, it then builds DrawerActivity from that intent itself and lets it settle. Finally it
 * prints the visible view tree and draws the decor view into a PNG.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import ai.alledor.creator.image.generator.avatar.imagine.window.activity.DrawerActivity;
import ai.alledor.creator.image.generator.avatar.imagine.window.activity.SplashActivity;

/**
 * The app's start under Robolectric: the launcher's SplashActivity, then the DrawerActivity it
 * starts with the home screen; prints the screen reached and its views, and writes a screenshot
 * to target/screenshot.png. Started by AppMain, not by the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        System.out.println("started " + splash.getClass().getSimpleName());
        Intent next = null;
        // Up to 50 rounds of 100 ms looper time, so the splash gets about 5 seconds of simulated
        // time to start its next screen.
        for (int i = 0; i < 50 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        if (next == null) {
            throw new AssertionError("the splash screen started nothing");
        }
        // The recorded intent is reused as is, so DrawerActivity sees whatever extras the splash
        // put on it.
        Activity home = Robolectric.buildActivity(DrawerActivity.class, next).setup().get();
        // Each round advances the looper 100 ms and sleeps 50 ms of real time, so work on other
        // threads can post its results back; 40 rounds give 4 seconds of looper time.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        System.out.println("screen reached: " + home.getClass().getSimpleName() + " \"" + home.getTitle() + "\"");
        View root = home.getWindow().getDecorView();
        print(root, "");
        // The decor view was laid out by setup, so its width and height come from the configured
        // 360 by 640 dp xhdpi screen.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screenshot.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    private static void print(View view, String indent) {
        // A view that is invisible or gone is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        // Only ids whose top byte is 0x7f, the app package's resource ids, are named; a view
        // without an id (-1) has top byte 0xff and so is never passed to getResourceEntryName.
        if (view.getId() >>> 24 == 0x7f) {
            line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
