/*
 * Runs the full-name editor (Name_ValueGet_Screen), which Screens.editor reaches over the
 * "fullname" path. The tests check that its word, font, colour, background and gallery picture all
 * reach the share screen, that a new editor does not keep an earlier background choice, and how
 * the arrows show at the first background. backgroundOf and fontOf are borrowed from
 * AcrosticEditorTest.
 */
package com.sysarel.namemeaning;

import static com.sysarel.namemeaning.AcrosticEditorTest.backgroundOf;
import static com.sysarel.namemeaning.AcrosticEditorTest.fontOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FullNameEditorTest {
    @Test
    public void showsAWordStyledWithTheToolsAndSharesIt() {
        Name_ValueGet_Screen editor = Screens.editor(Name_ValueGet_Screen.class, "Amy");
        String word = editor.nameText.getText().toString();
        // Only non-emptiness is checked here; the same word must come back later as the "name"
        // extra.
        assertFalse(word.isEmpty());

        // Position 5 maps to the Chelsea Alternates asset once the main looper has run the
        // selection callback.
        editor.fontSpinner.setSelection(5);
        Screens.idle();
        assertEquals("fonts/Chelsea Alternates.ttf", fontOf(editor.nameText));
        editor.colorButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        int colour = editor.nameText.getCurrentTextColor();
        assertTrue(colour != 0xFFFFFFFF);
        // As in the acrostic editor, option N is index N-1, so option 2 is index 1 and imgtwo,
        // matching "imageposition" 1 below.
        editor.backgroundOption2.performClick();
        assertEquals(R.drawable.imgtwo, backgroundOf(editor.backgroundPreview));
        editor.galleryButton.performClick();
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        // Picks a picture after a background is chosen. The extras still carry index 1, and also
        // "isuri" "1" and the URI, so the share screen receives both.
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Screens.picture()));

        editor.shareButton.performClick();
        Intent share = shadowOf(editor).getNextStartedActivity();
        assertEquals(Name_NameShare_Screen.class.getName(), share.getComponent().getClassName());
        assertEquals(word, share.getStringExtra("name"));
        assertEquals(1, share.getIntExtra("imageposition", -1));
        assertEquals(5, share.getIntExtra("spinnerposition", -1));
        assertEquals(colour, share.getIntExtra("positioncolor", 0));
        assertEquals("1", share.getStringExtra("isuri"));
        assertEquals(Screens.picture().toString(), share.getStringExtra("uri"));
    }

    @Test
    public void openedAgainItStartsOnTheFirstBackgroundItShows() {
        Name_ValueGet_Screen editor = Screens.editor(Name_ValueGet_Screen.class, "Amy");
        // Chooses option 2, then goes back and taps go. The new editor shows imgnew and sends
        // index 0, so the first editor's choice is not kept.
        editor.backgroundOption2.performClick();
        editor.backButton.performClick();
        Name_First_Screen first = Screens.next(editor, Name_First_Screen.class);
        first.goButton.performClick();
        editor = Screens.next(first, Name_ValueGet_Screen.class);
        assertEquals(R.drawable.imgnew, backgroundOf(editor.backgroundPreview));
        editor.shareButton.performClick();
        assertEquals(0, shadowOf(editor).getNextStartedActivity().getIntExtra("imageposition", -1));
    }

    @Test
    public void atTheFirstBackgroundThePreviousArrowHidesAndTheWayOutStays() {
        Name_ValueGet_Screen editor = Screens.editor(Name_ValueGet_Screen.class, "Amy");
        editor.backgroundOption1.performClick();
        // One step forward from index 0 shows previous. One step back returns to 0, hides previous
        // again, and leaves back and next visible.
        editor.nextButton.performClick();
        assertEquals(View.VISIBLE, editor.previousButton.getVisibility());
        editor.previousButton.performClick();
        assertEquals(0, Name_ValueGet_Screen.backgroundIndex);
        assertEquals(R.drawable.imgnew, backgroundOf(editor.backgroundPreview));
        assertEquals(View.INVISIBLE, editor.previousButton.getVisibility());
        assertEquals(View.VISIBLE, editor.backButton.getVisibility());
        assertEquals(View.VISIBLE, editor.nextButton.getVisibility());
    }
}
