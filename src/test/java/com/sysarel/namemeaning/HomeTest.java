/*
 * Exercises the home screen: app tiles loaded from the database file named by the
 * "firebase.database" system property, their images and store links, updates when that file
 * changes, the native ad area online and offline, the toolbar menu, and the start and back
 * buttons. Tests that repoint the property restore it in a finally block, so later tests read the
 * original file.
 */
package com.sysarel.namemeaning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.facebook.ads.AdChoicesView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Test
    public void aTileShowsItsImageAndATapOpensItsAppUrl() throws InterruptedException {
        Name_Start_Screen home = Screens.start();
        // names lays the row out, which creates the tiles before the first child is read.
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
        // The tap starts an ACTION_VIEW intent whose data is the first tile's store URL.
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.nameart", open.getDataString());
    }

    @Test
    public void unreadableDatabaseLeavesTheRowsEmptyAndTheScreenWorking() {
        String database = System.getProperty("firebase.database");
        // Appending ".missing" names a file that does not exist. Every row must stay empty, and
        // the start button must still lead to the mode choice.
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
    public void theRowsFollowADatabaseChangeWithoutRepeatsUntilTheScreenCloses() throws IOException {
        String database = System.getProperty("firebase.database");
        // Works on a temporary copy, so the edits below leave the shared database file untouched.
        Path copy = Files.createTempFile("database", ".json");
        Files.copy(Paths.get(database), copy, StandardCopyOption.REPLACE_EXISTING);
        System.setProperty("firebase.database", copy.toString());
        try {
            ActivityController<Name_Start_Screen> controller = Screens.home();
            Name_Start_Screen home = controller.get();
            // Drops the first app of each section once the screen has loaded. idleFor then
            // advances the main looper clock by one second and runs whatever falls due in that
            // time.
            removeFirstAppOfEachSection(copy);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // Each row now holds the remaining apps in file order, and none is repeated from the
            // earlier load.
            assertEquals(Arrays.asList("Name Art", "Love Quotes"), Screens.names(home.topTrendingView));
            assertEquals(Arrays.asList("Text on Photo", "Stickers", "Birthday Cards"), Screens.names(home.topFreeView));
            assertEquals(Arrays.asList("Neon Names"), Screens.names(home.moreAppsView));
            assertEquals(Arrays.asList("Blur Background", "Sketch Maker"), Screens.names(home.newReleaseView));

            RecyclerView.Adapter shown = home.topTrendingView.getAdapter();
            // After the screen is destroyed, a further change must not give the row a new adapter,
            // so updates stop when the screen closes.
            controller.pause().stop().destroy();
            removeFirstAppOfEachSection(copy);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertSame(shown, home.topTrendingView.getAdapter());
        } finally {
            System.setProperty("firebase.database", database);
        }
    }

    private static void removeFirstAppOfEachSection(Path database) throws IOException {
        JsonObject tree = JsonParser.parseString(new String(Files.readAllBytes(database), StandardCharsets.UTF_8)).getAsJsonObject();
        // Each section is an object of apps under a fixed path in the JSON tree.
        for (Map.Entry<String, JsonElement> section : tree.getAsJsonObject("root").getAsJsonObject("Crstal App Studio").entrySet()) {
            JsonObject apps = section.getValue().getAsJsonObject();
            // Gson's JsonObject keeps insertion order, so the first key is the first app in the
            // file. Each section must hold at least one app, because next() on an empty key set
            // throws NoSuchElementException.
            apps.remove(apps.keySet().iterator().next());
        }
        // Writes the tree back compactly, replacing the file's whole content.
        Files.write(database, tree.toString().getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void onlineTheNativeAdIsBoundIntoItsUnit() {
        Name_Start_Screen home = Screens.start();
        // With the default network available, the ad container is shown and the ad-choices slot
        // holds an AdChoicesView.
        assertEquals(View.VISIBLE, home.findViewById(R.id.native_ad_container).getVisibility());
        assertTrue(((ViewGroup) home.findViewById(R.id.ad_choices_container)).getChildAt(0) instanceof AdChoicesView);
        // The stand-in ad has no call to action, so bindNativeAd hides the button.
        assertEquals(View.INVISIBLE, home.findViewById(R.id.native_ad_call_to_action).getVisibility());
    }

    @Test
    public void offlineTheAdAreaIsGone() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means offline. The container is gone, and the unit holding the
        // call-to-action button is never inflated.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Name_Start_Screen home = Screens.start();
        assertEquals(View.GONE, home.findViewById(R.id.native_ad_container).getVisibility());
        assertEquals(null, home.findViewById(R.id.native_ad_call_to_action));
    }

    @Test
    public void menuOpensMoreAppsRatingAndSharing() {
        Name_Start_Screen home = Screens.start();
        // performIdentifierAction runs the menu handler as a tap on the item with that id would,
        // and each item starts one intent, read here in order.
        home.toolbar.getMenu().performIdentifierAction(R.id.more, 0);
        assertEquals("https://play.google.com/store/apps/developer?id=Sample+Developer", shadowOf(home).getNextStartedActivity().getDataString());
        home.toolbar.getMenu().performIdentifierAction(R.id.rate, 0);
        assertEquals("http://play.google.com/store/apps/details?id=com.sysarel.namemeaning", shadowOf(home).getNextStartedActivity().getDataString());
        home.toolbar.getMenu().performIdentifierAction(R.id.share, 0);
        Intent chooser = shadowOf(home).getNextStartedActivity();
        // Share opens a chooser whose inner intent carries the text with the app's store link.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(" Create By : https://play.google.com/store/apps/details?id=com.sysarel.namemeaning", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void startButtonShowsTheInterstitialOnTheModeChoiceAndBackOpensTheExit() {
        Name_Start_Screen home = Screens.start();
        // Nothing is logged under the tag before the start button. The mode choice screen then
        // logs once.
        assertTrue(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());
        home.startButton.performClick();
        Screens.next(home, Name_Select_Screen.class);
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
        home.onBackPressed();
        // peek leaves the intent in the queue for Screens.next to take, and "isaddshow" "1" makes
        // the exit prompt show the interstitial.
        Intent exit = shadowOf(home).peekNextStartedActivity();
        assertEquals("1", exit.getStringExtra("isaddshow"));
        Screens.next(home, Name_ExitActivity.class);
    }
}
