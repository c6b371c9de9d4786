package com.sysarel.namemeaning;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.facebook.ads.InterstitialAd;

/**
 * Launcher: creates and loads the interstitial that the other screens show, then opens the home
 * screen.
 */
public class Name_MainActivity extends AppCompatActivity {
    public static InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The application context is used because the ad outlives this activity.
        interstitialAd = new InterstitialAd(getApplicationContext(), getString(R.string.fb_interstitial));
        interstitialAd.loadAd();
        startActivity(new Intent(Name_MainActivity.this, Name_Start_Screen.class));
        finish();
    }
}
