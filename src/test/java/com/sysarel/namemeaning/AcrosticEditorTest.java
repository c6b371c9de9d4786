/*
 * Drives the acrostic editor (Name_Second_Screen), which Screens.editor reaches from home through
 * the mode choice and name entry. The tests check its lines, its font, colour and background
 * tools, background stepping, the gallery pick, and the extras it hands to the share screen.
 * backgroundOf and fontOf report which drawable resource and which font a view got, and the other
 * test classes import them.
 */
package com.sysarel.namemeaning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AcrosticEditorTest {
    static int backgroundOf(View view) {
        // Reads, through Robolectric's shadow, the resource id that the view's background drawable
        // was created from.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    static String fontOf(TextView text) {
        // Reads the family name recorded for the typeface. The tests compare it with asset paths
        // such as "fonts/Bluefish.ttf".
        return shadowOf(text.getTypeface()).getFontDescription().getFamilyName();
    }

    @Test
    public void givesOneLinePerLetterWithAWordOfThatLetter() {
        Name_Second_Screen editor = Screens.editor(Name_Second_Screen.class, "Amy 2");
        // "Amy 2" must give three lines, so only the letters A, m and y produce lines; the space
        // and the digit do not.
        String[] lines = editor.resultText.getText().toString().split("\n");
        assertEquals(3, lines.length);
        String letters = "Amy";
        for (int i = 0; i < lines.length; i++) {
            assertTrue(lines[i], lines[i].startsWith(letters.charAt(i) + " - "));
            // Each line is the letter, then " - ", then a word. "A - " fills indexes 0 to 3, so
            // index 4 is the word's first letter, compared with the line's letter ignoring case.
            assertEquals(lines[i], Character.toLowerCase(letters.charAt(i)), Character.toLowerCase(lines[i].charAt(4)));
        }
    }

    @Test
    public void fontColourAndBackgroundReachTheShareScreen() {
        Name_Second_Screen editor = Screens.editor(Name_Second_Screen.class, "Al");
        assertEquals(editor.fontNames.length, editor.fontSpinner.getAdapter().getCount());
        // Picks spinner position 2. The font is applied by the selection callback, which runs only
        // after the main looper idles.
        editor.fontSpinner.setSelection(2);
        Screens.idle();
        assertEquals("fonts/Bluefish.ttf", fontOf(editor.resultText));

        editor.colorButton.performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // Accepts the picker's preset choice. The test needs only a colour other than opaque
        // white, and it later expects that colour in the share extras.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        int colour = editor.resultText.getCurrentTextColor();
        assertTrue(colour != 0xFFFFFFFF);

        // The fourth option is background index 3 and drawable imgthree, which "imageposition" 3
        // below confirms.
        editor.backgroundOption4.performClick();
        assertEquals(R.drawable.imgthree, backgroundOf(editor.backgroundView));

        editor.shareButton.performClick();
        Intent share = shadowOf(editor).getNextStartedActivity();
        assertEquals(Name_NameShare_Screen.class.getName(), share.getComponent().getClassName());
        assertEquals(editor.resultText.getText().toString(), share.getStringExtra("name"));
        assertEquals(3, share.getIntExtra("imageposition", -1));
        assertEquals(2, share.getIntExtra("spinnerposition", -1));
        assertEquals(colour, share.getIntExtra("positioncolor", 0));
        // "isuri" is "0" because no gallery picture was picked.
        assertEquals("0", share.getStringExtra("isuri"));
    }

    @Test
    public void nextAndPreviousStepWithinTheBackgroundsAndShowTheArrows() {
        Name_Second_Screen editor = Screens.editor(Name_Second_Screen.class, "Al");
        editor.backgroundOption1.performClick();
        // Thirteen taps from index 0 stop at 12 (img_13) instead of reaching 13, so stepping stops
        // at the last background and next hides there.
        for (int i = 0; i < 13; i++) {
            editor.nextButton.performClick();
        }
        assertEquals(12, Name_Second_Screen.backgroundIndex);
        assertEquals(R.drawable.img_13, backgroundOf(editor.backgroundView));
        assertEquals(View.INVISIBLE, editor.nextButton.getVisibility());
        assertEquals(View.VISIBLE, editor.previousButton.getVisibility());
        // Thirteen back taps likewise stop at 0 on imgnew, and previous hides.
        for (int i = 0; i < 13; i++) {
            editor.previousButton.performClick();
        }
        assertEquals(0, Name_Second_Screen.backgroundIndex);
        assertEquals(R.drawable.imgnew, backgroundOf(editor.backgroundView));
        assertEquals(View.INVISIBLE, editor.previousButton.getVisibility());
        assertEquals(View.VISIBLE, editor.nextButton.getVisibility());
    }

    @Test
    public void openedAgainItStartsOnTheFirstBackgroundItShows() {
        Name_Second_Screen editor = Screens.editor(Name_Second_Screen.class, "Al");
        // Chooses option 2, then goes back to name entry and taps go, which opens a new editor.
        // That editor must show imgnew and send index 0, so the static choice from the first
        // editor is not carried over.
        editor.backgroundOption2.performClick();
        editor.backButton.performClick();
        Name_First_Screen first = Screens.next(editor, Name_First_Screen.class);
        first.goButton.performClick();
        editor = Screens.next(first, Name_Second_Screen.class);
        assertEquals(R.drawable.imgnew, backgroundOf(editor.backgroundView));
        editor.shareButton.performClick();
        assertEquals(0, shadowOf(editor).getNextStartedActivity().getIntExtra("imageposition", -1));
    }

    @Test
    public void galleryPickSetsThePictureAndACancelledPickLeavesTheBackground() {
        Name_Second_Screen editor = Screens.editor(Name_Second_Screen.class, "Al");
        editor.backgroundOption3.performClick();
        editor.galleryButton.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        // A cancelled pick with no data leaves the view without an image drawable and keeps
        // uriFlag at "0".
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        assertEquals(null, editor.backgroundView.getDrawable());
        assertEquals("0", editor.uriFlag);

        editor.galleryButton.performClick();
        pick = shadowOf(editor).getNextStartedActivityForResult();
        // Screens.picture gives an android.resource URI for imgtwo, returned here as the gallery
        // result.
        Uri picture = Screens.picture();
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picture));
        assertTrue(editor.backgroundView.getDrawable() != null);
        editor.shareButton.performClick();
        Intent share = shadowOf(editor).getNextStartedActivity();
        // After a picture is picked, the extras carry "1" and the picture's URI as a string.
        assertEquals("1", share.getStringExtra("isuri"));
        assertEquals(picture.toString(), share.getStringExtra("uri"));
    }
}
