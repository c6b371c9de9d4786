package com.facebook.ads;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the ad service's full-screen ad: show() only logs, under the tag
 * "InterstitialAd", that a loaded ad would be shown now.
 */
public class InterstitialAd implements Ad {
    private final String placementId;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void loadAd() {
        loaded = true;
    }

    public boolean show() {
        if (loaded) {
            Log.i("InterstitialAd", "shown: " + placementId);
        }
        return loaded;
    }
}
