/*
 * Shows a background picture with the chosen name drawn over it, lets the user drag the name, and
 * saves or shares the result as a JPEG. onCreate reads the name, font index, colour, background
 * index and an optional image Uri from the launching Intent's extras and applies them to the
 * views. Save and Share both go through saveImage, which captures captureLayout to a file and
 * records its path in savedImagePath; Share reuses that path on later taps. A native banner ad is
 * requested in onCreate, filled in by inflateBannerAd once it loads, and destroyed in onDestroy.
 */
package com.sysarel.namemeaning;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.support.v7.app.AppCompatActivity;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Name_NameShare_Screen extends AppCompatActivity {
    /**
     * imagePosition picks one of thirteen background drawables (0 to 12), spinnerPosition indexes
     * fontNames, and positionColor is a colour int where -1 leaves the layout's text colour in
     * place.
     */
    int imagePosition, spinnerPosition, positionColor;
    /**
     * savedImagePath is null until a save succeeds and goes back to null when one fails; Share
     * reads it to decide whether to save first. isUri is "1" when imageUri holds an image Uri
     * string for the background.
     */
    String savedImagePath, name, imageUri,isUri = "0";
    ImageView backgroundImage, shareButton, saveButton, previousButton;
    RelativeLayout captureLayout;
    TextView nameText;
    /**
     * At ACTION_DOWN these hold the distance from the finger's raw screen position to the view's x
     * and y, so the view keeps that same distance from the finger while it moves.
     */
    float dragOffsetX, dragOffsetY;
    /**
     * Each entry names an asset file "fonts/<entry>.ttf"; entry 0 is never loaded because onCreate
     * keeps the layout's typeface when spinnerPosition is 0.
     */
    final String[] fontNames = {"Junicode", "Back to Black", "Bluefish", "Candy Town", "Celtic Hand",
                "Chelsea Alternates", "Chelsea", "Dacasa", "Earworm", "Genghis Khan", "Good One", "Junicode",
                "Mordred", "No Name", "Pentay-Sans-Regular", "Renegade Of South", "Two Peaks"};



    private RelativeLayout bannerAdContainer;
    private LinearLayout bannerAdView;
    /**
     * Created in onCreate; the listener compares each loaded ad against this field before
     * inflating it.
     */
    private NativeBannerAd bannerAd;

    /**
     * Fills native_banner_ad_unit with the loaded ad's advertiser name, social context, sponsored
     * label and call to action, then adds it to native_banner_ad_container. It runs from
     * onAdLoaded only when the loaded ad is the one in bannerAd, and each call adds one more view
     * to the container.
     */
    private void inflateBannerAd(NativeBannerAd ad) {
        // Unregister last ad
        ad.unregisterView();

        // Add the Ad view into the ad container.
        bannerAdContainer = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflate the Ad view.
        bannerAdView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, bannerAdContainer, false);
        // The layout was inflated with attachToRoot false, so it takes the container's layout
        // params but must be added here explicitly.
        bannerAdContainer.addView(bannerAdView);

        // Create the AdChoicesView
        RelativeLayout adChoicesContainer = bannerAdView.findViewById(R.id.ad_choices_container);
        AdChoicesView adChoicesView = new AdChoicesView(this, ad, true);
        // Index 0 puts the AdChoices view before any children the container already has.
        adChoicesContainer.addView(adChoicesView, 0);

        // Set the Text.
        TextView nativeAdTitle = bannerAdView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = bannerAdView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = bannerAdView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = bannerAdView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = bannerAdView.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(ad.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(
                ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(ad.getAdvertiserName());
        nativeAdSocialContext.setText(ad.getAdSocialContext());
        sponsoredLabel.setText(ad.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // The title and call-to-action button take the ad's clicks; the icon view is passed
        // separately for the ad's icon.
        ad.registerViewForInteraction(
                bannerAdView,
                nativeAdIconView,
                clickableViews);

    }

    /**
     * Called from saveImage only after the file has been written and closed, so the viewer opens a
     * complete image.
     */
    private void openImage(File photo) {
        // As Share does: Android 7 and later refuse a file:// Uri under the default VM policy.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(photo), "image/*");
        startActivity(intent);
    }

    /**
     * Captures captureLayout as a JPEG file in external storage, then opens it. savedImagePath is
     * assigned before the capture and set back to null if a later step throws.
     */
    private void saveImage() {
        // The back button is hidden during the capture and shown again once the file is written or
        // the save has failed.
        previousButton.setVisibility(View.INVISIBLE);
        Date date = new Date();
        // The file name carries the current time down to the second, so a second save within the
        // same second writes over the first file.
        CharSequence fileDate = DateFormat.format("yyyy-MM-dd_hh-mm-ss", date);
        try {
            // When the write is refused, FileOutputStream throws and the catch block below clears
            // savedImagePath so Share sends nothing.
            savedImagePath = Environment.getExternalStorageDirectory().toString() + "/" + fileDate + ".jpg";
            // getDrawingCache returns the rendered layout only while the cache is enabled; it is
            // switched off again once the bitmap has been made.
            captureLayout.setDrawingCacheEnabled(true);
            Bitmap bitmap = Bitmap.createBitmap(captureLayout.getDrawingCache());
            captureLayout.setDrawingCacheEnabled(false);
            File imageFile = new File(savedImagePath);
            FileOutputStream fout = new FileOutputStream(imageFile);
            // Quality 100 is the highest JPEG setting; the compression and file write run on the
            // UI thread.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fout);
            fout.flush();
            fout.close();
            Toast.makeText(getApplicationContext(), "Saved Photo", Toast.LENGTH_LONG).show();
            previousButton.setVisibility(View.VISIBLE);
            openImage(imageFile);
        } catch (Exception e) {
            Log.e("error" + e, "error avi");
            e.printStackTrace();
            savedImagePath = null;
            previousButton.setVisibility(View.VISIBLE);
        }
    }



    /**
     * Only checks the current grant and never asks for it, so tapping Save does nothing while the
     * permission is missing.
     */
    private boolean hasStoragePermission() {
        return this.checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_name_share__screen);

        // Without extras the fields keep their defaults: name null, positions 0 and isUri "0",
        // which gives background drawable 0, the layout's font and no Uri image.
        final Bundle bundle = getIntent().getExtras();
        captureLayout = findViewById(R.id.relative);
        backgroundImage = findViewById(R.id.background1);
        shareButton = findViewById(R.id.share11);
        saveButton = findViewById(R.id.savenew);
        previousButton = findViewById(R.id.previus1);
        nameText = findViewById(R.id.copypaste);

        if (bundle != null) {
            name = bundle.getString("name");
            imagePosition = bundle.getInt("imageposition");
            spinnerPosition = bundle.getInt("spinnerposition");
            positionColor = bundle.getInt("positioncolor");
            imageUri = bundle.getString("uri");
            isUri = bundle.getString("isuri");
        }


        if (bundle != null) {
            name = bundle.getString("name");
            nameText.setText(name);
        }

        // Any non-zero index loads that entry from assets; for example 6 gives
        // "fonts/Chelsea.ttf".
        if (spinnerPosition != 0) {
            AssetManager am = getAssets();
            String fontPath = "fonts/" + fontNames[spinnerPosition] + ".ttf";
            nameText.setTypeface(Typeface.createFromAsset(am, fontPath));

        }

        if (positionColor != -1) {
            nameText.setTextColor(positionColor);
        }

        // The picked image becomes the ImageView's content, while the drawable chosen below by
        // imagePosition is set as its background, so the picked image is drawn in front of it.
        if (isUri.equals("1")){
            Uri imgUri = Uri.parse(imageUri);
            backgroundImage.setImageURI(imgUri);
        }


        // Drag the name text around with the finger
        nameText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true for DOWN and MOVE keeps the rest of the gesture coming to this
                // listener. Example: a view at x=100 touched at rawX=250 gives an offset of -150,
                // and moving the finger to rawX=300 puts the view at x=150.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        dragOffsetX = v.getX() - event.getRawX();
                        dragOffsetY = v.getY() - event.getRawY();
                        break;

                    case MotionEvent.ACTION_MOVE:
                        // A zero duration makes the view jump straight to the new spot on each
                        // move event instead of easing there.
                        v.animate()
                                .x(event.getRawX() + dragOffsetX)
                                .y(event.getRawY() + dragOffsetY)
                                .setDuration(0)
                                .start();
                        break;

                    case MotionEvent.ACTION_UP:
                    default:
                        // UP and every other action return false, so this listener does not
                        // consume them.
                        return false;
                }
                return true;
            }
        });


        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts Name_ValueGet_Screen as a new activity and finishes this one, so pressing
                // back there does not return here.
                Intent intent = new Intent(Name_NameShare_Screen.this, Name_ValueGet_Screen.class);
                startActivity(intent);
                finish();
            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // saveImage also opens the saved picture in a viewer after writing it.
                if (hasStoragePermission())
                    saveImage();
            }
        });


        // Any value outside 0 to 12 leaves the ImageView's background from the layout.
        if (imagePosition == 0) {
            backgroundImage.setBackgroundResource(R.drawable.imgnew);
        }
        if (imagePosition == 1) {
            backgroundImage.setBackgroundResource(R.drawable.imgtwo);
        }
        if (imagePosition == 2) {
            backgroundImage.setBackgroundResource(R.drawable.img_3);
        }
        if (imagePosition == 3) {
            backgroundImage.setBackgroundResource(R.drawable.imgthree);
        }
        if (imagePosition == 4) {
            backgroundImage.setBackgroundResource(R.drawable.img_5);
        }
        if (imagePosition == 5) {
            backgroundImage.setBackgroundResource(R.drawable.imgsix);
        }
        if (imagePosition == 6) {
            backgroundImage.setBackgroundResource(R.drawable.imgseven);
        }
        if (imagePosition == 7) {
            backgroundImage.setBackgroundResource(R.drawable.img_8);
        }
        if (imagePosition == 8) {
            backgroundImage.setBackgroundResource(R.drawable.imgnine);
        }
        if (imagePosition == 9) {
            backgroundImage.setBackgroundResource(R.drawable.img_10);
        }
        if (imagePosition == 10) {
            backgroundImage.setBackgroundResource(R.drawable.img_11);
        }
        if (imagePosition == 11) {
            backgroundImage.setBackgroundResource(R.drawable.img_12);
        }
        if (imagePosition == 12) {
            backgroundImage.setBackgroundResource(R.drawable.img_13);
        }

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

                Log.e("photosave", "Button click");

                // Only the first share saves. Later shares send the file already at
                // savedImagePath, including one written by Save. A failed save sends nothing.
                if (savedImagePath == null)
                    saveImage();
                if (savedImagePath == null)
                    return;

                // The Uri is built from the absolute path of the file that saveImage wrote.
                Uri imageUri = Uri.parse("file://" + new File(savedImagePath).getAbsolutePath());

                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                shareIntent.setType("image/*");
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(shareIntent, "Share image File"));
            }
        });


        // The placement id comes from the fb_nativebanner string resource.
        bannerAd = new NativeBannerAd(this, getString(R.string.fb_nativebanner));
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                if (bannerAd == null || bannerAd != ad) {
                    // Ignores a callback for any ad other than the one now held in bannerAd.
                    return;
                }
                // Inflate Native Ad into Container
                inflateBannerAd(bannerAd);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
            }
        };

        // load the ad
        bannerAd.setAdListener(nativeAdListener);
        bannerAd.loadAd();


    }

    @Override
    protected void onDestroy() {
        // bannerAd is assigned in onCreate, so there is no null check here, unlike the optional
        // native ad on the select screen.
        bannerAd.destroy();
        super.onDestroy();
    }

}
