package com.sysarel.namemeaning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
        Name_Second_Screen second = Screens.editor(Name_Second_Screen.class, "Amy");
        assertEquals("Amy", second.getIntent().getStringExtra("text"));
        assertEquals("character", second.getIntent().getStringExtra("btntext"));
    }

    @Test
    public void backFromTheAcrosticEditorKeepsTheCharacterMode() {
        Name_Second_Screen second = Screens.editor(Name_Second_Screen.class, "Amy");
        second.backButton.performClick();
        Name_First_Screen first = Screens.next(second, Name_First_Screen.class);
        first.goButton.performClick();
        Screens.next(first, Name_Second_Screen.class);
    }

    @Test
    public void fullNamePathOpensTheFullNameEditor() {
        Name_ValueGet_Screen editor = Screens.editor(Name_ValueGet_Screen.class, "Amy");
        assertEquals("fullname", editor.getIntent().getStringExtra("btntext"));
    }
}
