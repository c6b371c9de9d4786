/*
 * Keeps a single Uri in a static field, readable from anywhere.
 */
package com.sysarel.namemeaning;

import android.net.Uri;

public class UriHolder {

    public static Uri uri;
}
