/*
 * Opens the home screen under Robolectric and checks that each of its four rows lists the expected
 * app names in order. Every row is printed before any assertion runs, so a failing run still shows
 * what all four rows held.
 */
package com.sysarel.namemeaning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherOpensHomeWithTheFourRowsInAppPositionOrder() {
        Name_Start_Screen home = Screens.start();
        // The static interstitial ad must already exist once the home screen is up.
        assertNotNull(Name_MainActivity.interstitialAd);
        System.out.println("Top Trending: " + Screens.names(home.topTrendingView));
        System.out.println("Top Free:     " + Screens.names(home.topFreeView));
        System.out.println("More Apps:    " + Screens.names(home.moreAppsView));
        System.out.println("New Release:  " + Screens.names(home.newReleaseView));
        // List equality compares element by element, so a row holding the same names in another
        // order still fails.
        assertEquals(Arrays.asList("Name Art", "Love Quotes", "Photo Frames"), Screens.names(home.topTrendingView));
        assertEquals(Arrays.asList("Text on Photo", "Stickers", "Face Blur", "Birthday Cards"), Screens.names(home.topFreeView));
        assertEquals(Arrays.asList("Neon Names", "Mirror Photo"), Screens.names(home.moreAppsView));
        assertEquals(Arrays.asList("Blur Background", "Sketch Maker", "Calligraphy"), Screens.names(home.newReleaseView));
    }
}
