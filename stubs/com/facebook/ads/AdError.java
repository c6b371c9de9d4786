package com.facebook.ads;

/**
 * Stand-in for the ad service's error; the stand-in ads never fail, so none is made.
 */
public class AdError {
}
