/*
 * Runs an editor screen where a word is styled over a background and then passed on to the share
 * screen. The background is one of 13 drawables, chosen with next/previous arrows or thumbnails,
 * or an image picked from the gallery. The word can be dragged, given a font from a spinner and
 * given a colour from an AmbilWarna dialog. The handlers that onCreate registers share
 * backgroundIndex, fontIndex, textColor, imageUri and imageUriFlag; the share handler reads them
 * all into the intent extras. onCreate ends by replacing the text with a random word.
 */
package com.sysarel.namemeaning;

import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.Random;

import android.support.v4.content.ContextCompat;
import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Implements AnimationListener so onCreate can register this screen on both slide animations. All
 * three callbacks are empty, so the animations only play and trigger nothing when they start,
 * repeat or end.
 */
public class Name_ValueGet_Screen extends AppCompatActivity implements Animation.AnimationListener {
    /**
     * Assigned once in onCreate from nameText, before the random word is written. The share
     * handler reads nameText directly instead of this field.
     */
    String name = "";
    /**
     * Static, so it is shared by every instance of this screen; onCreate sets it back to 0, the
     * background the layout shows. The valid range is 0 to 12, one index per
     * backgroundOption view. Share sends it as "imageposition".
     */
    static int backgroundIndex;
    /**
     * Static like backgroundIndex, but onCreate never resets it. It holds the last spinner
     * position picked, is an index into fontNames, and is sent as "spinnerposition" on share.
     */
    static int fontIndex;
    Animation slideOutAnimation;
    Animation slideInAnimation;
    /**
     * Difference between the text view's position and the raw touch point, recorded on ACTION_DOWN
     * so that ACTION_MOVE keeps the grabbed spot under the finger.
     */
    float touchOffsetX;
    float touchOffsetY;
    ImageView backgroundPreview;
    TextView nameText;
    TextView shareButton;
    /**
     * Starts as colorAccent in onCreate. It is replaced only when the dialog's OK is pressed, and
     * it seeds the dialog's starting colour on each later open.
     */
    private int textColor;

    /**
     * Set only when the launching intent carries a "btntext" extra; otherwise it stays null.
     */
    String buttonText;
    ImageView previousButton;
    ImageView nextButton;
    ImageView colorButton;
    Spinner fontSpinner;
    ImageView galleryButton;
    /**
     * String form of the last gallery URI, or null if none was picked. It is sent as "uri"
     * whatever the flag says.
     */
    String imageUri;
    /**
     * "1" after a gallery pick and "0" after any drawable background is chosen. It stays null
     * until one of these happens, and share turns that null into "0".
     */
    String imageUriFlag;
    ImageView backButton;
    LinearLayout effectsLayout;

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
     * Spinner labels that double as asset file names: position p loads "fonts/" + fontNames[p] +
     * ".ttf", so an entry must match a file under assets/fonts exactly, including case and spaces.
     */
    final String[] fontNames = {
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
            "Two Peaks"
    };

    /**
     * The flag is passed straight to the dialog, which shows an alpha slider when it is true. The
     * dialog opens on the current textColor, so reopening it starts from the last accepted colour.
     */
    private void openColorPicker(boolean useAlphaSlider) {
        AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(this,
                textColor,
                useAlphaSlider,
                new AmbilWarnaDialog.OnAmbilWarnaListener() {
                    @Override
                    public void onCancel(AmbilWarnaDialog dialog) {}

                    @Override
                    public void onOk(AmbilWarnaDialog dialog, int selectedColor) {
                        // Storing the colour as well as applying it matters: share sends
                        // textColor, and the next dialog opens on it.
                        textColor = selectedColor;
                        nameText.setTextColor(selectedColor);
                    }
                });
        colorPickerDialog.show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is the one the gallery button uses. A cancelled pick or any other code
        // leaves the current background and flag as they are.
        if (resultCode == RESULT_OK && requestCode == 0) {
            // The URI is kept in the static UriHolder.uri so other screens can read it without
            // extras. imageUri keeps a string copy for the share intent.
            UriHolder.uri = data.getData();
            imageUri = "" + data.getData();
            imageUriFlag = "1";
            // The picked image is set as the image content, so it draws over whatever background
            // resource is set. backgroundIndex is not changed, so share still sends the last
            // drawable index together with isuri "1".
            backgroundPreview.setImageURI(UriHolder.uri);
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    /**
     * System back returns to the first screen with "isaddshow" set to "0" and finishes this one.
     * The on-screen back button goes to the same screen but sends no extra.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(Name_ValueGet_Screen.this, Name_First_Screen.class);
        intent.putExtra("isaddshow", "0");
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        // Shows the interstitial held in the static field on Name_MainActivity, but only when it
        // has been set; a null field skips the ad.
        if (Name_MainActivity.interstitialAd != null) {
            Name_MainActivity.interstitialAd.show();
        }

        // Next plays the slide-in-right animation on the preview and previous plays
        // slide-out-left. Both are loaded once here and reused on each click.
        slideOutAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_out_left);
        slideOutAnimation.setAnimationListener(this);
        slideInAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_in_right);
        slideInAnimation.setAnimationListener(this);

        backgroundPreview = findViewById(R.id.background1);
        // Resets the shared static index on each creation, so the arrows start from the first
        // drawable.
        backgroundIndex = 0;
        nameText = findViewById(R.id.tv1);
        shareButton = findViewById(R.id.finaltext1);

        // hasExtra is checked first so that a launch without extras does not call getString on a
        // null Bundle.
        if (getIntent().hasExtra("btntext")) {
            buttonText = getIntent().getExtras().getString("btntext");
        }

        backButton = findViewById(R.id.back);
        effectsLayout = findViewById(R.id.effects_thump);

        // Thumbnail bg_N maps to index N-1. Each thumbnail handler below sets that index and the
        // same drawable the arrows use for it.
        backgroundOption1 = findViewById(R.id.bg_1);
        backgroundOption2 = findViewById(R.id.bg_2);
        backgroundOption3 = findViewById(R.id.bg_3);
        backgroundOption4 = findViewById(R.id.bg_4);
        backgroundOption5 = findViewById(R.id.bg_5);
        backgroundOption6 = findViewById(R.id.bg_6);
        backgroundOption7 = findViewById(R.id.bg_7);
        backgroundOption8 = findViewById(R.id.bg_8);
        backgroundOption9 = findViewById(R.id.bg_9);
        backgroundOption10 = findViewById(R.id.bg_10);
        backgroundOption11 = findViewById(R.id.bg_11);
        backgroundOption12 = findViewById(R.id.bg_12);
        backgroundOption13 = findViewById(R.id.bg_13);

        galleryButton = findViewById(R.id.gallery1);

        // ================= DRAG =================
        nameText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // ACTION_DOWN and ACTION_MOVE return true, and returning true on down is what
                // makes the view receive the later move events.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Example: view at x=100 touched at raw x=150 gives offset -50.
                        touchOffsetX = view.getX() - event.getRawX();
                        touchOffsetY = view.getY() - event.getRawY();
                        break;

                    case MotionEvent.ACTION_MOVE:
                        // Raw screen coordinates plus the stored offset: with offset -50, a finger
                        // at raw x=200 places the view at x=150. A duration of 0 makes the move
                        // immediate.
                        view.animate()
                                .x(event.getRawX() + touchOffsetX)
                                .y(event.getRawY() + touchOffsetY)
                                .setDuration(0)
                                .start();
                        break;

                    // Any other action, such as ACTION_UP, is not consumed and returns false.
                    default:
                        return false;
                }
                return true;
            }
        });

        colorButton = findViewById(R.id.textsize1);
        fontSpinner = findViewById(R.id.sticker1);

        // The adapter receives the same array that the selection handler indexes, so a spinner
        // position and a fontNames index always refer to the same font.
        FontListAdapter fontAdapter = new FontListAdapter(this, fontNames);
        fontSpinner.setAdapter(fontAdapter);

        // ================= SPINNER =================
        fontSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Saved so share can send the chosen font position.
                fontIndex = position;

                Typeface font;
                AssetManager assetManager = getAssets();

                // Hides the spinner's own selected-item view, so the control does not show the
                // font name after a choice.
                parent.getChildAt(0).setVisibility(View.INVISIBLE);
                // Example: position 2 loads "fonts/Bluefish.ttf". The typeface is created again
                // from assets on every selection, including the first one the spinner reports when
                // it is set up.
                font = Typeface.createFromAsset(
                        assetManager,
                        "fonts/" + fontNames[position] + ".ttf"
                );

                nameText.setTypeface(font);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });

        // ================= COLOR =================
        textColor = ContextCompat.getColor(this, R.color.colorAccent);

        colorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // True turns on the alpha slider, so the chosen colour can include transparency.
                openColorPicker(true);
            }
        });

        previousButton = findViewById(R.id.preview);
        nextButton = findViewById(R.id.next2);

        // ================= NEXT =================
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Increments only below 12, so a click at the last drawable keeps index 12 and
                // simply reapplies img_13.
                if (backgroundIndex != 12) {
                    backgroundIndex++;
                }

                // Next is hidden at 12 and shown otherwise. Because the index is at least 1 after
                // this handler, previous is always made visible.
                if (backgroundIndex == 12) {
                    nextButton.setVisibility(View.INVISIBLE);
                } else {
                    nextButton.setVisibility(View.VISIBLE);
                }

                if (backgroundIndex != 0) {
                    previousButton.setVisibility(View.VISIBLE);
                }

                // Each branch resets the flag to "0" and clears the image content with
                // setImageURI(null), so a gallery image no longer covers the new background
                // resource. Example: index 11 goes to 12, next is hidden and img_13 is shown.
                if (backgroundIndex == 0) {
                    imageUriFlag = "0";
                    backgroundPreview.setImageURI(null);
                    backgroundPreview.setBackgroundResource(R.drawable.imgnew);
                }

                if (backgroundIndex == 1) {
                    imageUriFlag = "0";
                    backgroundPreview.setImageURI(null);
                    backgroundPreview.setBackgroundResource(R.drawable.imgtwo);
                }

                if (backgroundIndex == 2) {
                    imageUriFlag = "0";
                    backgroundPreview.setImageURI(null);
                    backgroundPreview.setBackgroundResource(R.drawable.img_3);
                }

                if (backgroundIndex == 3) {
                    imageUriFlag = "0";
                    backgroundPreview.setImageURI(null);
                    backgroundPreview.setBackgroundResource(R.drawable.imgthree);
                }

                if (backgroundIndex == 4) {
                    imageUriFlag = "0";
                    backgroundPreview.setImageURI(null);
                    backgroundPreview.setBackgroundResource(R.drawable.img_5);
                }

                if (backgroundIndex == 5) {
                    imageUriFlag = "0";
                    backgroundPreview.setImageURI(null);
                    backgroundPreview.setBackgroundResource(R.drawable.imgsix);
                }

                if (backgroundIndex == 6) {
                    imageUriFlag = "0";
                    backgroundPreview.setImageURI(null);
                    backgroundPreview.setBackgroundResource(R.drawable.imgseven);
                }

                if (backgroundIndex == 7) {
                    imageUriFlag = "0";
                    backgroundPreview.setImageURI(null);
                    backgroundPreview.setBackgroundResource(R.drawable.img_8);
                }

                if (backgroundIndex == 8) {
                    imageUriFlag = "0";
                    backgroundPreview.setImageURI(null);
                    backgroundPreview.setBackgroundResource(R.drawable.imgnine);
                }

                if (backgroundIndex == 9) {
                    imageUriFlag = "0";
                    backgroundPreview.setImageURI(null);
                    backgroundPreview.setBackgroundResource(R.drawable.img_10);
                }

                if (backgroundIndex == 10) {
                    imageUriFlag = "0";
                    backgroundPreview.setImageURI(null);
                    backgroundPreview.setBackgroundResource(R.drawable.img_11);
                }

                if (backgroundIndex == 11) {
                    imageUriFlag = "0";
                    backgroundPreview.setImageURI(null);
                    backgroundPreview.setBackgroundResource(R.drawable.img_12);
                }

                if (backgroundIndex == 12) {
                    imageUriFlag = "0";
                    backgroundPreview.setImageURI(null);
                    backgroundPreview.setBackgroundResource(R.drawable.img_13);
                }

                // Plays after the new background is set, so the slide shows the new image.
                backgroundPreview.startAnimation(slideInAnimation);
            }
        });

        // Reads the text the layout gives nameText; the random word is set later in onCreate.
        name = nameText.getText().toString();

        // ================= PREVIOUS =================
        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Decrements only above 0. From 12 the result is at most 11, so next is always
                // shown after a previous click.
                if (backgroundIndex != 0) {
                    backgroundIndex--;
                }

                if (backgroundIndex != 12) {
                    nextButton.setVisibility(View.VISIBLE);
                }

                // At index 0 previousButton is hidden. The next handler shows it again once the
                // index leaves 0.
                if (backgroundIndex == 0) {
                    previousButton.setVisibility(View.INVISIBLE);
                } else {
                    previousButton.setVisibility(View.VISIBLE);
                }

                // (same image logic as next)
                if (backgroundIndex == 0) {
                    imageUriFlag = "0";
                    backgroundPreview.setImageURI(null);
                    backgroundPreview.setBackgroundResource(R.drawable.imgnew);
                }

                if (backgroundIndex == 1) {
                    imageUriFlag = "0";
                    backgroundPreview.setImageURI(null);
                    backgroundPreview.setBackgroundResource(R.drawable.imgtwo);
                }

                if (backgroundIndex == 2) {
                    imageUriFlag = "0";
                    backgroundPreview.setImageURI(null);
                    backgroundPreview.setBackgroundResource(R.drawable.img_3);
                }

                if (backgroundIndex == 3) {
                    imageUriFlag = "0";
                    backgroundPreview.setImageURI(null);
                    backgroundPreview.setBackgroundResource(R.drawable.imgthree);
                }

                if (backgroundIndex == 4) {
                    imageUriFlag = "0";
                    backgroundPreview.setImageURI(null);
                    backgroundPreview.setBackgroundResource(R.drawable.img_5);
                }

                if (backgroundIndex == 5) {
                    imageUriFlag = "0";
                    backgroundPreview.setImageURI(null);
                    backgroundPreview.setBackgroundResource(R.drawable.imgsix);
                }

                if (backgroundIndex == 6) {
                    imageUriFlag = "0";
                    backgroundPreview.setImageURI(null);
                    backgroundPreview.setBackgroundResource(R.drawable.imgseven);
                }

                if (backgroundIndex == 7) {
                    imageUriFlag = "0";
                    backgroundPreview.setImageURI(null);
                    backgroundPreview.setBackgroundResource(R.drawable.img_8);
                }

                if (backgroundIndex == 8) {
                    imageUriFlag = "0";
                    backgroundPreview.setImageURI(null);
                    backgroundPreview.setBackgroundResource(R.drawable.imgnine);
                }

                if (backgroundIndex == 9) {
                    imageUriFlag = "0";
                    backgroundPreview.setImageURI(null);
                    backgroundPreview.setBackgroundResource(R.drawable.img_10);
                }

                if (backgroundIndex == 10) {
                    imageUriFlag = "0";
                    backgroundPreview.setImageURI(null);
                    backgroundPreview.setBackgroundResource(R.drawable.img_11);
                }

                if (backgroundIndex == 11) {
                    imageUriFlag = "0";
                    backgroundPreview.setImageURI(null);
                    backgroundPreview.setBackgroundResource(R.drawable.img_12);
                }

                if (backgroundIndex == 12) {
                    imageUriFlag = "0";
                    backgroundPreview.setImageURI(null);
                    backgroundPreview.setBackgroundResource(R.drawable.img_13);
                }

                // Previous uses the slide-out animation where next uses slide-in, so the two
                // directions look different.
                backgroundPreview.startAnimation(slideOutAnimation);
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike onBackPressed, no "isaddshow" extra is added here.
                Intent intent=new Intent(getApplicationContext(),Name_First_Screen.class);
                startActivity(intent);
                finish();
            }
        });

        // ================= GALLERY =================
        galleryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Makes the effects panel visible before the picker opens, so it is already shown
                // when this screen returns.
                effectsLayout.setVisibility(View.VISIBLE);

                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);

                startActivityForResult(
                        Intent.createChooser(intent, "Select Picture"),
                        0
                );
            }
        });

        // ================= BACKGROUND PICK =================
        backgroundOption1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Thumbnail picks set the index directly but do not change arrow visibility, so
                // the arrows keep the state left by their last click.
                backgroundIndex = 0;
                imageUriFlag="0";
                backgroundPreview.setImageURI(null);
                backgroundPreview.setBackgroundResource(R.drawable.imgnew);
            }
        });

        backgroundOption2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backgroundIndex = 1;
                imageUriFlag="0";
                backgroundPreview.setImageURI(null);
                backgroundPreview.setBackgroundResource(R.drawable.imgtwo);
            }
        });

        backgroundOption3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backgroundIndex = 2;
                imageUriFlag="0";
                backgroundPreview.setImageURI(null);
                backgroundPreview.setBackgroundResource(R.drawable.img_3);
            }
        });

        backgroundOption4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick ( View view){
                backgroundIndex = 3;
                imageUriFlag="0";
                backgroundPreview.setImageURI(null);
                backgroundPreview.setBackgroundResource(R.drawable.imgthree);
            }
        });

        backgroundOption5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backgroundIndex = 4;
                imageUriFlag="0";
                backgroundPreview.setImageURI(null);
                backgroundPreview.setBackgroundResource(R.drawable.img_5);
            }
        });

        backgroundOption6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backgroundIndex = 5;
                imageUriFlag="0";
                backgroundPreview.setImageURI(null);
                backgroundPreview.setBackgroundResource(R.drawable.imgsix);
            }
        });

        backgroundOption7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backgroundIndex = 6;
                imageUriFlag="0";
                backgroundPreview.setImageURI(null);
                backgroundPreview.setBackgroundResource(R.drawable.imgseven);
            }
        });

        backgroundOption8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backgroundIndex = 7;
                imageUriFlag="0";
                backgroundPreview.setImageURI(null);
                backgroundPreview.setBackgroundResource(R.drawable.img_8);
            }
        });

        backgroundOption9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backgroundIndex = 8;
                imageUriFlag="0";
                backgroundPreview.setImageURI(null);
                backgroundPreview.setBackgroundResource(R.drawable.imgnine);
            }
        });

        backgroundOption10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backgroundIndex = 9;
                imageUriFlag="0";
                backgroundPreview.setImageURI(null);
                backgroundPreview.setBackgroundResource(R.drawable.img_10);
            }
        });

        backgroundOption11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backgroundIndex = 10;
                imageUriFlag="0";
                backgroundPreview.setImageURI(null);
                backgroundPreview.setBackgroundResource(R.drawable.img_11);
            }
        });

        backgroundOption12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backgroundIndex = 11;
                imageUriFlag="0";
                backgroundPreview.setImageURI(null);
                backgroundPreview.setBackgroundResource(R.drawable.img_12);
            }
        });
        backgroundOption13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The thirteenth thumbnail sets the top index, 12, which matches the next
                // handler's upper bound.
                backgroundIndex = 12;
                imageUriFlag="0";
                backgroundPreview.setImageURI(null);
                backgroundPreview.setBackgroundResource(R.drawable.img_13);
            }
        });
        // ================= SHARE =================
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the current text, background index, font position and colour, plus the
                // gallery flag and URI, to the share screen. This screen stays open underneath.
                Intent intent = new Intent(
                        Name_ValueGet_Screen.this,
                        Name_NameShare_Screen.class
                );

                intent.putExtra("name", nameText.getText().toString());
                // This is the shared static index, which equals the thumbnail or arrow choice even
                // after a later gallery pick.
                intent.putExtra("imageposition", backgroundIndex);
                intent.putExtra("spinnerposition", fontIndex);
                intent.putExtra("positioncolor", textColor);

                // The isuri extra is put in both paths below, and the last write wins. A null flag
                // is first turned into "0" and stored, so "isuri" always arrives as "0" or "1".
                if (imageUriFlag != null) {
                    intent.putExtra("isuri", imageUriFlag);
                } else {
                    imageUriFlag = "0";
                }

                intent.putExtra("isuri", imageUriFlag);
                // Sent even when no gallery image was picked, in which case the value is null.
                intent.putExtra("uri", imageUri);
                startActivity(intent);
            }
        });

        // ================= RANDOM NAME SUGGESTION =================
        Random random = new Random();
        // nextInt(26) returns 0 to 25, one value for each of the 26 words below, so every run
        // starts with one of them.
        int randomIndex = random.nextInt(26);

        // The words follow the alphabet in index order: 0 gives "Attentive" and 25 gives "Zippy".
        // The chain writes nameText after the drag, font and colour handlers are attached, so the
        // word keeps the typeface and colour set on the view.
        if (randomIndex == 0) nameText.setText("Attentive");
        else if (randomIndex == 1) nameText.setText("Benevolent");
        else if (randomIndex == 2) nameText.setText("Capable");
        else if (randomIndex == 3) nameText.setText("Daring");
        else if (randomIndex == 4) nameText.setText("Excell");
        else if (randomIndex == 5) nameText.setText("Flexible");
        else if (randomIndex == 6) nameText.setText("Genius");
        else if (randomIndex == 7) nameText.setText("Helpfull");
        else if (randomIndex == 8) nameText.setText("Imaginative");
        else if (randomIndex == 9) nameText.setText("Juggler");
        else if (randomIndex == 10) nameText.setText("Keenly");
        else if (randomIndex == 11) nameText.setText("Loyalty");
        else if (randomIndex == 12) nameText.setText("Morose");
        else if (randomIndex == 13) nameText.setText("Noticeable");
        else if (randomIndex == 14) nameText.setText("Observant");
        else if (randomIndex == 15) nameText.setText("Peaceful");
        else if (randomIndex == 16) nameText.setText("Quintessential");
        else if (randomIndex == 17) nameText.setText("Reflective");
        else if (randomIndex == 18) nameText.setText("Sensitive");
        else if (randomIndex == 19) nameText.setText("Tenacious");
        else if (randomIndex == 20) nameText.setText("Understanding");
        else if (randomIndex == 21) nameText.setText("Veracity");
        else if (randomIndex == 22) nameText.setText("Whimsical");
        else if (randomIndex == 23) nameText.setText("Xiphophyllous");
        else if (randomIndex == 24) nameText.setText("Yonder");
        else if (randomIndex == 25) nameText.setText("Zippy"); }
}
