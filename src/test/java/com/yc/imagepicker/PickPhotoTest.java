package com.yc.imagepicker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.idle;
import static testing.Screens.idleUntil;
import static testing.Screens.shownBitmap;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import androidx.exifinterface.media.ExifInterface;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Random;

import ai.alledor.creator.image.generator.avatar.imagine.R;
import ai.alledor.creator.image.generator.avatar.imagine.window.activity.ArtItemActivity;
import ai.alledor.creator.image.generator.avatar.imagine.window.activity.CreateArtActivity;
import app.fragment.ArtItemFragment2;
import env.AppMode;
import session.SessionManager;
import standin.StandInServer;
import testing.AppTestRunner;
import testing.AppTestSupport;

/**
 * A reference photo on the create form: ArtItemActivity hosting ArtItemFragment2,
 * the image permission asked through the platform, the system picker answered with a content Uri,
 * and the result screen's edit sheet that keeps it.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PickPhotoTest {

    StandInServer server;
    ArtItemActivity activity;
    ArtItemFragment2 form;

    @Before
    public void setUp() throws IOException {
        AppTestSupport.freshStart();
        SessionManager.refresh();
        // The base URL must be set before the activity is built, so that every request from the
        // form reaches this server.
        server = new StandInServer(0, AppMode.getToken());
        System.setProperty(AppMode.BASE_URL_PROPERTY, server.getUrl());
        activity = Robolectric.buildActivity(ArtItemActivity.class).setup().get();
        // Runs work the activity posted to the main looper before the fragment is looked up.
        idle();
        form = (ArtItemFragment2) activity.getSupportFragmentManager().findFragmentById(R.id.his_fragment);
    }

    @After
    public void tearDown() {
        server.stop();
        // Clearing the property lets AppTestRunner fall back to its closed local port for the next
        // test.
        System.clearProperty(AppMode.BASE_URL_PROPERTY);
    }

    /** Taps add photo; the system is asked for the image permission, which the user answers. */
    void addPhoto(boolean grant) {
        form.binding.addPic.performClick();
        idle();
        // Robolectric records the request but never answers it, so the test calls
        // onRequestPermissionsResult itself with the same request code.
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.READ_MEDIA_IMAGES}, request.requestedPermissions);
        if (grant) {
            // Granting in the shadow application as well means a later permission check agrees
            // with the result passed in.
            shadowOf((Application) activity.getApplicationContext()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        idle();
    }

    /**
     * A 600x400 photo in the gallery, red left and blue right, whose EXIF says to turn it a quarter
     * clockwise. The noise keeps the JPEG above 50 KB, below which PictureCompressor asks for a
     * quality over 100.
     */
    Uri photo() throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888);
        Random noise = new Random(1);
        for (int y = 0; y < 400; y++) {
            for (int x = 0; x < 600; x++) {
                // The XOR touches only the low five bits of the blue byte. For example, Color.RED
                // ^ 17 gives 0xFFFF0011, so red pixels keep blue at 31 or below and blue ones at
                // 224 or above.
                bitmap.setPixel(x, y, (x < 300 ? Color.RED : Color.BLUE) ^ noise.nextInt(32));
            }
        }
        File file = File.createTempFile("photo", ".jpg");
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        ExifInterface exif = new ExifInterface(file.getPath());
        // Bitmap.compress writes no orientation tag, so it is added afterwards and saveAttributes
        // rewrites the file.
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        Uri uri = Uri.parse("content://gallery/photos/7");
        shadowOf(activity.getContentResolver()).registerInputStream(uri, new FileInputStream(file));
        return uri;
    }

    /** The system picker that the form opened, if any (the permission dialog is started too). */
    Intent picker() {
        // Each call removes the next intent from the started-for-result queue, so the loop skips
        // the permission dialog's intent. A second call no longer sees intents the first one
        // consumed, and it returns null once the queue is empty.
        for (IntentForResult started; (started = shadowOf(activity).getNextStartedActivityForResult()) != null; ) {
            if (Intent.ACTION_GET_CONTENT.equals(started.intent.getAction())) {
                return started.intent;
            }
        }
        return null;
    }

    /** Adds the photo through the permission and the system picker, and waits for the form to take it. */
    void pickPhoto() throws IOException {
        addPhoto(true);
        Intent picker = picker();
        assertEquals("image/*", picker.getType());
        // The result reaches the activity as the answer to the same picker intent, carrying the
        // Uri registered on its resolver.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(photo()));
        // The form finishes the copy later, so this loops the main looper until a local path
        // appears or 15 seconds pass.
        idleUntil(() -> form.entity != null && !TextUtils.isEmpty(form.entity.localurl));
    }

    static boolean reddish(int colour) {
        // JPEG shifts colours slightly, so ranges are tested rather than exact values.
        return Color.red(colour) > 200 && Color.blue(colour) < 60;
    }

    @Test
    public void grantedPhotoShowsAsAnUprightSmallCopyAndDeleteClearsIt() throws IOException {
        pickPhoto();

        File copy = new File(form.entity.localurl);
        // The form keeps its copy in the app cache, not at the content Uri.
        assertTrue(copy.getPath().startsWith(activity.getCacheDir().getPath()));
        Bitmap picture = BitmapFactory.decodeFile(copy.getPath());
        // Turned upright (400x600), then fitted into 240x420.
        assertEquals(240, picture.getWidth());
        // The scale is the smaller of 240/400 = 0.6 and 420/600 = 0.7, which gives 400×0.6 = 240
        // by 600×0.6 = 360.
        assertEquals(360, picture.getHeight());
        // A quarter turn clockwise moves the red left half to the top, so the top middle is red
        // and the bottom middle is blue.
        assertTrue(reddish(picture.getPixel(120, 10)));
        assertTrue(Color.blue(picture.getPixel(120, 350)) > 200);
        assertEquals(View.VISIBLE, form.binding.ivDelete.getVisibility());
        idleUntil(() -> shownBitmap(form.binding.addIv) != null);

        form.binding.ivDelete.performClick();
        // Delete leaves an empty path, not null, and hides the preview.
        assertEquals("", form.entity.localurl);
        assertEquals(View.GONE, form.binding.addIv.getVisibility());
    }

    @Test
    public void refusedPermissionOpensNoPicker() {
        addPhoto(false);

        assertNull(picker());
        // TextUtils.isEmpty accepts both a null and an empty path.
        assertTrue(TextUtils.isEmpty(form.entity.localurl));
    }

    @Test
    public void createWithThePhotoSendsItAsInitImage() throws IOException {
        form.binding.etWrite.setText("a fox");
        pickPhoto();
        // The expected payload is the cached copy's bytes in Base64 without line breaks.
        String photo = Base64.encodeToString(Files.readAllBytes(new File(form.entity.localurl).toPath()), Base64.NO_WRAP);

        form.binding.rlCreate.performClick();
        idle();
        Intent create = shadowOf(activity).getNextStartedActivity();
        // Robolectric does not start the next screen itself, so the test builds it from the intent
        // the form started.
        CreateArtActivity screen = Robolectric.buildActivity(CreateArtActivity.class, create).setup().get();
        // The result image appears only after the server has answered the create request.
        idleUntil(() -> shownBitmap(screen.findViewById(R.id.iv_success)) != null);

        JsonObject request = server.getCreateRequests().get(0);
        assertEquals("img2img", request.get("type").getAsString());
        assertEquals(photo, request.getAsJsonArray("init_images").get(0).getAsString());

        // The result screen's edit sheet shows the photo that a regeneration sends again.
        screen.findViewById(R.id.btn_edit).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, edit.findViewById(R.id.addIv).getVisibility());
        assertEquals(View.VISIBLE, edit.findViewById(R.id.iv_delete).getVisibility());
        // With a photo present, the sheet shows it and its delete button and hides tabtext.
        assertEquals(View.GONE, edit.findViewById(R.id.tabtext).getVisibility());
    }
}
