package com.facebook.ads;

/**
 * Stand-in for Facebook Audience Network's ad type: the ad service is not served, so these
 * classes only let the screens run. Nothing goes to a network.
 */
public interface Ad {
    void loadAd();
}
