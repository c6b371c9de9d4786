/*
 * Checks the exit prompt that back on the home screen opens. Yes and no both finish the prompt,
 * and no leaves the home screen running. The helper also requires exactly one log entry under the
 * "InterstitialAd" tag by the time the prompt opens.
 */
package com.sysarel.namemeaning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ExitTest {
    private static Name_ExitActivity exit(Name_Start_Screen home) {
        // Back on the home screen starts the exit prompt; Screens.next checks the intent and
        // builds that screen.
        home.onBackPressed();
        Name_ExitActivity exit = Screens.next(home, Name_ExitActivity.class);
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
        return exit;
    }

    @Test
    public void yesEndsTheApp() {
        Name_ExitActivity exit = exit(Screens.start());
        exit.yesButton.performClick();
        assertTrue(exit.isFinishing());
    }

    @Test
    public void noReturnsToTheHomeScreen() {
        Name_Start_Screen home = Screens.start();
        Name_ExitActivity exit = exit(home);
        exit.noButton.performClick();
        assertTrue(exit.isFinishing());
        // Only the prompt finishes, so the home screen below it stays open.
        assertFalse(home.isFinishing());
    }
}
