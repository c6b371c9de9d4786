/*
 * Turns the name passed in the launching intent into an acrostic card and lets the user style it
 * before sharing. buildAcrostic gives each letter a to z its own line with one of nine words
 * picked at random, and resultText shows the result. The text can be dragged, recoloured through
 * an AmbilWarnaDialog and given a font loaded from assets by spinner position. The background
 * comes from thirteen drawables, reached by thumbnails or by next/previous arrows, or from a
 * gallery image. backgroundIndex, fontIndex, colorValue, uriFlag and imageUri record these
 * choices, and the share button sends them with the text to Name_NameShare_Screen. onCreate must
 * find the views before calling buildAcrostic, which writes into resultText.
 */
package com.sysarel.namemeaning;

import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Random;

import android.support.v4.content.ContextCompat;
import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * The activity registers itself as listener for both slide animations, but its three callbacks at
 * the end of the class are empty, so the animations only move the background view and start
 * nothing afterwards.
 */
public class Name_Second_Screen extends AppCompatActivity implements Animation.AnimationListener {

    /**
     * Made visible when the gallery button is tapped, before the picker opens; nothing in this
     * class hides it again.
     */
    LinearLayout effectsLayout;
    /**
     * Tells the share screen which kind of background is showing. It is "1" after a gallery image
     * arrives in onActivityResult and "0" after any drawable is applied by a thumbnail or an
     * arrow. It stays null until one of those happens, and the share handler turns null into "0".
     */
    public String uriFlag;
    /**
     * Found in onCreate. previousButton starts hidden and nextButton visible, because the index
     * starts at the first of thirteen backgrounds.
     */
    ImageView galleryButton,backButton,colorButton,nextButton,previousButton;
    /**
     * A TextView used as the share button; tapping it starts the share screen with the current
     * choices.
     */
    TextView shareButton;
    /**
     * Set by buildAcrostic to the character it is processing.
     */
    char currentChar;
    /**
     * String form of the last content URI picked from the gallery, empty until then. Choosing a
     * drawable later does not clear it, so uriFlag is what tells the receiver whether to use it.
     */
    String imageUri = "";
    /**
     * Distance from the finger's raw screen position to the text view's x and y. It is captured on
     * ACTION_DOWN and added back on every move, so the text stays under the same point of the
     * finger.
     */
    float touchOffsetX,touchOffsetY;

    private int pendingColor = Color.WHITE;
    /**
     * Current text colour as a packed ARGB int. onCreate sets it from the colorAccent resource and
     * a confirmed picker choice replaces it. It seeds the next picker dialog and is sent to the
     * share screen as "positioncolor".
     */
    private int colorValue;


    /**
     * The fields marked static are shared by every instance of this screen and keep their values
     * while the process lives. A new instance therefore starts with the previous font and text
     * unless onCreate overwrites them; onCreate sets the background index back to 0, the
     * background the layout shows.
     */
    static String inputText;
    /**
     * The accumulated acrostic. buildAcrostic only appends to it, and onCreate calls buildAcrostic
     * once on each fresh instance, which starts with an empty string, so it holds one pass over
     * the name. The share button sends it as "name".
     */
    String generatedText="";
    String extraText = "";
    static String buttonText;
    /**
     * Spinner position of the chosen font, written in onItemSelected and sent as
     * "spinnerposition". Whatever reads it must index a list in the same order as fontNames to get
     * the same font.
     */
    static int fontIndex;
    /**
     * Ranges from 0 to 12, one value for each of the thirteen drawables. The arrows clamp it to
     * that range and the thumbnails write fixed values. It is sent as "imageposition" and is not
     * changed when a gallery image is picked.
     */
    static int backgroundIndex;
    /**
     * Thumbnail views bg1 to bg13. Each option number is one more than the index its click sets,
     * so backgroundOption1 selects index 0 and backgroundOption13 selects index 12.
     */
    ImageView backgroundOption1;
    ImageView backgroundOption2;
    ImageView backgroundOption3;
    ImageView backgroundOption4;
    ImageView backgroundOption5;
    ImageView backgroundOption6;
    ImageView backgroundOption7;
    ImageView backgroundOption8;
    ImageView backgroundOption9;
    ImageView backgroundOption10;
    ImageView backgroundOption11;
    ImageView backgroundOption12;
    ImageView backgroundOption13;

    /**
     * Holds the chosen background. Drawables go in through setBackgroundResource, while a gallery
     * picture is set as the image content and drawn over the background. That is why every
     * drawable choice first clears the image with setImageURI(null), so the new background is not
     * hidden behind an old picture.
     */
    ImageView backgroundView;
    /**
     * Shows the plain name first, then the acrostic. It is also the view that is dragged, given
     * the spinner's font and given the picked colour.
     */
    TextView resultText;
    Spinner fontSpinner;
    ArrayList<Integer> selectedIndices = new ArrayList<>();
    /**
     * Loaded in onCreate from slide_out_left and slide_in_right. The previous arrow plays the
     * first and the next arrow plays the second, both on the background view.
     */
    Animation slideOutAnimation;
    Animation slideInAnimation;
    /**
     * These entries are both spinner labels and asset file names: position i loads fonts/ +
     * fontNames[i] + .ttf, so each entry must match a file exactly, spaces and case included.
     * There are 17 entries. Positions 0 and 11 both name Junicode, so they load the same font but
     * send different spinnerposition values.
     */
    final String[] fontNames =
            {
                    "Junicode",
                    "Back to Black",
                    "Bluefish",
                    "Candy Town",
                    "Celtic Hand",
                    "Chelsea Alternates",
                    "Chelsea",
                    "Dacasa",
                    "Earworm",
                    "Genghis Khan",
                    "Good One",
                    "Junicode",
                    "Mordred",
                    "No Name",
                    "Pentay-Sans-Regular",
                    "Renegade Of South",
                    "Two Peaks",
            };
    /**
     * Opens the colour picker starting from colorValue. supportsAlpha decides whether the dialog
     * offers a transparency control, and the colour button passes true, so the picked colour may
     * carry an alpha below fully opaque.
     */
    private  void  showColorPicker(boolean supportsAlpha){
        AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(this, colorValue, supportsAlpha, new AmbilWarnaDialog.OnAmbilWarnaListener(){

            // Cancelling the dialog leaves both colorValue and the text colour as they were.
            @Override
            public void onCancel(AmbilWarnaDialog dialog) {

            }

            @Override
            public void onOk(AmbilWarnaDialog dialog, int color) {
                // The field is updated together with the view, so the next picker starts from the
                // shown colour and the share extras match it. For example, a half-transparent red
                // gives 0x80FF0000 in both places.
                colorValue = color;
                resultText.setTextColor(color);

            }
        });

        // show returns at once and the choice arrives later through the listener, so no code after
        // this call can see the new colour.
        colorPickerDialog.show();
    }

    // Builds one line per letter of the name, each with a randomly picked word starting with that letter.
    public void buildAcrostic(){


        // With a null name the loop is skipped and resultText receives the current generatedText,
        // which is empty on a fresh instance. Because inputText is static, a value left by an
        // earlier instance is used when this instance's intent carried no extras.
        if (inputText != null) {
            // Visits every character by index. A character that is not a to z after lower-casing
            // matches none of the blocks and adds no line, so "Ann Lee" gives six lines and the
            // space is dropped.
            for (int i = 0; i < inputText.length(); i++) {
                currentChar = inputText.charAt(i);

                // A new Random for each character gives an index from 0 to 8 inclusive, which
                // picks exactly one of the nine branches in the matching letter block. The blocks
                // are separate if statements, but a character matches one letter at most and the
                // index matches one branch, so each character adds at most one line.
                int randomAdjectiveIndex = new Random().nextInt(9);
                // Logs at error level, under the tag "lowercases", whether this character
                // lower-cases to 'a'; the result does not depend on it.
                Log.e("lowercases", String.valueOf(Character.toLowerCase(inputText.charAt(i)) == 'a'));
                // Each line keeps the character as typed, then " - ", the word and a newline. For
                // "Ab" with indices 1 then 6 the text becomes "A - Amazing\nb - Better\n". The
                // test uses the lower-cased character, so upper and lower case share one list.
                if (Character.toLowerCase(inputText.charAt(i)) == 'a') {
                    if (randomAdjectiveIndex == 0) {
                        generatedText = generatedText +inputText.charAt(i)+" - Adorable" + "\n";
                    }
                    if (randomAdjectiveIndex == 1) {
                        generatedText = generatedText +inputText.charAt(i)+" - Amazing" + "\n";
                    }
                    if (randomAdjectiveIndex == 2) {
                        generatedText = generatedText +inputText.charAt(i)+" - Activate" + "\n";
                    }
                    if (randomAdjectiveIndex == 3) {
                        generatedText = generatedText +inputText.charAt(i)+" - Active" + "\n";
                    }
                    if (randomAdjectiveIndex == 4) {
                        generatedText = generatedText +inputText.charAt(i)+" - Avail" + "\n";
                    }
                    if (randomAdjectiveIndex == 5) {
                        generatedText = generatedText +inputText.charAt(i)+" - Alive" + "\n";
                    }
                    if (randomAdjectiveIndex == 6) {
                        generatedText = generatedText +inputText.charAt(i)+" - Agree" + "\n";
                    }
                    if (randomAdjectiveIndex == 7) {
                        generatedText = generatedText +inputText.charAt(i)+" - Able" + "\n";
                    }
                    if (randomAdjectiveIndex == 8) {
                        generatedText = generatedText +inputText.charAt(i)+" - Achievement" + "\n";
                    }
                }
                // Every block has the same shape: one fixed word for each index 0 to 8. The bound
                // 9 passed to nextInt must equal the number of branches in every block. With a
                // bound of 10, index 9 would match nothing and that character would add no line.
                // Adding a tenth word without raising the bound means it never appears.
                if (Character.toLowerCase(inputText.charAt(i)) == 'b') {
                    if (randomAdjectiveIndex == 0) {
                        generatedText = generatedText +inputText.charAt(i)+" - Backslap" + "\n";
                    }
                    if (randomAdjectiveIndex == 1) {
                        generatedText = generatedText +inputText.charAt(i)+" - Balance" + "\n";
                    }
                    if (randomAdjectiveIndex == 2) {
                        generatedText = generatedText +inputText.charAt(i)+" - Beatify" + "\n";
                    }
                    if (randomAdjectiveIndex == 3) {
                        generatedText = generatedText +inputText.charAt(i)+" - Beckon" + "\n";
                    }
                    if (randomAdjectiveIndex == 4) {
                        generatedText = generatedText +inputText.charAt(i)+" - Befit" + "\n";
                    }
                    if (randomAdjectiveIndex == 5) {
                        generatedText = generatedText +inputText.charAt(i)+" - Best" + "\n";
                    }
                    if (randomAdjectiveIndex == 6) {
                        generatedText = generatedText +inputText.charAt(i)+" - Better" + "\n";
                    }
                    if (randomAdjectiveIndex == 7) {
                        generatedText = generatedText +inputText.charAt(i)+" - Boss" + "\n";
                    }
                    if (randomAdjectiveIndex == 8) {
                        generatedText = generatedText +inputText.charAt(i)+" - Bound" + "\n";
                    }
                }
                if (Character.toLowerCase(inputText.charAt(i)) == 'c') {
                    if (randomAdjectiveIndex == 0) {
                        generatedText = generatedText +inputText.charAt(i)+" - Calm" + "\n";
                    }
                    if (randomAdjectiveIndex == 1) {
                        generatedText = generatedText +inputText.charAt(i)+" - Canny" + "\n";
                    }
                    if (randomAdjectiveIndex == 2) {
                        generatedText = generatedText +inputText.charAt(i)+" - Capable" + "\n";
                    }
                    if (randomAdjectiveIndex == 3) {
                        generatedText = generatedText +inputText.charAt(i)+" - Capital" + "\n";
                    }
                    if (randomAdjectiveIndex == 4) {
                        generatedText = generatedText +inputText.charAt(i)+" - Carefree" + "\n";
                    }
                    if (randomAdjectiveIndex == 5) {
                        generatedText = generatedText +inputText.charAt(i)+" - Careful" + "\n";
                    }
                    if (randomAdjectiveIndex == 6) {
                        generatedText = generatedText +inputText.charAt(i)+" - Casual" + "\n";
                    }
                    if (randomAdjectiveIndex == 7) {
                        generatedText = generatedText +inputText.charAt(i)+" - Champion" + "\n";
                    }
                    if (randomAdjectiveIndex == 8) {
                        generatedText = generatedText +inputText.charAt(i)+" - Changeable" + "\n";
                    }
                }
                if (Character.toLowerCase(inputText.charAt(i)) == 'd') {
                    if (randomAdjectiveIndex == 0) {
                        generatedText = generatedText +inputText.charAt(i)+" - Daring" + "\n";
                    }
                    if (randomAdjectiveIndex == 1) {
                        generatedText = generatedText +inputText.charAt(i)+" - Dandy" + "\n";
                    }
                    if (randomAdjectiveIndex == 2) {
                        generatedText = generatedText +inputText.charAt(i)+" - Dapper" + "\n";
                    }
                    if (randomAdjectiveIndex == 3) {
                        generatedText = generatedText +inputText.charAt(i)+" - Dashing" + "\n";
                    }
                    if (randomAdjectiveIndex == 4) {
                        generatedText = generatedText +inputText.charAt(i)+" - Deep" + "\n";
                    }
                    if (randomAdjectiveIndex == 5) {
                        generatedText = generatedText +inputText.charAt(i)+" - Deluxe" + "\n";
                    }
                    if (randomAdjectiveIndex == 6) {
                        generatedText = generatedText +inputText.charAt(i)+" - Desirable" + "\n";
                    }
                    if (randomAdjectiveIndex == 7) {
                        generatedText = generatedText +inputText.charAt(i)+" - Determined" + "\n";
                    }
                    if (randomAdjectiveIndex == 8) {
                        generatedText = generatedText +inputText.charAt(i)+" - Delectable" + "\n";
                    }
                }
                if (Character.toLowerCase(inputText.charAt(i)) == 'e') {
                    if (randomAdjectiveIndex == 0) {
                        generatedText = generatedText +inputText.charAt(i)+" - Energetic" + "\n";
                    }
                    if (randomAdjectiveIndex == 1) {
                        generatedText = generatedText +inputText.charAt(i)+" - Empathy" + "\n";
                    }
                    if (randomAdjectiveIndex == 2) {
                        generatedText = generatedText +inputText.charAt(i)+" - Equal" + "\n";
                    }
                    if (randomAdjectiveIndex == 3) {
                        generatedText = generatedText +inputText.charAt(i)+" - Enable" + "\n";
                    }
                    if (randomAdjectiveIndex == 4) {
                        generatedText = generatedText +inputText.charAt(i)+" - Executively" + "\n";
                    }
                    if (randomAdjectiveIndex == 5) {
                        generatedText = generatedText +inputText.charAt(i)+" - Everything" + "\n";
                    }
                    if (randomAdjectiveIndex == 6) {
                        generatedText = generatedText +inputText.charAt(i)+" - Excell" + "\n";
                    }
                    if (randomAdjectiveIndex == 7) {
                        generatedText = generatedText +inputText.charAt(i)+" - Extend" + "\n";
                    }
                    if (randomAdjectiveIndex == 8) {
                        generatedText = generatedText +inputText.charAt(i)+" - Essential" + "\n";
                    }
                }
                if (Character.toLowerCase(inputText.charAt(i)) == 'f') {
                    if (randomAdjectiveIndex == 0) {
                        generatedText = generatedText +inputText.charAt(i)+" - Favourable" + "\n";
                    }
                    if (randomAdjectiveIndex == 1) {
                        generatedText = generatedText +inputText.charAt(i)+" - Fabulously" + "\n";
                    }
                    if (randomAdjectiveIndex == 2) {
                        generatedText = generatedText +inputText.charAt(i)+" - Flying" + "\n";
                    }
                    if (randomAdjectiveIndex == 3) {
                        generatedText = generatedText +inputText.charAt(i)+" - Flexible" + "\n";
                    }
                    if (randomAdjectiveIndex == 4) {
                        generatedText = generatedText +inputText.charAt(i)+" - Fine" + "\n";
                    }
                    if (randomAdjectiveIndex == 5) {
                        generatedText = generatedText +inputText.charAt(i)+" - Founder" + "\n";
                    }
                    if (randomAdjectiveIndex == 6) {
                        generatedText = generatedText +inputText.charAt(i)+" - Fulfill" + "\n";
                    }
                    if (randomAdjectiveIndex == 7) {
                        generatedText = generatedText +inputText.charAt(i)+" - Fantastic" + "\n";
                    }
                    if (randomAdjectiveIndex == 8) {
                        generatedText = generatedText +inputText.charAt(i)+" - Factual" + "\n";
                    }
                }
                if (Character.toLowerCase(inputText.charAt(i)) == 'g') {
                    if (randomAdjectiveIndex == 0) {
                        generatedText = generatedText +inputText.charAt(i)+" - Glamorous" + "\n";
                    }
                    if (randomAdjectiveIndex == 1) {
                        generatedText = generatedText +inputText.charAt(i)+" - God" + "\n";
                    }
                    if (randomAdjectiveIndex == 2) {
                        generatedText = generatedText +inputText.charAt(i)+" - Graceful" + "\n";
                    }
                    if (randomAdjectiveIndex == 3) {
                        generatedText = generatedText +inputText.charAt(i)+" - Grand" + "\n";
                    }
                    if (randomAdjectiveIndex == 4) {
                        generatedText = generatedText +inputText.charAt(i)+" - Genius" + "\n";
                    }
                    if (randomAdjectiveIndex == 5) {
                        generatedText = generatedText +inputText.charAt(i)+" - Guidance" + "\n";
                    }
                    if (randomAdjectiveIndex == 6) {
                        generatedText = generatedText +inputText.charAt(i)+" - Gracious" + "\n";
                    }
                    if (randomAdjectiveIndex == 7) {
                        generatedText = generatedText +inputText.charAt(i)+" - Generosity" + "\n";
                    }
                    if (randomAdjectiveIndex == 8) {
                        generatedText = generatedText +inputText.charAt(i)+" - Genial" + "\n";
                    }
                }
                if (Character.toLowerCase(inputText.charAt(i)) == 'h') {
                    if (randomAdjectiveIndex == 0) {
                        generatedText = generatedText +inputText.charAt(i)+" - Helpfull" + "\n";
                    }
                    if (randomAdjectiveIndex == 1) {
                        generatedText = generatedText +inputText.charAt(i)+" - Healing" + "\n";
                    }
                    if (randomAdjectiveIndex == 2) {
                        generatedText = generatedText +inputText.charAt(i)+" - Helpfullness" + "\n";
                    }
                    if (randomAdjectiveIndex == 3) {
                        generatedText = generatedText +inputText.charAt(i)+" - Honesty" + "\n";
                    }
                    if (randomAdjectiveIndex == 4) {
                        generatedText = generatedText +inputText.charAt(i)+" - Humble" + "\n";
                    }
                    if (randomAdjectiveIndex == 5) {
                        generatedText = generatedText +inputText.charAt(i)+" - Hopeful" + "\n";
                    }
                    if (randomAdjectiveIndex == 6) {
                        generatedText = generatedText +inputText.charAt(i)+" - Happy" + "\n";
                    }
                    if (randomAdjectiveIndex == 7) {
                        generatedText = generatedText +inputText.charAt(i)+" - Hearty" + "\n";
                    }
                    if (randomAdjectiveIndex == 8) {
                        generatedText = generatedText +inputText.charAt(i)+" - Harmless" + "\n";
                    }
                }
                // Indices 3 and 6 both give Idealistic, so this list has eight different words and
                // Idealistic comes up with probability 2/9.
                if (Character.toLowerCase(inputText.charAt(i)) == 'i') {
                    if (randomAdjectiveIndex == 0) {
                        generatedText = generatedText +inputText.charAt(i)+" - Inspirational" + "\n";
                    }
                    if (randomAdjectiveIndex == 1) {
                        generatedText = generatedText +inputText.charAt(i)+" - Impartiality" + "\n";
                    }
                    if (randomAdjectiveIndex == 2) {
                        generatedText = generatedText +inputText.charAt(i)+" - Instuctive" + "\n";
                    }
                    if (randomAdjectiveIndex == 3) {
                        generatedText = generatedText +inputText.charAt(i)+" - Idealistic" + "\n";
                    }
                    if (randomAdjectiveIndex == 4) {
                        generatedText = generatedText +inputText.charAt(i)+" - Intimate" + "\n";
                    }
                    if (randomAdjectiveIndex == 5) {
                        generatedText = generatedText +inputText.charAt(i)+" - Imaginative" + "\n";
                    }
                    if (randomAdjectiveIndex == 6) {
                        generatedText = generatedText +inputText.charAt(i)+" - Idealistic" + "\n";
                    }
                    if (randomAdjectiveIndex == 7) {
                        generatedText = generatedText +inputText.charAt(i)+" - Ideal" + "\n";
                    }
                    if (randomAdjectiveIndex == 8) {
                        generatedText = generatedText +inputText.charAt(i)+" - Impressive" + "\n";
                    }
                }
                // The words at indices 6 and 7 start in lower case and are appended unchanged, so
                // a line can read "J - jolly", while index 4 gives "Jolly", differing only in
                // case.
                if (Character.toLowerCase(inputText.charAt(i)) == 'j') {
                    if (randomAdjectiveIndex == 0) {
                        generatedText = generatedText +inputText.charAt(i)+" - Joyously" + "\n";
                    }
                    if (randomAdjectiveIndex == 1) {
                        generatedText = generatedText +inputText.charAt(i)+" - Joyful" + "\n";
                    }
                    if (randomAdjectiveIndex == 2) {
                        generatedText = generatedText +inputText.charAt(i)+" - Jovial" + "\n";
                    }
                    if (randomAdjectiveIndex == 3) {
                        generatedText = generatedText +inputText.charAt(i)+" - Jocund" + "\n";
                    }
                    if (randomAdjectiveIndex == 4) {
                        generatedText = generatedText +inputText.charAt(i)+" - Jolly" + "\n";
                    }
                    if (randomAdjectiveIndex == 5) {
                        generatedText = generatedText +inputText.charAt(i)+" - Juggler" + "\n";
                    }
                    if (randomAdjectiveIndex == 6) {
                        generatedText = generatedText +inputText.charAt(i)+" - jocular" + "\n";
                    }
                    if (randomAdjectiveIndex == 7) {
                        generatedText = generatedText +inputText.charAt(i)+" - jolly" + "\n";
                    }
                    if (randomAdjectiveIndex == 8) {
                        generatedText = generatedText +inputText.charAt(i)+" - Joy" + "\n";
                    }
                }
                if (Character.toLowerCase(inputText.charAt(i)) == 'k') {
                    if (randomAdjectiveIndex == 0) {
                        generatedText = generatedText +inputText.charAt(i)+" - Kid-friendly" + "\n";
                    }
                    if (randomAdjectiveIndex == 1) {
                        generatedText = generatedText +inputText.charAt(i)+" - Kilig" + "\n";
                    }
                    if (randomAdjectiveIndex == 2) {
                        generatedText = generatedText +inputText.charAt(i)+" - Kindness" + "\n";
                    }
                    if (randomAdjectiveIndex == 3) {
                        generatedText = generatedText +inputText.charAt(i)+" - Kind" + "\n";
                    }
                    if (randomAdjectiveIndex == 4) {
                        generatedText = generatedText +inputText.charAt(i)+" - Kiddingly" + "\n";
                    }
                    if (randomAdjectiveIndex == 5) {
                        generatedText = generatedText +inputText.charAt(i)+" - Kinship" + "\n";
                    }
                    if (randomAdjectiveIndex == 6) {
                        generatedText = generatedText +inputText.charAt(i)+" - Keen" + "\n";
                    }
                    if (randomAdjectiveIndex == 7) {
                        generatedText = generatedText +inputText.charAt(i)+" - Knowable" + "\n";
                    }
                    if (randomAdjectiveIndex == 8) {
                        generatedText = generatedText +inputText.charAt(i)+" - Knowing" + "\n";
                    }
                }
                if (Character.toLowerCase(inputText.charAt(i)) == 'l') {
                    if (randomAdjectiveIndex == 0) {
                        generatedText = generatedText +inputText.charAt(i)+" - Lyrical" + "\n";
                    }
                    if (randomAdjectiveIndex == 1) {
                        generatedText = generatedText +inputText.charAt(i)+" - Light-Hearted" + "\n";
                    }
                    if (randomAdjectiveIndex == 2) {
                        generatedText = generatedText +inputText.charAt(i)+" - Liberal" + "\n";
                    }
                    if (randomAdjectiveIndex == 3) {
                        generatedText = generatedText +inputText.charAt(i)+" - Laughter" + "\n";
                    }
                    if (randomAdjectiveIndex == 4) {
                        generatedText = generatedText +inputText.charAt(i)+" - Legitimacy" + "\n";
                    }
                    if (randomAdjectiveIndex == 5) {
                        generatedText = generatedText +inputText.charAt(i)+" - Leadership" + "\n";
                    }
                    if (randomAdjectiveIndex == 6) {
                        generatedText = generatedText +inputText.charAt(i)+" - Leader" + "\n";
                    }
                    if (randomAdjectiveIndex == 7) {
                        generatedText = generatedText +inputText.charAt(i)+" - Leading light" + "\n";
                    }
                    if (randomAdjectiveIndex == 8) {
                        generatedText = generatedText +inputText.charAt(i)+" - Legend" + "\n";
                    }
                }
                // Indices 2 and 3 both give Manageable, making it twice as likely as any other
                // word for this letter.
                if (Character.toLowerCase(inputText.charAt(i)) == 'm') {
                    if (randomAdjectiveIndex == 0) {
                        generatedText = generatedText +inputText.charAt(i)+" - Magical" + "\n";
                    }
                    if (randomAdjectiveIndex == 1) {
                        generatedText = generatedText +inputText.charAt(i)+" - Majestic" + "\n";
                    }
                    if (randomAdjectiveIndex == 2) {
                        generatedText = generatedText +inputText.charAt(i)+" - Manageable" + "\n";
                    }
                    if (randomAdjectiveIndex == 3) {
                        generatedText = generatedText +inputText.charAt(i)+" - Manageable" + "\n";
                    }
                    if (randomAdjectiveIndex == 4) {
                        generatedText = generatedText +inputText.charAt(i)+" - Master" + "\n";
                    }
                    if (randomAdjectiveIndex == 5) {
                        generatedText = generatedText +inputText.charAt(i)+" - Mature" + "\n";
                    }
                    if (randomAdjectiveIndex == 6) {
                        generatedText = generatedText +inputText.charAt(i)+" - Maturing" + "\n";
                    }
                    if (randomAdjectiveIndex == 7) {
                        generatedText = generatedText +inputText.charAt(i)+" - Meaningful" + "\n";
                    }
                    if (randomAdjectiveIndex == 8) {
                        generatedText = generatedText +inputText.charAt(i)+" - Mindful" + "\n";
                    }
                }
                if (Character.toLowerCase(inputText.charAt(i)) == 'n') {
                    if (randomAdjectiveIndex == 0) {
                        generatedText = generatedText +inputText.charAt(i)+" - Navigable" + "\n";
                    }
                    if (randomAdjectiveIndex == 1) {
                        generatedText = generatedText +inputText.charAt(i)+" - Necessary" + "\n";
                    }
                    if (randomAdjectiveIndex == 2) {
                        generatedText = generatedText +inputText.charAt(i)+" - Nice" + "\n";
                    }
                    if (randomAdjectiveIndex == 3) {
                        generatedText = generatedText +inputText.charAt(i)+" - Notable" + "\n";
                    }
                    if (randomAdjectiveIndex == 4) {
                        generatedText = generatedText +inputText.charAt(i)+" - Noticeable" + "\n";
                    }
                    if (randomAdjectiveIndex == 5) {
                        generatedText = generatedText +inputText.charAt(i)+" - Normal" + "\n";
                    }
                    if (randomAdjectiveIndex == 6) {
                        generatedText = generatedText +inputText.charAt(i)+" - Needed" + "\n";
                    }
                    if (randomAdjectiveIndex == 7) {
                        generatedText = generatedText +inputText.charAt(i)+" - Neat" + "\n";
                    }
                    if (randomAdjectiveIndex == 8) {
                        generatedText = generatedText +inputText.charAt(i)+" - Native" + "\n";
                    }
                }
                if (Character.toLowerCase(inputText.charAt(i)) == 'o') {
                    if (randomAdjectiveIndex == 0) {
                        generatedText = generatedText +inputText.charAt(i)+" - Overtaking" + "\n";
                    }
                    if (randomAdjectiveIndex == 1) {
                        generatedText = generatedText +inputText.charAt(i)+" - Open-minded" + "\n";
                    }
                    if (randomAdjectiveIndex == 2) {
                        generatedText = generatedText +inputText.charAt(i)+" - Optimistic" + "\n";
                    }
                    if (randomAdjectiveIndex == 3) {
                        generatedText = generatedText +inputText.charAt(i)+" - Opportunist" + "\n";
                    }
                    if (randomAdjectiveIndex == 4) {
                        generatedText = generatedText +inputText.charAt(i)+" - Oriented" + "\n";
                    }
                    if (randomAdjectiveIndex == 5) {
                        generatedText = generatedText +inputText.charAt(i)+" - Outspoken" + "\n";
                    }
                    if (randomAdjectiveIndex == 6) {
                        generatedText = generatedText +inputText.charAt(i)+" - Objective" + "\n";
                    }
                    if (randomAdjectiveIndex == 7) {
                        generatedText = generatedText +inputText.charAt(i)+" - Ordely" + "\n";
                    }
                    if (randomAdjectiveIndex == 8) {
                        generatedText = generatedText +inputText.charAt(i)+" - Overflowing" + "\n";
                    }
                }
                if (Character.toLowerCase(inputText.charAt(i)) == 'p') {
                    if (randomAdjectiveIndex == 0) {
                        generatedText = generatedText +inputText.charAt(i)+" - Potential" + "\n";
                    }
                    if (randomAdjectiveIndex == 1) {
                        generatedText = generatedText +inputText.charAt(i)+" - Popular" + "\n";
                    }
                    if (randomAdjectiveIndex == 2) {
                        generatedText = generatedText +inputText.charAt(i)+" - Polite" + "\n";
                    }
                    if (randomAdjectiveIndex == 3) {
                        generatedText = generatedText +inputText.charAt(i)+" - Powerful" + "\n";
                    }
                    if (randomAdjectiveIndex == 4) {
                        generatedText = generatedText +inputText.charAt(i)+" - Persistence" + "\n";
                    }
                    if (randomAdjectiveIndex == 5) {
                        generatedText = generatedText +inputText.charAt(i)+" - Patriot" + "\n";
                    }
                    if (randomAdjectiveIndex == 6) {
                        generatedText = generatedText +inputText.charAt(i)+" - Peaceful" + "\n";
                    }
                    if (randomAdjectiveIndex == 7) {
                        generatedText = generatedText +inputText.charAt(i)+" - Perfect" + "\n";
                    }
                    if (randomAdjectiveIndex == 8) {
                        generatedText = generatedText +inputText.charAt(i)+" - Playful" + "\n";
                    }
                }
                if (Character.toLowerCase(inputText.charAt(i)) == 'q') {
                    if (randomAdjectiveIndex == 0) {
                        generatedText = generatedText +inputText.charAt(i)+" - Quintessential" + "\n";
                    }
                    if (randomAdjectiveIndex == 1) {
                        generatedText = generatedText +inputText.charAt(i)+" - Quick" + "\n";
                    }
                    if (randomAdjectiveIndex == 2) {
                        generatedText = generatedText +inputText.charAt(i)+" - Quirky" + "\n";
                    }
                    if (randomAdjectiveIndex == 3) {
                        generatedText = generatedText +inputText.charAt(i)+" - Quemeful" + "\n";
                    }
                    if (randomAdjectiveIndex == 4) {
                        generatedText = generatedText +inputText.charAt(i)+" - Quiescent" + "\n";
                    }
                    if (randomAdjectiveIndex == 5) {
                        generatedText = generatedText +inputText.charAt(i)+" - Quality" + "\n";
                    }
                    if (randomAdjectiveIndex == 6) {
                        generatedText = generatedText +inputText.charAt(i)+" - Quizzical" + "\n";
                    }
                    if (randomAdjectiveIndex == 7) {
                        generatedText = generatedText +inputText.charAt(i)+" - Queenly" + "\n";
                    }
                    if (randomAdjectiveIndex == 8) {
                        generatedText = generatedText +inputText.charAt(i)+" - Quantity" + "\n";
                    }
                }
                // Ridicule sits at both index 1 and index 5, so it has a 2/9 chance and the list
                // holds eight distinct words.
                if (Character.toLowerCase(inputText.charAt(i)) == 'r') {
                    if (randomAdjectiveIndex == 0) {
                        generatedText = generatedText +inputText.charAt(i)+" - Rational" + "\n";
                    }
                    if (randomAdjectiveIndex == 1) {
                        generatedText = generatedText +inputText.charAt(i)+" - Remorseful" + "\n";
                    }
                    if (randomAdjectiveIndex == 2) {
                        generatedText = generatedText +inputText.charAt(i)+" - Ridicule" + "\n";
                    }
                    if (randomAdjectiveIndex == 3) {
                        generatedText = generatedText +inputText.charAt(i)+" - Respectful" + "\n";
                    }
                    if (randomAdjectiveIndex == 4) {
                        generatedText = generatedText +inputText.charAt(i)+" - Reverent" + "\n";
                    }
                    if (randomAdjectiveIndex == 5) {
                        generatedText = generatedText +inputText.charAt(i)+" - Ridicule" + "\n";
                    }
                    if (randomAdjectiveIndex == 6) {
                        generatedText = generatedText +inputText.charAt(i)+" - Responsible" + "\n";
                    }
                    if (randomAdjectiveIndex == 7) {
                        generatedText = generatedText +inputText.charAt(i)+" - Real" + "\n";
                    }
                    if (randomAdjectiveIndex == 8) {
                        generatedText = generatedText +inputText.charAt(i)+" - Relax" + "\n";
                    }
                }
                // All nine words in this list are distinct, so each has a 1/9 chance for an S or
                // s.
                if (Character.toLowerCase(inputText.charAt(i)) == 's') {
                    if (randomAdjectiveIndex == 0) {
                        generatedText = generatedText +inputText.charAt(i)+" - Selflessness" + "\n";
                    }
                    if (randomAdjectiveIndex == 1) {
                        generatedText = generatedText +inputText.charAt(i)+" - Sensitive" + "\n";
                    }
                    if (randomAdjectiveIndex == 2) {
                        generatedText = generatedText +inputText.charAt(i)+" - Supportive" + "\n";
                    }
                    if (randomAdjectiveIndex == 3) {
                        generatedText = generatedText +inputText.charAt(i)+" - Successful" + "\n";
                    }
                    if (randomAdjectiveIndex == 4) {
                        generatedText = generatedText +inputText.charAt(i)+" - Solitary" + "\n";
                    }
                    if (randomAdjectiveIndex == 5) {
                        generatedText = generatedText +inputText.charAt(i)+" - Sarcastic" + "\n";
                    }
                    if (randomAdjectiveIndex == 6) {
                        generatedText = generatedText +inputText.charAt(i)+" - Sweet" + "\n";
                    }
                    if (randomAdjectiveIndex == 7) {
                        generatedText = generatedText +inputText.charAt(i)+" - Sweetness" + "\n";
                    }
                    if (randomAdjectiveIndex == 8) {
                        generatedText = generatedText +inputText.charAt(i)+" - Suitable" + "\n";
                    }
                }
                if (Character.toLowerCase(inputText.charAt(i)) == 't') {
                    if (randomAdjectiveIndex == 0) {
                        generatedText = generatedText +inputText.charAt(i)+" - Trait" + "\n";
                    }
                    if (randomAdjectiveIndex == 1) {
                        generatedText = generatedText +inputText.charAt(i)+" - Thoughtfulness" + "\n";
                    }
                    if (randomAdjectiveIndex == 2) {
                        generatedText = generatedText +inputText.charAt(i)+" - Tolerant" + "\n";
                    }
                    if (randomAdjectiveIndex == 3) {
                        generatedText = generatedText +inputText.charAt(i)+" - Tenacious" + "\n";
                    }
                    if (randomAdjectiveIndex == 4) {
                        generatedText = generatedText +inputText.charAt(i)+" - Tactful" + "\n";
                    }
                    if (randomAdjectiveIndex == 5) {
                        generatedText = generatedText +inputText.charAt(i)+" - Tranquil" + "\n";
                    }
                    if (randomAdjectiveIndex == 6) {
                        generatedText = generatedText +inputText.charAt(i)+" - Thankful" + "\n";
                    }
                    if (randomAdjectiveIndex == 7) {
                        generatedText = generatedText +inputText.charAt(i)+" - Trusting" + "\n";
                    }
                    if (randomAdjectiveIndex == 8) {
                        generatedText = generatedText +inputText.charAt(i)+" - Truthful" + "\n";
                    }
                }
                if (Character.toLowerCase(inputText.charAt(i)) == 'u') {
                    if (randomAdjectiveIndex == 0) {
                        generatedText = generatedText +inputText.charAt(i)+" - Unbound" + "\n";
                    }
                    if (randomAdjectiveIndex == 1) {
                        generatedText = generatedText +inputText.charAt(i)+" - Uncorrupted"  + "\n";
                    }
                    if (randomAdjectiveIndex == 2) {
                        generatedText = generatedText +inputText.charAt(i)+" - Unaffectedly" + "\n";
                    }
                    if (randomAdjectiveIndex == 3) {
                        generatedText = generatedText +inputText.charAt(i)+" - Unique" + "\n";
                    }
                    if (randomAdjectiveIndex == 4) {
                        generatedText = generatedText +inputText.charAt(i)+" - Ultimate" + "\n";
                    }
                    if (randomAdjectiveIndex == 5) {
                        generatedText = generatedText +inputText.charAt(i)+" - Uber" + "\n";
                    }
                    if (randomAdjectiveIndex == 6) {
                        generatedText = generatedText +inputText.charAt(i)+" - User-replaceable" + "\n";
                    }
                    if (randomAdjectiveIndex == 7) {
                        generatedText = generatedText +inputText.charAt(i)+" - Unwasteful" + "\n";
                    }
                    if (randomAdjectiveIndex == 8) {
                        generatedText = generatedText +inputText.charAt(i)+" - Unimpeachable" + "\n";
                    }
                }
                // Vigorous (indices 3 and 7) and Vocal (indices 1 and 8) each appear twice,
                // leaving seven distinct words at uneven odds.
                if (Character.toLowerCase(inputText.charAt(i)) == 'v') {
                    if (randomAdjectiveIndex == 0) {
                        generatedText = generatedText +inputText.charAt(i)+" - Vivacious" + "\n";
                    }
                    if (randomAdjectiveIndex == 1) {
                        generatedText = generatedText +inputText.charAt(i)+" - Vocal" + "\n";
                    }
                    if (randomAdjectiveIndex == 2) {
                        generatedText = generatedText +inputText.charAt(i)+" - Veracious" + "\n";
                    }
                    if (randomAdjectiveIndex == 3) {
                        generatedText = generatedText +inputText.charAt(i)+" - Vigorous" + "\n";
                    }
                    if (randomAdjectiveIndex == 4) {
                        generatedText = generatedText +inputText.charAt(i)+" - Vip" + "\n";
                    }
                    if (randomAdjectiveIndex == 5) {
                        generatedText = generatedText +inputText.charAt(i)+" - Victual" + "\n";
                    }
                    if (randomAdjectiveIndex == 6) {
                        generatedText = generatedText +inputText.charAt(i)+" - Valid" + "\n";
                    }
                    if (randomAdjectiveIndex == 7) {
                        generatedText = generatedText +inputText.charAt(i)+" - Vigorous" + "\n";
                    }
                    if (randomAdjectiveIndex == 8) {
                        generatedText = generatedText +inputText.charAt(i)+" - Vocal" + "\n";
                    }
                }
                if (Character.toLowerCase(inputText.charAt(i)) == 'w') {
                    if (randomAdjectiveIndex == 0) {
                        generatedText = generatedText +inputText.charAt(i)+" - Winner" + "\n";
                    }
                    if (randomAdjectiveIndex == 1) {
                        generatedText = generatedText +inputText.charAt(i)+" - Whimsical" + "\n";
                    }
                    if (randomAdjectiveIndex == 2) {
                        generatedText = generatedText +inputText.charAt(i)+" - Watchful" + "\n";
                    }
                    if (randomAdjectiveIndex == 3) {
                        generatedText = generatedText +inputText.charAt(i)+" - Worrier" + "\n";
                    }
                    if (randomAdjectiveIndex == 4) {
                        generatedText = generatedText +inputText.charAt(i)+" - Wild" + "\n";
                    }
                    if (randomAdjectiveIndex == 5) {
                        generatedText = generatedText +inputText.charAt(i)+" - Worthy" + "\n";
                    }
                    if (randomAdjectiveIndex == 6) {
                        generatedText = generatedText +inputText.charAt(i)+" - Warble" + "\n";
                    }
                    if (randomAdjectiveIndex == 7) {
                        generatedText = generatedText +inputText.charAt(i)+" - Welcoming" + "\n";
                    }
                    if (randomAdjectiveIndex == 8) {
                        generatedText = generatedText +inputText.charAt(i)+" - Weleful" + "\n";
                    }
                }
                // This list holds only six distinct words: Xylotomous (0 and 5), Xiphophyllous (1
                // and 6) and Xfactor (3 and 4) each appear twice, giving each of them a 2/9
                // chance.
                if (Character.toLowerCase(inputText.charAt(i)) == 'x') {
                    if (randomAdjectiveIndex == 0) {
                        generatedText = generatedText +inputText.charAt(i)+" - Xylotomous" + "\n";
                    }
                    if (randomAdjectiveIndex == 1) {
                        generatedText = generatedText +inputText.charAt(i)+" - Xiphophyllous" + "\n";
                    }
                    if (randomAdjectiveIndex == 2) {
                        generatedText = generatedText +inputText.charAt(i)+" - Xanthous" + "\n";
                    }
                    if (randomAdjectiveIndex == 3) {
                        generatedText = generatedText +inputText.charAt(i)+" - Xfactor" + "\n";
                    }
                    if (randomAdjectiveIndex == 4) {
                        generatedText = generatedText +inputText.charAt(i)+" - Xfactor" + "\n";
                    }
                    if (randomAdjectiveIndex == 5) {
                        generatedText = generatedText +inputText.charAt(i)+" - Xylotomous" + "\n";
                    }
                    if (randomAdjectiveIndex == 6) {
                        generatedText = generatedText +inputText.charAt(i)+" - Xiphophyllous" + "\n";
                    }
                    if (randomAdjectiveIndex == 7) {
                        generatedText = generatedText +inputText.charAt(i)+" - Xenial" + "\n";
                    }
                    if (randomAdjectiveIndex == 8) {
                        generatedText = generatedText +inputText.charAt(i)+" - Xenodochial" + "\n";
                    }
                }
                // Indices 5 to 7 append words that start in lower case, so the line after the
                // letter is not capitalised in those cases.
                if (Character.toLowerCase(inputText.charAt(i)) == 'y') {
                    if (randomAdjectiveIndex == 0) {
                        generatedText = generatedText +inputText.charAt(i)+" - Young" + "\n";
                    }
                    if (randomAdjectiveIndex == 1) {
                        generatedText = generatedText +inputText.charAt(i)+" - Yielding" + "\n";
                    }
                    if (randomAdjectiveIndex == 2) {
                        generatedText = generatedText +inputText.charAt(i)+" - Yourself" + "\n";
                    }
                    if (randomAdjectiveIndex == 3) {
                        generatedText = generatedText +inputText.charAt(i)+" - Yonder" + "\n";
                    }
                    if (randomAdjectiveIndex == 4) {
                        generatedText = generatedText +inputText.charAt(i)+" - Yearning" + "\n";
                    }
                    if (randomAdjectiveIndex == 5) {
                        generatedText = generatedText +inputText.charAt(i)+" - youthful" + "\n";
                    }
                    if (randomAdjectiveIndex == 6) {
                        generatedText = generatedText +inputText.charAt(i)+" - youngish" + "\n";
                    }
                    if (randomAdjectiveIndex == 7) {
                        generatedText = generatedText +inputText.charAt(i)+" - youthfulness" + "\n";
                    }
                    if (randomAdjectiveIndex == 8) {
                        generatedText = generatedText +inputText.charAt(i)+" - Yern" + "\n";
                    }
                }
                // Zen appears at both index 0 and index 7, so it is chosen twice as often as the
                // other Z words.
                if (Character.toLowerCase(inputText.charAt(i)) == 'z') {
                    if (randomAdjectiveIndex == 0) {
                        generatedText = generatedText +inputText.charAt(i)+" - Zen" + "\n";
                    }
                    if (randomAdjectiveIndex == 1) {
                        generatedText = generatedText +inputText.charAt(i)+" - Zestful" + "\n";
                    }
                    if (randomAdjectiveIndex == 2) {
                        generatedText = generatedText +inputText.charAt(i)+" - Zappy" + "\n";
                    }
                    if (randomAdjectiveIndex == 3) {
                        generatedText = generatedText +inputText.charAt(i)+" - Zoetic" + "\n";
                    }
                    if (randomAdjectiveIndex == 4) {
                        generatedText = generatedText +inputText.charAt(i)+" - Zippy" + "\n";
                    }
                    if (randomAdjectiveIndex == 5) {
                        generatedText = generatedText +inputText.charAt(i)+" - Zealous" + "\n";
                    }
                    if (randomAdjectiveIndex == 6) {
                        generatedText = generatedText +inputText.charAt(i)+" - Zeal" + "\n";
                    }
                    if (randomAdjectiveIndex == 7) {
                        generatedText = generatedText +inputText.charAt(i)+" - Zen" + "\n";
                    }
                    if (randomAdjectiveIndex == 8) {
                        generatedText = generatedText +inputText.charAt(i)+" - Zesty" + "\n";
                    }

                }

                // Logs the whole accumulated text after every character at error level, so an
                // n-character name writes n ever longer log entries.
                Log.e("valueprint",generatedText);

            }
        }
        // Runs after the loop and replaces the plain name that onCreate displayed. This is the
        // only place the acrostic reaches the screen.
        resultText.setText(generatedText);

    }
    /**
     * Handles only request code 0, the chooser started by the gallery button, and only with
     * RESULT_OK. A cancelled pick leaves the current background, uriFlag and imageUri untouched.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK && requestCode == 0) {
            // The returned URI is stored in the static UriHolder.uri field and as text in
            // imageUri, and uriFlag becomes "1". backgroundIndex keeps its previous value, so the
            // share screen learns of the gallery image only through "isuri".
            UriHolder.uri = data.getData();
            imageUri = "" + data.getData();
            uriFlag = "1";
            // setImageURI draws the picture as the image content, on top of whatever background
            // drawable is set.
            backgroundView.setImageURI(UriHolder.uri);
        }
    }
    /**
     * Back always starts Name_First_Screen as a new activity and finishes this one, rather than
     * returning to the activity that opened this screen; the back arrow does the same.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(Name_Second_Screen.this, Name_First_Screen.class));
        finish();

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before every findViewById below, since those look up views in this layout.
        setContentView(R.layout.activity_second__screen);
        // Shows the interstitial held in Name_MainActivity's static field whenever it is not null,
        // on every creation of this screen.
        if (Name_MainActivity.interstitialAd != null) {
            Name_MainActivity.interstitialAd.show();
        }
        // Both animations are loaded against the application context and get this activity as
        // listener. Because the callbacks are empty, nothing is chained after either animation.
        slideOutAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_out_left);
        slideOutAnimation.setAnimationListener(this);
        slideInAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_in_right);
        slideInAnimation.setAnimationListener(this);
        backButton = findViewById(R.id.back3);
        shareButton = findViewById(R.id.finaltext) ;
        resultText = findViewById(R.id.tv);
        backgroundView = findViewById(R.id.background);
        galleryButton = findViewById(R.id.gallery11);
        colorButton = findViewById(R.id.textsize);
        fontSpinner = findViewById(R.id.sticker);
        previousButton = findViewById(R.id.back1);
        backgroundIndex = 0;
        // The arrow states set here match index 0: there is nothing before it and twelve steps
        // remain forward.
        previousButton.setVisibility(View.INVISIBLE);
        nextButton = findViewById(R.id.back2);
        nextButton.setVisibility(View.VISIBLE);
        effectsLayout = findViewById(R.id.effects_thumps);

        backgroundOption1 = findViewById(R.id.bg1);
        backgroundOption2 = findViewById(R.id.bg2);
        backgroundOption3 = findViewById(R.id.bg3);
        backgroundOption4 = findViewById(R.id.bg4);
        backgroundOption5 = findViewById(R.id.bg5);
        backgroundOption6 = findViewById(R.id.bg6);
        backgroundOption7 = findViewById(R.id.bg7);
        backgroundOption8 = findViewById(R.id.bg8);
        backgroundOption9 = findViewById(R.id.bg9);
        backgroundOption10 = findViewById(R.id.bg10);
        backgroundOption11 = findViewById(R.id.bg11);
        backgroundOption12 = findViewById(R.id.bg12);
        backgroundOption13 = findViewById(R.id.bg13);


        // The extras "text" and "btntext" overwrite the static fields only when the intent carries
        // extras; a missing "text" key gives null. The plain name is shown only until
        // buildAcrostic replaces it further down.
        Bundle extras = getIntent().getExtras();
        if(extras != null){
            inputText = extras.getString("text");
            buttonText = extras.getString("btntext");
            resultText.setText(inputText);
        }
        // Lets the user drag the text around the screen.
        resultText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning true for ACTION_DOWN claims the gesture, which is what makes the view
                // receive the ACTION_MOVE events that follow. Other actions, such as ACTION_UP,
                // return false and are left to the view.
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Example: a view at x=100 touched at rawX=150 gives touchOffsetX=-50.
                        // Moving the finger to rawX=200 then places the view at 150. The parent's
                        // own screen offset cancels out, because only the change in raw position
                        // moves the view.
                        touchOffsetX = view.getX() - motionEvent.getRawX();
                        touchOffsetY = view.getY() - motionEvent.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // A duration of 0 makes the animator jump straight to the target, so the
                        // text follows the finger without lag. animate().x() and y() move the view
                        // through its translation, not through its layout parameters.
                        view.animate().x(motionEvent.getRawX() + touchOffsetX).y(motionEvent.getRawY() + touchOffsetY).setDuration(0).start();
                        break;
                    default:
                        return false;
                }
                return true;
            }
        });
        // FontListAdapter receives the same fontNames array used for asset paths, so each spinner
        // position names the file that will be loaded.
        FontListAdapter adapter = new FontListAdapter(this,fontNames);
        fontSpinner.setAdapter(adapter);
        fontSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Stored before the font is loaded, so fontIndex changes even if loading the asset
                // fails.
                fontIndex = i;

                // Hides the spinner's first child view, the one showing the current selection,
                // each time an item is chosen.
                adapterView.getChildAt(0).setVisibility(View.INVISIBLE);
                AssetManager am = getAssets();
                // Example: position 2 builds "fonts/Bluefish.ttf". Typeface.createFromAsset throws
                // when no asset has that path, so a name added to fontNames needs a matching file.
                String fontPath = "fonts/" + fontNames[i] + ".ttf";

                // Spinner normally reports its initial selection after the adapter is set, so
                // position 0's font is usually applied when the screen opens, without a tap.
                resultText.setTypeface(Typeface.createFromAsset(am,fontPath));

            }

            // With nothing selected, the font and fontIndex stay as they were.
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Must follow the view lookups and the extras read, because it reads inputText and writes
        // resultText.
        buildAcrostic();
        // Set before any click can happen, so the first picker starts at the accent colour. Until
        // a colour is confirmed, "positioncolor" also sends the accent colour, even though this
        // code never applies that colour to the text view.
        colorValue = ContextCompat.getColor(this, R.color.colorAccent);
        colorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showColorPicker(true);
            }
        });
        galleryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The effects panel becomes visible as soon as the button is tapped, whether or
                // not a picture is then chosen.
                effectsLayout.setVisibility(View.VISIBLE);
                Intent photoPickerIntent = new Intent();
                photoPickerIntent.setType("image/*");
                photoPickerIntent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(Intent.createChooser
                                (photoPickerIntent, "Select Picture"),
                        0);

            }
        });

        // Each thumbnail sets its index, marks the background as not from the gallery, clears any
        // gallery image and applies its drawable; the arrows keep their current visibility. The
        // index-to-drawable pairing used here must stay the same as in both arrow handlers and in
        // the share screen, which receives only the index.
        backgroundOption1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backgroundIndex= 0;
                uriFlag = "0";
                backgroundView.setImageURI(null);
                // Index 0 pairs with imgnew.
                backgroundView.setBackgroundResource(R.drawable.imgnew);
            }
        });
        backgroundOption2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backgroundIndex = 1;
                uriFlag = "0";
                backgroundView.setImageURI(null);
                backgroundView.setBackgroundResource(R.drawable.imgtwo);
            }
        });
        backgroundOption3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backgroundIndex = 2;
                uriFlag = "0";
                backgroundView.setImageURI(null);
                // The drawables are not in name order: index 2 is img_3, while index 3 is
                // imgthree.
                backgroundView.setBackgroundResource(R.drawable.img_3);
            }
        });
        backgroundOption4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backgroundIndex = 3;
                uriFlag = "0";
                backgroundView.setImageURI(null);
                backgroundView.setBackgroundResource(R.drawable.imgthree);
            }
        });
        backgroundOption5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backgroundIndex = 4;
                uriFlag = "0";
                backgroundView.setImageURI(null);
                backgroundView.setBackgroundResource(R.drawable.img_5);
            }
        });
        backgroundOption6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backgroundIndex = 5;
                uriFlag = "0";
                backgroundView.setImageURI(null);
                backgroundView.setBackgroundResource(R.drawable.imgsix);
            }
        });
        backgroundOption7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backgroundIndex = 6;
                uriFlag = "0";
                backgroundView.setImageURI(null);
                backgroundView.setBackgroundResource(R.drawable.imgseven);
            }
        });
        backgroundOption8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backgroundIndex = 7;
                uriFlag = "0";
                backgroundView.setImageURI(null);
                backgroundView.setBackgroundResource(R.drawable.img_8);
            }
        });
        backgroundOption9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backgroundIndex = 8;
                uriFlag = "0";
                backgroundView.setImageURI(null);

                backgroundView.setBackgroundResource(R.drawable.imgnine);
            }
        });
        backgroundOption10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backgroundIndex =9;
                uriFlag="0";
                backgroundView.setImageURI(null);

                backgroundView.setBackgroundResource(R.drawable.img_10);
            }
        });
        backgroundOption11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backgroundIndex = 10;
                uriFlag="0";
                backgroundView.setImageURI(null);

                backgroundView.setBackgroundResource(R.drawable.img_11);
            }
        });
        backgroundOption12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backgroundIndex = 11;
                uriFlag="0";
                backgroundView.setImageURI(null);

                backgroundView.setBackgroundResource(R.drawable.img_12);
            }
        });
        backgroundOption13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backgroundIndex = 12;
                uriFlag="0";
                backgroundView.setImageURI(null);

                backgroundView.setBackgroundResource(R.drawable.img_13);
            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps forward but never past 12. At 12 a tap keeps the index and applies img_13
                // again.
                if (backgroundIndex != 12) {
                    backgroundIndex++;
                }
                // Hides next at the last index, for example when moving from 11 to 12, so the user
                // cannot step beyond the table.
                if (backgroundIndex == 12) {
                    nextButton.setVisibility(View.INVISIBLE);
                } else
                    nextButton.setVisibility(View.VISIBLE);
                // Any index above 0 has a predecessor, so previous becomes visible after a forward
                // step.
                if (backgroundIndex != 0)
                    previousButton.setVisibility(View.VISIBLE);

                // The same table as the thumbnails, repeated for every index from 0 to 12. Each
                // block clears the gallery image and sets uriFlag to "0", and exactly one block
                // runs per tap.
                if (backgroundIndex == 0) {
                    uriFlag = "0";
                    backgroundView.setImageURI(null);

                    backgroundView.setBackgroundResource(R.drawable.imgnew);
                }

                if (backgroundIndex == 1) {
                    uriFlag="0";
                    backgroundView.setImageURI(null);

                    backgroundView.setBackgroundResource(R.drawable.imgtwo);
                }

                if (backgroundIndex == 2) {
                    uriFlag="0";
                    backgroundView.setImageURI(null);

                    backgroundView.setBackgroundResource(R.drawable.img_3);
                }

                if (backgroundIndex == 3) {
                    uriFlag="0";
                    backgroundView.setImageURI(null);

                    backgroundView.setBackgroundResource(R.drawable.imgthree);
                }

                if (backgroundIndex == 4) {
                    uriFlag="0";
                    backgroundView.setImageURI(null);

                    backgroundView.setBackgroundResource(R.drawable.img_5);
                }

                if (backgroundIndex == 5) {
                    uriFlag="0";
                    backgroundView.setImageURI(null);
                    backgroundView.setBackgroundResource(R.drawable.imgsix);
                }
                if (backgroundIndex == 6) {
                    uriFlag="0";
                    backgroundView.setImageURI(null);
                    backgroundView.setBackgroundResource(R.drawable.imgseven);
                }
                if (backgroundIndex == 7) {
                    uriFlag="0";
                    backgroundView.setImageURI(null);
                    backgroundView.setBackgroundResource(R.drawable.img_8);
                }
                if (backgroundIndex == 8) {
                    uriFlag="0";
                    backgroundView.setImageURI(null);
                    backgroundView.setBackgroundResource(R.drawable.imgnine);

                }
                if (backgroundIndex == 9) {
                    uriFlag="0";
                    backgroundView.setImageURI(null);
                    backgroundView.setBackgroundResource(R.drawable.img_10);
                }
                if (backgroundIndex== 10) {
                    uriFlag="0";
                    backgroundView.setImageURI(null);
                    backgroundView.setBackgroundResource(R.drawable.img_11);
                }
                if (backgroundIndex == 11) {
                    uriFlag="0";
                    backgroundView.setImageURI(null);
                    backgroundView.setBackgroundResource(R.drawable.img_12);
                }
                if (backgroundIndex == 12) {
                    uriFlag = "0";
                    backgroundView.setImageURI(null);
                    backgroundView.setBackgroundResource(R.drawable.img_13);
                }
                // The slide-in starts after the drawable has been swapped, so it is the new
                // background that slides in.
                backgroundView.startAnimation(slideInAnimation);

            }
        });

        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Steps back but never below 0. At 0 the index stays and imgnew is applied again.
                if (backgroundIndex !=0) {
                    backgroundIndex--;
                }
                // Next is shown whenever the index is below 12, which always holds after a step
                // back, so reaching the end and turning back restores it.
                if (backgroundIndex !=12)
                    nextButton.setVisibility(View.VISIBLE);
                // Previous is hidden again on reaching index 0, for example when moving from 1 to
                // 0.
                if (backgroundIndex == 0)
                    previousButton.setVisibility(View.INVISIBLE);
                else
                    previousButton.setVisibility(View.VISIBLE);

                // Same index-to-drawable table as in the next handler and the thumbnails. Any
                // change of order must be made in all three places and in the share screen.
                if (backgroundIndex == 0) {
                    uriFlag="0";
                    backgroundView.setImageURI(null);
                    backgroundView.setBackgroundResource(R.drawable.imgnew);
                }

                if (backgroundIndex == 1) {
                    uriFlag="0";
                    backgroundView.setImageURI(null);
                    backgroundView.setBackgroundResource(R.drawable.imgtwo);
                }

                if (backgroundIndex == 2) {
                    uriFlag="0";
                    backgroundView.setImageURI(null);
                    backgroundView.setBackgroundResource(R.drawable.img_3);
                }

                if (backgroundIndex == 3) {
                    uriFlag="0";
                    backgroundView.setImageURI(null);
                    backgroundView.setBackgroundResource(R.drawable.imgthree);
                }

                if (backgroundIndex == 4) {
                    uriFlag="0";
                    backgroundView.setImageURI(null);
                    backgroundView.setBackgroundResource(R.drawable.img_5);
                }

                if (backgroundIndex == 5) {
                    uriFlag="0";
                    backgroundView.setImageURI(null);
                    backgroundView.setBackgroundResource(R.drawable.imgsix);
                }
                if (backgroundIndex == 6) {
                    uriFlag="0";
                    backgroundView.setImageURI(null);
                    backgroundView.setBackgroundResource(R.drawable.imgseven);
                }
                if (backgroundIndex == 7) {
                    uriFlag="0";
                    backgroundView.setImageURI(null);
                    backgroundView.setBackgroundResource(R.drawable.img_8);
                }
                if (backgroundIndex == 8) {
                    uriFlag="0";
                    backgroundView.setImageURI(null);
                    backgroundView.setBackgroundResource(R.drawable.imgnine);

                }
                if (backgroundIndex == 9) {
                    uriFlag="0";
                    backgroundView.setImageURI(null);
                    backgroundView.setBackgroundResource(R.drawable.img_10);
                }
                if (backgroundIndex== 10) {
                    uriFlag="0";
                    backgroundView.setImageURI(null);
                    backgroundView.setBackgroundResource(R.drawable.img_11);
                }
                if (backgroundIndex == 11) {
                    uriFlag="0";
                    backgroundView.setImageURI(null);
                    backgroundView.setBackgroundResource(R.drawable.img_12);
                }
                if (backgroundIndex == 12) {
                    uriFlag="0";
                    backgroundView.setImageURI(null);
                    backgroundView.setBackgroundResource(R.drawable.img_13);
                }
                // The previous arrow plays the slide-out animation, the opposite motion to the
                // next arrow's slide-in, once the drawable has been swapped.
                backgroundView.startAnimation(slideOutAnimation);


            }
        });
        // Same as the system back key: it opens Name_First_Screen and finishes this screen, so the
        // current styling is not kept.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Name_Second_Screen.this, Name_First_Screen.class);
                startActivity(intent);
                finish();

            }
        });
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               Intent intent = new Intent(Name_Second_Screen.this, Name_NameShare_Screen.class);
               // Sends the generated acrostic rather than the plain name, with the background
               // index, font position and colour. The share screen must read the same keys:
               // "name", "imageposition", "spinnerposition", "positioncolor", "isuri" and "uri".
               intent.putExtra("name",generatedText);
               intent.putExtra("imageposition",backgroundIndex);
               intent.putExtra("spinnerposition",fontIndex);
               intent.putExtra("positioncolor",colorValue);
               // A null uriFlag is turned into "0" before the final put. Because a later putExtra
               // with the same key replaces the earlier value, "isuri" always reaches the share
               // screen as "1" or "0".
               if (uriFlag != null)
                intent.putExtra("isuri",uriFlag);
                else uriFlag="0";
               intent.putExtra("isuri",uriFlag);
                // imageUri is sent even when "isuri" is "0". It may be empty or hold an earlier
                // gallery pick, so the receiver should look at it only when "isuri" is "1".
                intent.putExtra("uri",imageUri);
                // This screen is not finished here, so returning from the share screen comes back
                // to it with the text, font, colour and background unchanged.
                startActivity(intent);

            }
        });


    }

    /**
     * Empty callbacks required by Animation.AnimationListener. Because both slide animations
     * report here, any work to do when a slide starts, ends or repeats would go in these three
     * methods.
     */
    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
