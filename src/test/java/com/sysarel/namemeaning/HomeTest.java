package com.sysarel.namemeaning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.facebook.ads.AdChoicesView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Test
    public void aTileShowsItsImageAndATapOpensItsAppUrl() throws InterruptedException {
        Name_Start_Screen home = Screens.start();
        Screens.names(home.topTrendingView);
        ImageView tile = home.topTrendingView.getChildAt(0).findViewById(R.id.imageView);
        // Glide decodes on its own threads and sets the image on the main thread.
        for (int wait = 0; wait < 500 && tile.getDrawable() == null; wait++) {
            Thread.sleep(10);
            Screens.idle();
        }
        assertTrue(tile.getDrawable() != null);
        tile.performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.nameart", open.getDataString());
    }

    @Test
    public void unreadableDatabaseLeavesTheRowsEmptyAndTheScreenWorking() {
        String database = System.getProperty("firebase.database");
        System.setProperty("firebase.database", database + ".missing");
        try {
            Name_Start_Screen home = Screens.start();
            assertEquals(Collections.emptyList(), Screens.names(home.topTrendingView));
            assertEquals(Collections.emptyList(), Screens.names(home.topFreeView));
            assertEquals(Collections.emptyList(), Screens.names(home.moreAppsView));
            assertEquals(Collections.emptyList(), Screens.names(home.newReleaseView));
            home.startButton.performClick();
            Screens.next(home, Name_Select_Screen.class);
        } finally {
            System.setProperty("firebase.database", database);
        }
    }

    @Test
    public void onlineTheNativeAdIsBoundIntoItsUnit() {
        Name_Start_Screen home = Screens.start();
        assertEquals(View.VISIBLE, home.findViewById(R.id.native_ad_container).getVisibility());
        assertTrue(((ViewGroup) home.findViewById(R.id.ad_choices_container)).getChildAt(0) instanceof AdChoicesView);
        // The stand-in ad has no call to action, so bindNativeAd hides the button.
        assertEquals(View.INVISIBLE, home.findViewById(R.id.native_ad_call_to_action).getVisibility());
    }

    @Test
    public void offlineTheAdAreaIsGone() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Name_Start_Screen home = Screens.start();
        assertEquals(View.GONE, home.findViewById(R.id.native_ad_container).getVisibility());
        assertEquals(null, home.findViewById(R.id.native_ad_call_to_action));
    }

    @Test
    public void menuOpensMoreAppsRatingAndSharing() {
        Name_Start_Screen home = Screens.start();
        home.toolbar.getMenu().performIdentifierAction(R.id.more, 0);
        assertEquals("https://play.google.com/store/apps/developer?id=Sample+Developer", shadowOf(home).getNextStartedActivity().getDataString());
        home.toolbar.getMenu().performIdentifierAction(R.id.rate, 0);
        assertEquals("http://play.google.com/store/apps/details?id=com.sysarel.namemeaning", shadowOf(home).getNextStartedActivity().getDataString());
        home.toolbar.getMenu().performIdentifierAction(R.id.share, 0);
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(" Create By : https://play.google.com/store/apps/details?id=com.sysarel.namemeaning", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void startButtonShowsTheInterstitialOnTheModeChoiceAndBackOpensTheExit() {
        Name_Start_Screen home = Screens.start();
        assertTrue(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());
        home.startButton.performClick();
        Screens.next(home, Name_Select_Screen.class);
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
        home.onBackPressed();
        Intent exit = shadowOf(home).peekNextStartedActivity();
        assertEquals("1", exit.getStringExtra("isaddshow"));
        Screens.next(home, Name_ExitActivity.class);
    }
}
