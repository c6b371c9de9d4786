/*
 * Tests the share screen: the text, font, colour and background it was sent, saving a JPEG only
 * with the storage permission, a save to missing storage, sharing the saved file, and the previous
 * button. fromAcrosticEditor builds a two-line acrostic for "Al" with font 2 and background option
 * 4, which most tests start from; the gallery test goes through the full-name editor instead.
 */
package com.sysarel.namemeaning;

import static com.sysarel.namemeaning.AcrosticEditorTest.backgroundOf;
import static com.sysarel.namemeaning.AcrosticEditorTest.fontOf;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.StrictMode;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ShareScreenTest {
    /** The share screen opened from the acrostic editor with font 2, background 3 and the picked colour. */
    private static Name_NameShare_Screen fromAcrosticEditor() {
        Name_Second_Screen editor = Screens.editor(Name_Second_Screen.class, "Al");
        editor.fontSpinner.setSelection(2);
        Screens.idle();
        editor.backgroundOption4.performClick();
        editor.shareButton.performClick();
        return Screens.next(editor, Name_NameShare_Screen.class);
    }

    @Test
    public void showsTheTextWithTheFontColourAndBackgroundItWasSent() {
        Name_NameShare_Screen share = fromAcrosticEditor();
        assertEquals(share.getIntent().getStringExtra("name"), share.nameText.getText().toString());
        // "Al" gives two lines, one per letter, shown exactly as sent.
        assertEquals(2, share.nameText.getText().toString().split("\n").length);
        assertEquals("fonts/Bluefish.ttf", fontOf(share.nameText));
        assertEquals(share.getIntent().getIntExtra("positioncolor", 0), share.nameText.getCurrentTextColor());
        // Index 3 from option 4 appears as the view's background, with no image drawable on top
        // because no picture was picked.
        assertEquals(R.drawable.imgthree, backgroundOf(share.backgroundImage));
        assertEquals(null, share.backgroundImage.getDrawable());
    }

    @Test
    public void showsTheGalleryPictureItWasSent() {
        Name_ValueGet_Screen editor = Screens.editor(Name_ValueGet_Screen.class, "Amy");
        editor.galleryButton.performClick();
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Screens.picture()));
        editor.shareButton.performClick();
        Name_NameShare_Screen share = Screens.next(editor, Name_NameShare_Screen.class);
        // With "isuri" "1", the picked picture becomes the image drawable.
        assertTrue(share.backgroundImage.getDrawable() != null);
    }

    @Test
    public void saveWritesAJpegAndOpensItOnlyWithTheStoragePermission() throws IOException {
        // As on Android 7 and later for an app that targets them.
        StrictMode.enableDeathOnFileUriExposure();
        Name_NameShare_Screen share = fromAcrosticEditor();
        // Empties the queue of started intents, so the checks below see only what save starts.
        while (shadowOf(share).getNextStartedActivity() != null) {
            // Drops what the earlier screens started, such as the home screen's permission request.
        }
        share.saveButton.performClick();
        // Without the permission, save writes nothing, leaves savedImagePath null and starts
        // nothing.
        assertEquals(null, share.savedImagePath);
        assertEquals(null, shadowOf(share).getNextStartedActivity());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        share.saveButton.performClick();
        byte[] jpeg = Files.readAllBytes(new File(share.savedImagePath).toPath());
        // 0xFF 0xD8 is the JPEG start-of-image marker.
        assertArrayEquals(new byte[] {(byte) 0xFF, (byte) 0xD8}, Arrays.copyOf(jpeg, 2));
        for (ShadowLog.LogItem log : ShadowLog.getLogs()) {
            assertFalse(log.tag, "error avi".equals(log.msg));
        }
        Intent open = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // The view intent points at the saved file by its file URI.
        assertEquals(Uri.fromFile(new File(share.savedImagePath)), open.getData());
    }

    @Test
    public void aFailedSaveShowsTheWayBackAgainAndShareSendsNoFile() throws IOException {
        Name_NameShare_Screen share = fromAcrosticEditor();
        while (shadowOf(share).getNextStartedActivity() != null) {
            // Drops what the earlier screens started.
        }
        // Points external storage at a path that is never created, so the write fails even though
        // the permission is granted.
        ShadowEnvironment.setExternalStorageDirectory(Files.createTempDirectory("storage").resolve("removed"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        share.saveButton.performClick();
        // After the failed save the previous button is visible again, and share starts nothing
        // because no file was saved.
        assertEquals(View.VISIBLE, share.previousButton.getVisibility());
        share.shareButton.performClick();
        assertEquals(null, shadowOf(share).getNextStartedActivity());
    }

    @Test
    public void shareSendsTheSavedImage() {
        Name_NameShare_Screen share = fromAcrosticEditor();
        share.shareButton.performClick();
        // Share with nothing saved yet still leaves a file at savedImagePath before it sends.
        assertTrue(new File(share.savedImagePath).isFile());
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("file://" + share.savedImagePath, send.getParcelableExtra(Intent.EXTRA_STREAM).toString());
    }

    @Test
    public void previousOpensTheFullNameEditor() {
        Name_NameShare_Screen share = fromAcrosticEditor();
        // Previous opens the full-name editor even when the share screen was reached from the
        // acrostic editor, and it finishes the share screen.
        share.previousButton.performClick();
        Screens.next(share, Name_ValueGet_Screen.class);
        assertTrue(share.isFinishing());
    }
}
