/*
 * Menu screen that sends the user to Name_First_Screen in one of two modes, passed as the
 * "btntext" extra with the value "character" or "fullname". When the launching Intent's
 * "isaddshow" extra is "1", it first shows the interstitial ad held in a static field of
 * Name_MainActivity. It requests a full native ad only when a network connection is reported and
 * binds it through bindNativeAdViews into an inflated native_ad_unit. It always requests a native
 * banner ad, which inflateBannerAd fills in. onDestroy releases both ads, and the back key returns
 * to Name_Start_Screen.
 */
package com.sysarel.namemeaning;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

import java.util.ArrayList;
import java.util.List;

public class Name_Select_Screen extends AppCompatActivity{
    ImageView characterButton,fullNameButton;
    protected static final String TAG = "Name_Select_Screen";
    /**
     * Stays null when no network was reported in onCreate, which is why onDestroy checks it.
     */
    private NativeAd nativeAd;
    /**
     * Created at most once: onAdLoaded adds it only while this field is still null.
     */
    private AdChoicesView adChoicesView;
    private LinearLayout adChoicesContainer;
    private LinearLayout nativeAdView;
    private RelativeLayout bannerAdContainer;
    private NativeBannerAd nativeBannerAd;


    /**
     * Fills an inflated native_ad_unit from a loaded NativeAd: it finds each child view by id,
     * copies the ad's text into them, registers the icon, media and call-to-action views for
     * clicks, and tags each component. The view passed in must contain every id looked up here, or
     * the setText and setListener calls get null.
     */
    public static void bindNativeAdViews(NativeAd adFb, View nativeAdView, Context context) {


        // Find the Ad Icon View
        final AdIconView nativeAdIconView = nativeAdView.findViewById(R.id.native_ad_icon);

        TextView nativeAdTitle = nativeAdView.findViewById(R.id.native_ad_title);
        TextView nativeAdBody = nativeAdView.findViewById(R.id.native_ad_body);
        MediaView nativeAdMedia = nativeAdView.findViewById(R.id.native_ad_media);
        TextView nativeAdSponsor = nativeAdView.findViewById(R.id.native_ad_sponsored_label);




        // Each media playback event is only written to the log under the tag "MediaViewEvent".
        MediaViewListener mediaViewListener = new MediaViewListener() {
            @Override
            public void onVolumeChange(com.facebook.ads.MediaView mediaView, float v) {
                Log.i("MediaViewEvent", "MediaViewEvent: Volume " + v);
            }

            @Override
            public void onPlay(com.facebook.ads.MediaView mediaView) {
                Log.i("MediaViewEvent", "MediaViewEvent: Play");
            }

            @Override
            public void onPause(com.facebook.ads.MediaView mediaView) {
                Log.i("MediaViewEvent", "MediaViewEvent: Paused");
            }

            @Override
            public void onComplete(com.facebook.ads.MediaView mediaView) {
                Log.i("MediaViewEvent", "MediaViewEvent: Completed");
            }

            @Override
            public void onEnterFullscreen(com.facebook.ads.MediaView mediaView) {
                Log.i("MediaViewEvent", "MediaViewEvent: EnterFullscreen");
            }

            @Override
            public void onExitFullscreen(com.facebook.ads.MediaView mediaView) {
                Log.i("MediaViewEvent", "MediaViewEvent: ExitFullscreen");

            }

            @Override
            public void onFullscreenBackground(com.facebook.ads.MediaView mediaView) {
                Log.i("MediaViewEvent", "MediaViewEvent: FullscreenBackground");
            }

            @Override
            public void onFullscreenForeground(com.facebook.ads.MediaView mediaView) {
                Log.i("MediaViewEvent", "MediaViewEvent: FullscreenForeground");
            }
        };


        // Set the Listener
        nativeAdMedia.setListener(mediaViewListener);
        // Looked up after the media listener is set; the order does not matter to the lookups.
        TextView nativeAdSocialContext = nativeAdView.findViewById(R.id.native_ad_social_context);
        Button nativeAdCallToAction = nativeAdView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdSocialContext.setText(adFb.getAdSocialContext());
        nativeAdCallToAction.setText(adFb.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space when the ad has no call to action.
        nativeAdCallToAction.setVisibility(
                adFb.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(adFb.getAdvertiserName());
        nativeAdBody.setText(adFb.getAdBodyText());
        nativeAdSponsor.setText(adFb.getSponsoredTranslation());


        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // Unlike the banner, the icon, media and call-to-action views take clicks here, and the
        // title does not. The media and icon views are also passed on their own for the ad's image
        // or video and its icon.
        clickableViews.add(nativeAdIconView);
        clickableViews.add(nativeAdMedia);
        clickableViews.add(nativeAdCallToAction);


        // Register the Views
        adFb.registerViewForInteraction(nativeAdView, nativeAdMedia, nativeAdIconView, clickableViews);

        // Optional: Tag the Views
        NativeAdBase.NativeComponentTag.tagView(nativeAdIconView, NativeAdBase.NativeComponentTag.AD_ICON);
        // Together with the icon tag above, these calls mark each view with the ad component it
        // shows.
        NativeAdBase.NativeComponentTag.tagView(nativeAdTitle, NativeAdBase.NativeComponentTag.AD_TITLE);
        NativeAdBase.NativeComponentTag.tagView(nativeAdBody, NativeAdBase.NativeComponentTag.AD_BODY);
        NativeAdBase.NativeComponentTag.tagView(nativeAdSocialContext, NativeAdBase.NativeComponentTag.AD_SOCIAL_CONTEXT);
        NativeAdBase.NativeComponentTag.tagView(nativeAdCallToAction, NativeAdBase.NativeComponentTag.AD_CALL_TO_ACTION);
    }

    /**
     * Fills native_banner_ad_unit with the loaded banner's text and call to action, then adds it
     * to native_banner_ad_container. It runs from onAdLoaded only for the ad in nativeBannerAd,
     * and each call adds one more view to the container.
     */
    private void inflateBannerAd(NativeBannerAd ad) {
        // Unregister last ad
        ad.unregisterView();

        // Add the Ad view into the ad container.
        bannerAdContainer = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflate the Ad view.
        LinearLayout nativeAdView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, bannerAdContainer, false);
        bannerAdContainer.addView(nativeAdView);

        // Create the AdChoicesView
        RelativeLayout adChoicesContainer = nativeAdView.findViewById(R.id.ad_choices_container);
        AdChoicesView adChoicesView = new AdChoicesView(this, ad, true);
        // Index 0 puts the AdChoices view before any children the container already has.
        adChoicesContainer.addView(adChoicesView, 0);

        // Set the Text.
        TextView nativeAdTitle = nativeAdView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = nativeAdView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = nativeAdView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = nativeAdView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = nativeAdView.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(ad.getAdCallToAction());
        // INVISIBLE keeps the button's space in the layout when the banner has no call to action.
        nativeAdCallToAction.setVisibility(
                ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(ad.getAdvertiserName());
        nativeAdSocialContext.setText(ad.getAdSocialContext());
        sponsoredLabel.setText(ad.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        ad.registerViewForInteraction(
                nativeAdView,
                nativeAdIconView,
                clickableViews);

    }

    /**
     * Reads the currently active network from the system connectivity service.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // With no active network, getActiveNetworkInfo returns null and this returns false instead
        // of throwing.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    protected void onDestroy() {
        // nativeAd is only created when a network was reported in onCreate.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        // nativeBannerAd is created in onCreate whatever the network state, so it is destroyed
        // without a check.
        nativeBannerAd.destroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour: it opens Name_Start_Screen and finishes this
        // activity.
        Intent intent = new Intent(Name_Select_Screen.this, Name_Start_Screen.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select__screen);
        // Only the exact string "1" shows the interstitial; a missing extra is null and is
        // skipped.
        String isAddShow = getIntent().getStringExtra("isaddshow");
        if (isAddShow != null && isAddShow.equals("1")){
            // The null check covers the case where Name_MainActivity's static field was never set.
            if (Name_MainActivity.interstitialAd != null) {
                Name_MainActivity.interstitialAd.show();
            }
        }



        // The native ad container starts hidden, is shown only when a network is reported, and
        // onError hides it again if loading fails.
        final LinearLayout nativeAdContainer = findViewById(R.id.native_ad_container);
        adChoicesContainer = findViewById(R.id.ad_choices_container);

        nativeAdContainer.setVisibility(View.GONE);
        if (isNetworkAvailable()) {

            nativeAdContainer.setVisibility(View.VISIBLE);
            // Inflated with attachToRoot false and then added explicitly, so nativeAdView is set
            // before the ad is requested.
            nativeAdView = (LinearLayout) getLayoutInflater().inflate(R.layout.native_ad_unit, nativeAdContainer, false);
            nativeAdContainer.addView(nativeAdView);

            // Looking this up again after addView lets findViewById also reach ids inside the
            // newly added native_ad_unit.
            adChoicesContainer = findViewById(R.id.ad_choices_container);



            // The NativeAd is given the application context, and its placement id comes from the
            // fb_native string resource.
            nativeAd = new NativeAd(getApplicationContext(), getString(R.string.fb_native));
            NativeAdListener nativeAdListener = new NativeAdListener() {

                @Override
                public void onMediaDownloaded(Ad ad) {
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // A failed load hides the container so that no empty ad frame is left on
                    // screen.
                    nativeAdContainer.setVisibility(View.GONE);
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Ignores a callback for any ad other than the one now held in nativeAd.
                    if (nativeAd == null || nativeAd != ad) {
                        return;
                    }
                    // nativeAdView is assigned before loadAd is called, so this only returns early
                    // if it was never set.
                    if (nativeAdView == null) {
                        return;
                    }
                    // Unregister last ad
                    nativeAd.unregisterView();

                    // Add adChoicesView
                    if (adChoicesView == null && adChoicesContainer != null) {
                        // Added at index 0 of the container, once for the lifetime of the
                        // activity; a later load keeps this first view.
                        adChoicesView = new AdChoicesView(getApplicationContext(), nativeAd, true);
                        adChoicesContainer.addView(adChoicesView, 0);
                    }

                    // Inflate Native Ad into Container
                    bindNativeAdViews(nativeAd, nativeAdView, getApplicationContext());
                    // Logs which component, by view id, received ACTION_DOWN. It returns false so
                    // the touch is not consumed and the ad's own click handling still gets it.
                    nativeAd.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View view, MotionEvent motionEvent) {
                            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                                int viewId = view.getId();
                                String message;
                                if (viewId == R.id.native_ad_call_to_action) {
                                    message = "Call to action button clicked";
                                } else if (viewId == R.id.native_ad_media) {
                                    message = "Main image clicked";
                                } else {
                                    message = "Other ad component clicked";
                                }
                                Log.d("MediaViewEvent", message);
                            }
                            return false;
                        }
                    });
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            };

            // Load the Native ad.
            nativeAd.setAdListener(nativeAdListener);
            nativeAd.loadAd();
        }

        // The banner is requested whatever the network state; when it fails, onError does nothing
        // and its container stays empty.
        nativeBannerAd = new NativeBannerAd(this, getString(R.string.fb_nativebanner));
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
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    // Ignores a callback for any ad other than the one now held in nativeBannerAd.
                    return;
                }
                // Inflate Native Ad into Container
                inflateBannerAd(nativeBannerAd);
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
        nativeBannerAd.setAdListener(nativeAdListener);
        nativeBannerAd.loadAd();

        characterButton = findViewById(R.id.character);
        fullNameButton = findViewById(R.id.fullname);
        // Both buttons start Name_First_Screen and finish this screen, so back from there does not
        // return here.
        characterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getApplicationContext(), Name_First_Screen.class);
                i.putExtra("btntext", "character");
                // Only the character path sends isaddshow "1"; the full-name path below sends
                // btntext alone.
                i.putExtra("isaddshow","1");
                startActivity(i);
                finish();
            }
        });
        fullNameButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getApplicationContext(), Name_First_Screen.class);
                i.putExtra("btntext", "fullname");
                startActivity(i);
                finish();
            }
        });
    }
}
