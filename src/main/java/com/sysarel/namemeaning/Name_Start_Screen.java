/*
 * Home screen that shows four horizontal lists of app entries read from the Firebase realtime
 * database, a native ad when a network is present, and a menu for store links and sharing.
 * onCreate wires the views, may show a shared interstitial, starts the ad load and then calls the
 * four loaders. Each loader attaches a value listener that refills its list, sorts it by app
 * position and installs a fresh adapter. The listeners are kept in a map so that onDestroy can
 * detach them and destroy the ad. The start button and the back key both open further screens
 * carrying the isaddshow extra.
 */
package com.sysarel.namemeaning;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sysarel.namemeaning.firebase.Name_ImageUp_Info;
import com.sysarel.namemeaning.firebase.Name_Recycler_Adapter;
import com.sysarel.namemeaning.firebase.Name_Recycler_Adapter1;
import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the click interfaces of both recycler adapters, so this activity can be passed as the
 * click target when the adapters are built.
 */
public class Name_Start_Screen extends AppCompatActivity implements View.OnClickListener, Name_Recycler_Adapter.RecyclerClick,Name_Recycler_Adapter1.RecyclerClick {
    ImageView startButton;
    /**
     * Backing lists for the four rows. Each loader creates its list once, and that loader's
     * listener refills the same list in place on every update.
     */
    List<Name_ImageUp_Info> topTrendingList;
    List<Name_ImageUp_Info> topFreeList;
    List<Name_ImageUp_Info> newReleaseList;
    List<Name_ImageUp_Info> moreAppsList;
    Toolbar toolbar;
    private NativeAd nativeAd;
    private LinearLayout adView;
    private LinearLayout adChoicesContainer;
    private AdChoicesView adChoicesView;
    protected static final String TAG = "Name_Start_Screen";
    String[] permissions = new String[]{"android.permission.INTERNET", "android.permission.WRITE_EXTERNAL_STORAGE","android.permission.READ_EXTERNAL_STORAGE"};
    /**
     * Shared by all four loaders, so it refers to whichever adapter a listener created last. Each
     * RecyclerView keeps its own adapter independently of this field.
     */
    RecyclerView.Adapter adapter;
    /**
     * Reassigned by each loader in turn. The map below, not this field, keeps every reference
     * whose listener must later be removed.
     */
    DatabaseReference databaseRef;
    /** The lists' database listeners, removed when this screen is destroyed. */
    Map<DatabaseReference, ValueEventListener> listeners = new HashMap<>();
    RecyclerView topTrendingView;
    RecyclerView topFreeView;
    RecyclerView newReleaseView;
    RecyclerView moreAppsView;

    /**
     * Fills an inflated native ad layout from a loaded ad and registers that layout with the ads
     * SDK. The view must contain every id looked up here, or the lookups return null and the
     * setters that follow fail.
     */
    public static void bindNativeAd(NativeAd nativeAd, View view, Context context) {
        AdIconView nativeAdIcon = view.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = view.findViewById(R.id.native_ad_title);
        TextView nativeAdBody = view.findViewById(R.id.native_ad_body);
        MediaView nativeAdMedia = view.findViewById(R.id.native_ad_media);
        TextView sponsoredLabel = view.findViewById(R.id.native_ad_sponsored_label);
        // Logs playback events only. Nothing on screen reacts to them.
        nativeAdMedia.setListener(new MediaViewListener() {
            public void onVolumeChange(MediaView mediaView, float volume) {
                Log.i("MediaViewEvent", "MediaViewEvent: Volume " + volume);
            }

            public void onPause(MediaView mediaView) {
                Log.i("MediaViewEvent", "MediaViewEvent: Paused");
            }

            public void onPlay(MediaView mediaView) {
                Log.i("MediaViewEvent", "MediaViewEvent: Play");
            }

            public void onComplete(MediaView mediaView) {
                Log.i("MediaViewEvent", "MediaViewEvent: Completed");
            }

            public void onEnterFullscreen(MediaView mediaView) {
                Log.i("MediaViewEvent", "MediaViewEvent: EnterFullscreen");
            }

            public void onExitFullscreen(MediaView mediaView) {
                Log.i("MediaViewEvent", "MediaViewEvent: ExitFullscreen");
            }

            public void onFullscreenBackground(MediaView mediaView) {
                Log.i("MediaViewEvent", "MediaViewEvent: FullscreenBackground");
            }

            public void onFullscreenForeground(MediaView mediaView) {
                Log.i("MediaViewEvent", "MediaViewEvent: FullscreenForeground");
            }
        });
        TextView nativeAdSocialContext = view.findViewById(R.id.native_ad_social_context);
        Button nativeAdCallToAction = view.findViewById(R.id.native_ad_call_to_action);
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // an ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction()?View.VISIBLE:View.INVISIBLE);
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
        // Only the icon, the media view and the button are passed as the clickable views for the
        // registration below.
        List<View> clickableViews = new ArrayList<View>();
        clickableViews.add(nativeAdIcon);
        clickableViews.add(nativeAdMedia);
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(view, nativeAdMedia, nativeAdIcon, clickableViews);
        // These tags tell the SDK which ad component each view displays.
        NativeAdBase.NativeComponentTag.tagView(nativeAdIcon, NativeAdBase.NativeComponentTag.AD_ICON);
        NativeAdBase.NativeComponentTag.tagView(nativeAdTitle, NativeAdBase.NativeComponentTag.AD_TITLE);
        NativeAdBase.NativeComponentTag.tagView(nativeAdBody, NativeAdBase.NativeComponentTag.AD_BODY);
        NativeAdBase.NativeComponentTag.tagView(nativeAdSocialContext, NativeAdBase.NativeComponentTag.AD_SOCIAL_CONTEXT);
        NativeAdBase.NativeComponentTag.tagView(nativeAdCallToAction, NativeAdBase.NativeComponentTag.AD_CALL_TO_ACTION);
    }

    /**
     * Same pattern as the other three loaders, applied to the new release node. The listener fires
     * once with the current data after it is attached and again on every change under the node.
     */
    private void loadNewReleases() {
        newReleaseList = new ArrayList<Name_ImageUp_Info>();
        RecyclerView.LayoutManager layManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        newReleaseView.setLayoutManager(layManager);
        databaseRef = FirebaseDatabase.getInstance().getReference("root/Crstal App Studio/New Release/");
        // addValueEventListener returns the listener it was given, so the reference and its
        // listener can go into the map in one step.
        listeners.put(databaseRef, databaseRef.addValueEventListener(new ValueEventListener() {
            public void onDataChange(DataSnapshot snapshot) {
                // Cleared first because each callback delivers the whole node, not a delta.
                // Without this, every update would append all the entries again.
                newReleaseList.clear();
                for (DataSnapshot appSnapshot : snapshot.getChildren()) {
                    // Each child node is converted into one Name_ImageUp_Info, in the order the
                    // database returns the children.
                    newReleaseList.add(appSnapshot.getValue(Name_ImageUp_Info.class));
                }
                // Sorts ascending by getAppPosition, so children with positions 3, 1 and 2 display
                // as 1, 2, 3 whatever their order in the database.
                Collections.sort(newReleaseList, new Comparator<Name_ImageUp_Info>() {
                    @Override
                    public int compare(Name_ImageUp_Info o1, Name_ImageUp_Info o2) {
                        return compareByAppPosition(o1, o2);
                    }

                    public int compareByAppPosition(Name_ImageUp_Info o1, Name_ImageUp_Info o2) {
                        return Integer.valueOf(o1.getAppPosition()).compareTo(o2.getAppPosition());
                    }
                });
                // A new adapter is built on each update instead of notifying the old one, so the
                // row redraws entirely from the refreshed list.
                adapter = new Name_Recycler_Adapter(Name_Start_Screen.this, newReleaseList,Name_Start_Screen.this);
                newReleaseView.setAdapter(adapter);
            }

            // A cancelled read changes nothing here, and the row keeps whatever it last showed.
            public void onCancelled(DatabaseError databaseError) {
            }
        }));
    }

    /**
     * Mirrors loadNewReleases for the more apps node, with its own list, view and listener.
     */
    private void loadMoreApps() {
        moreAppsList = new ArrayList<Name_ImageUp_Info>();
        RecyclerView.LayoutManager layManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        moreAppsView.setLayoutManager(layManager);
        databaseRef = FirebaseDatabase.getInstance().getReference("root/Crstal App Studio/More Apps/");
        listeners.put(databaseRef, databaseRef.addValueEventListener(new ValueEventListener() {
            public void onDataChange(DataSnapshot snapshot) {
                moreAppsList.clear();
                for (DataSnapshot appSnapshot : snapshot.getChildren()) {
                    moreAppsList.add(appSnapshot.getValue(Name_ImageUp_Info.class));
                }
                Collections.sort(moreAppsList, new Comparator<Name_ImageUp_Info>() {
                    @Override
                    public int compare(Name_ImageUp_Info o1, Name_ImageUp_Info o2) {
                        return compareByAppPosition(o1, o2);
                    }

                    public int compareByAppPosition(Name_ImageUp_Info o1, Name_ImageUp_Info o2) {
                        return Integer.valueOf(o1.getAppPosition()).compareTo(o2.getAppPosition());
                    }
                });
                adapter = new Name_Recycler_Adapter(Name_Start_Screen.this, moreAppsList,Name_Start_Screen.this);
                moreAppsView.setAdapter(adapter);
            }

            public void onCancelled(DatabaseError databaseError) {
            }
        }));
    }

    /**
     * Mirrors the other loaders for the top free node, and also logs each entry's image name and
     * app URL once the list is sorted.
     */
    private void loadTopFree() {
        topFreeList = new ArrayList<Name_ImageUp_Info>();
        RecyclerView.LayoutManager layManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        topFreeView.setLayoutManager(layManager);
        databaseRef = FirebaseDatabase.getInstance().getReference("root/Crstal App Studio/Top Free/");
        listeners.put(databaseRef, databaseRef.addValueEventListener(new ValueEventListener() {
            public void onDataChange(DataSnapshot snapshot) {
                topFreeList.clear();
                for (DataSnapshot appSnapshot : snapshot.getChildren()) {
                    topFreeList.add(appSnapshot.getValue(Name_ImageUp_Info.class));
                }
                Collections.sort(topFreeList, new Comparator<Name_ImageUp_Info>() {
                    @Override
                    public int compare(Name_ImageUp_Info o1, Name_ImageUp_Info o2) {
                        return compareByAppPosition(o1, o2);
                    }

                    public int compareByAppPosition(Name_ImageUp_Info o1, Name_ImageUp_Info o2) {
                        return Integer.valueOf(o1.getAppPosition()).compareTo(o2.getAppPosition());
                    }
                });
                for (Name_ImageUp_Info list : topFreeList) {
                    Log.d("MyLog", " All Data  " + list.getImageName() + " " + "\n" + " " + list.getAppURL());
                }
                adapter = new Name_Recycler_Adapter(Name_Start_Screen.this, topFreeList,Name_Start_Screen.this);
                topFreeView.setAdapter(adapter);
            }

            public void onCancelled(DatabaseError databaseError) {
            }
        }));
    }

    /**
     * Mirrors the other loaders for the top trending node. onCreate calls it first of the four.
     */
    private void loadTopTrending() {
        topTrendingList = new ArrayList<Name_ImageUp_Info>();
        RecyclerView.LayoutManager layManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        topTrendingView.setLayoutManager(layManager);
        databaseRef = FirebaseDatabase.getInstance().getReference("root/Crstal App Studio/Top Trending/");
        listeners.put(databaseRef, databaseRef.addValueEventListener(new ValueEventListener() {
            public void onDataChange(DataSnapshot snapshot) {
                topTrendingList.clear();
                for (DataSnapshot appSnapshot : snapshot.getChildren()) {
                    topTrendingList.add(appSnapshot.getValue(Name_ImageUp_Info.class));
                }
                Collections.sort(topTrendingList, new Comparator<Name_ImageUp_Info>() {
                    @Override
                    public int compare(Name_ImageUp_Info o1, Name_ImageUp_Info o2) {
                        return compareByAppPosition(o1, o2);
                    }

                    public int compareByAppPosition(Name_ImageUp_Info o1, Name_ImageUp_Info o2) {
                        return Integer.valueOf(o1.getAppPosition()).compareTo(o2.getAppPosition());
                    }
                });
                adapter = new Name_Recycler_Adapter(Name_Start_Screen.this, topTrendingList,Name_Start_Screen.this);
                topTrendingView.setAdapter(adapter);
            }

            public void onCancelled(DatabaseError databaseError) {
            }
        }));
    }

    @Override
    public void onItemClick(int position) {

    }

    /**
     * Returns false when there is no active network, since getActiveNetworkInfo then gives null,
     * or when the active one is not connected. onCreate uses this to decide whether to request an
     * ad at all.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) this.getApplicationContext().getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
    /**
     * Runtime permission requests exist only from API 23 on, so below that nothing is done. If
     * write access is already granted the method returns early; otherwise it asks for write, read
     * and internet together under request code 5.
     */
    public void requestStoragePermission() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                return;
            }
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.INTERNET}, 5);
            }
        }
    }
    /**
     * The order matters here: the layout must be set before any findViewById call, and the views
     * the loaders use must be found before the loaders run.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start__screen);
        // Shows the interstitial held statically by Name_MainActivity only when the launching
        // intent carried the isaddshow extra. The extra's value is not read, and a null ad is
        // skipped.
        if (this.getIntent().hasExtra("isaddshow")) {
            if (Name_MainActivity.interstitialAd!= null) {
                Name_MainActivity.interstitialAd.show();
            }
        }
        requestStoragePermission();
        final LinearLayout nativeAdContainer = this.findViewById(R.id.native_ad_container);
        adChoicesContainer = findViewById(R.id.ad_choices_container);
        // Hidden unless a network is present. When one is, the container is shown at once and
        // hidden again only if the ad fails to load.
        nativeAdContainer.setVisibility(View.GONE);
        if (isNetworkAvailable()) {
            nativeAdContainer.setVisibility(View.VISIBLE);
            LayoutInflater inflater = getLayoutInflater();
            // Inflated with attachToRoot false and then added explicitly, so the container's
            // layout params are used without attaching the view twice.
            adView = (LinearLayout) inflater.inflate(R.layout.native_ad_unit, nativeAdContainer, false);
            nativeAdContainer.addView(adView);
            adChoicesContainer = findViewById(R.id.ad_choices_container);
            // The placement id comes from the fb_native string resource.
            nativeAd = new NativeAd(getApplicationContext(), getString(R.string.fb_native));
            nativeAd.setAdListener(new NativeAdListener() {
                public void onMediaDownloaded(Ad ad) {

                }

                public void onError(Ad ad, AdError adError) {
                    nativeAdContainer.setVisibility(View.GONE);
                }

                public void onAdLoaded(Ad ad) {
                    // Ignores a callback for any ad other than the current one, and any callback
                    // that arrives when the ad layout is missing.
                    if (nativeAd == null || nativeAd != ad || adView == null) {
                        return;
                    }
                    // Clears any earlier registration before bindNativeAd registers the layout
                    // again.
                    nativeAd.unregisterView();
                    // The AdChoices view is created only once and inserted at index 0, so a later
                    // load does not add a second one.
                    if (adChoicesView == null && adChoicesContainer != null) {
                        adChoicesView = new AdChoicesView(getApplicationContext(), nativeAd, true);
                        adChoicesContainer.addView(adChoicesView, 0);
                    }
                    bindNativeAd(nativeAd, adView, getApplicationContext());
                    nativeAd.setOnTouchListener(new View.OnTouchListener() {
                        public boolean onTouch(View v, MotionEvent event) {
                            // Only ACTION_DOWN is logged, so each touch is logged once, not on
                            // every move.
                            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                                int id = v.getId();
                                String message = "Other ad component clicked";
                                if (id == R.id.native_ad_call_to_action) {
                                    message = "Call to action button clicked";
                                } else if (id == R.id.native_ad_media) {
                                    message = "Main image clicked";
                                }
                                Log.d("MediaViewEvent", message);
                            }
                            // Returning false leaves the touch unconsumed, so the SDK's own click
                            // handling still runs after the log line.
                            return false;
                        }
                    });
                }

                public void onAdClicked(Ad ad) {

                }

                public void onLoggingImpression(Ad ad) {

                }
            });
            // Loading is asynchronous, and its result arrives in the listener set above.
            nativeAd.loadAd();
        }
        topTrendingView =findViewById(R.id.recyclerViewtoptrending);
        topFreeView =findViewById(R.id.recyclerViewtopfree);
        newReleaseView =findViewById(R.id.recyclerViewnewrelease);
        moreAppsView =findViewById(R.id.recyclerViewmore);
        startButton = findViewById(R.id.start);
        startButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Carries the isaddshow extra, the same key this screen checks in onCreate before
                // showing the interstitial.
                Intent startApp = new Intent(Name_Start_Screen.this, Name_Select_Screen.class);
                startApp.putExtra("isaddshow", "1");
                startActivity(startApp);
            }
        });
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The default Firebase app is initialized before the loaders below call
        // FirebaseDatabase.getInstance.
        FirebaseApp.initializeApp(this);
        // Each loader attaches its own listener, so the four rows fill independently and may
        // finish in any order.
        loadTopTrending();
        loadTopFree();
        loadMoreApps();
        loadNewReleases();
    }

    @Override
    protected void onDestroy() {
        // Detaches every listener the loaders registered, so database updates no longer reach the
        // views of a destroyed screen.
        for (Map.Entry<DatabaseReference, ValueEventListener> listener : listeners.entrySet()) {
            listener.getKey().removeEventListener(listener.getValue());
        }
        // nativeAd stays null when onCreate found no network, because the ad is then never
        // created.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu visible.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Each handled item breaks out and returns true below, while unknown ids go to the default
        // branch and are passed to the superclass.
        switch (menuItem.getItemId()) {
            case R.id.more:{
                // Opens the developer's store listing with ACTION_VIEW, which is handled by
                // whichever installed app claims the link.
                Intent intentMoreApps = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Developer"));
                startActivity(intentMoreApps);
            }
            break;
                case  R.id.rate:{
                    // The store link is built from this app's package name, so it always points at
                    // the installed package.
                    Intent intentRateUs = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getApplication().getPackageName()));
                startActivity(intentRateUs);
            }break;
            case R.id.share:
                // Sends plain text through a chooser, so the user picks the target app each time.
                // The body ends with this app's store link.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                String sub = "Subject/Title";
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, sub);
                String body = " Create By : "+"https://play.google.com/store/apps/details?id="+getPackageName();
                shareIntent.putExtra(Intent.EXTRA_TEXT, body);
                Intent chooser = Intent.createChooser(shareIntent, "Choose sharing method");
                startActivity(chooser);
                break;
            default:return super.onOptionsItemSelected(menuItem);
        }
        return true;
    }
    /**
     * Does not call super, so the back key never finishes this screen directly. Instead it opens
     * the exit screen with the isaddshow extra.
     */
    public void onBackPressed() {
        Intent myintent = new Intent(this, Name_ExitActivity.class);
        myintent.putExtra("isaddshow", "1");
        startActivity(myintent);
    }

    /**
     * Required by View.OnClickListener. The start button uses its own listener, so no view shown
     * here routes clicks to this method.
     */
    public void onClick(View v) {

    }
}
