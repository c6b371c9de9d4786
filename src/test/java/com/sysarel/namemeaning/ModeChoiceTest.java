package com.sysarel.namemeaning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ModeChoiceTest {
    private static Name_Select_Screen select() {
        Name_Start_Screen home = Screens.start();
        home.startButton.performClick();
        return Screens.next(home, Name_Select_Screen.class);
    }

    @Test
    public void showsItsNativeAdAndNativeBannerAd() {
        Name_Select_Screen select = select();
        assertEquals(1, ((ViewGroup) select.findViewById(R.id.native_ad_container)).getChildCount());
        ViewGroup banner = select.findViewById(R.id.native_banner_ad_container);
        assertEquals(1, banner.getChildCount());
        assertTrue(banner.getChildAt(0).findViewById(R.id.native_icon_view) != null);
    }

    @Test
    public void characterAndFullNameOpenTheNameEntryWithTheirMode() {
        Name_Select_Screen select = select();
        select.characterButton.performClick();
        assertEquals("character", Screens.next(select, Name_First_Screen.class).getIntent().getStringExtra("btntext"));
        select.fullNameButton.performClick();
        assertEquals("fullname", Screens.next(select, Name_First_Screen.class).getIntent().getStringExtra("btntext"));
        assertTrue(select.isFinishing());
    }

    @Test
    public void backReturnsHome() {
        Name_Select_Screen select = select();
        select.onBackPressed();
        Screens.next(select, Name_Start_Screen.class);
        assertTrue(select.isFinishing());
    }

    @Test
    public void typedNameReachesTheAcrosticEditorOnTheCharacterPath() {
        Name_Select_Screen select = select();
        select.characterButton.performClick();
        Name_First_Screen first = Screens.next(select, Name_First_Screen.class);
        // Select passes isaddshow "1" on this path, so the interstitial shows again here.
        assertEquals(2, ShadowLog.getLogsForTag("InterstitialAd").size());
        first.nameEdit.setText("Amy");
        first.goButton.performClick();
        Name_Second_Screen second = Screens.next(first, Name_Second_Screen.class);
        assertEquals("Amy", second.getIntent().getStringExtra("text"));
        assertEquals(3, second.resultText.getText().toString().split("\n").length);
    }

    @Test
    public void fullNamePathOpensTheFullNameEditor() {
        Name_Select_Screen select = select();
        select.fullNameButton.performClick();
        Name_First_Screen first = Screens.next(select, Name_First_Screen.class);
        first.nameEdit.setText("Amy");
        first.goButton.performClick();
        Intent intent = shadowOf(first).peekNextStartedActivity();
        assertEquals("fullname", intent.getStringExtra("btntext"));
        Screens.next(first, Name_ValueGet_Screen.class);
    }
}
