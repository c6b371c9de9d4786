/*
 * Covers the mode choice screen that home's start button opens: its two ad units, the "character"
 * and "fullname" modes it passes to name entry, and back to home. It then follows each mode into
 * its editor. select builds the path that most tests start from.
 */
package com.sysarel.namemeaning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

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
        // Each container holds exactly one inflated unit, and the banner's unit includes the icon
        // view.
        assertEquals(1, ((ViewGroup) select.findViewById(R.id.native_ad_container)).getChildCount());
        ViewGroup banner = select.findViewById(R.id.native_banner_ad_container);
        assertEquals(1, banner.getChildCount());
        assertTrue(banner.getChildAt(0).findViewById(R.id.native_icon_view) != null);
    }

    @Test
    public void aNativeAdThatLoadsAfterTheBannerIsBoundIntoItsOwnUnit() throws ReflectiveOperationException {
        Name_Select_Screen select = select();
        // The stand-in loads the native ad first; the service may as well answer it after the banner.
        Field nativeAd = Name_Select_Screen.class.getDeclaredField("nativeAd");
        // adListener is a private field of the ad library's NativeAdBase, so this lookup depends
        // on that field name.
        Field listener = NativeAdBase.class.getDeclaredField("adListener");
        nativeAd.setAccessible(true);
        listener.setAccessible(true);
        Ad ad = (Ad) nativeAd.get(select);
        ((NativeAdListener) listener.get(ad)).onAdLoaded(ad);
        ViewGroup unit = (ViewGroup) ((ViewGroup) select.findViewById(R.id.native_ad_container)).getChildAt(0);
        assertEquals(View.INVISIBLE, unit.findViewById(R.id.native_ad_call_to_action).getVisibility());
    }

    @Test
    public void characterAndFullNameOpenTheNameEntryWithTheirMode() {
        Name_Select_Screen select = select();
        // Both buttons are tapped on the same screen. Each started intent is taken in order, and
        // the screen finishes once it has started name entry.
        select.characterButton.performClick();
        assertEquals("character", Screens.next(select, Name_First_Screen.class).getIntent().getStringExtra("btntext"));
        select.fullNameButton.performClick();
        assertEquals("fullname", Screens.next(select, Name_First_Screen.class).getIntent().getStringExtra("btntext"));
        assertTrue(select.isFinishing());
    }

    @Test
    public void backReturnsHome() {
        Name_Select_Screen select = select();
        // Back opens the home screen again and finishes this one.
        select.onBackPressed();
        Screens.next(select, Name_Start_Screen.class);
        assertTrue(select.isFinishing());
    }

    @Test
    public void typedNameReachesTheAcrosticEditorOnTheCharacterPath() {
        Name_Second_Screen second = Screens.editor(Name_Second_Screen.class, "Amy");
        // Screens.editor typed "Amy", so the editor receives it as "text", together with mode
        // "character".
        assertEquals("Amy", second.getIntent().getStringExtra("text"));
        assertEquals("character", second.getIntent().getStringExtra("btntext"));
    }

    @Test
    public void backFromTheAcrosticEditorKeepsTheCharacterMode() {
        Name_Second_Screen second = Screens.editor(Name_Second_Screen.class, "Amy");
        // The back button opens name entry without "btntext". Go must still lead to the acrostic
        // editor, because Name_First_Screen keeps the mode in its static field.
        second.backButton.performClick();
        Name_First_Screen first = Screens.next(second, Name_First_Screen.class);
        first.goButton.performClick();
        Screens.next(first, Name_Second_Screen.class);
    }

    @Test
    public void fullNamePathOpensTheFullNameEditor() {
        Name_ValueGet_Screen editor = Screens.editor(Name_ValueGet_Screen.class, "Amy");
        // The "fullname" mode passes through name entry's go button unchanged.
        assertEquals("fullname", editor.getIntent().getStringExtra("btntext"));
    }
}
